package com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity;

import g8.i_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import ta.c0_2;
import ta.c_2;
import ta.e_2;
import ta.g_2;
import ta.t_2;
import ta.x_2;

import ua.a_2;

import y9.b0_2;
import y9.f0_2;

/**
 * Lazily created singleton that holds the one Z_Game_Api proxy.
 */
public class Z_Game_RetrofitClient {
    private static Z_Game_RetrofitClient instance = null;
    private Z_Game_Api myGameApi;

    private Z_Game_RetrofitClient(){

        x_2 platform = x_2.a;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        // The setting "games.base.url" (a system property) points the client at another server.
        String baseUrl = System.getProperty("games.base.url") != null ? System.getProperty("games.base.url") : Z_Game_Api.BASE_URL;
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        b0_2.a_2 urlBuilder = new b0_2.a_2();
        urlBuilder.d(null, baseUrl);
        b0_2 httpUrl = urlBuilder.a();
        List<String> pathSegments = httpUrl.i;
        // The base URL must end in "/". A trailing slash leaves an empty last path segment, e.g.
        // ".../api/" gives [..., "api", ""].
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        i_2 gson = new i_2();
        converterFactories.add(new a_2(gson));
        f0_2 callFactory = new f0_2();
        Executor callbackExecutor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        ta.i_2 defaultAdapterFactory = new ta.i_2(callbackExecutor);
        adapterFactories.addAll(platform.b
                ? Arrays.asList(new e_2.a_2[]{g_2.a, defaultAdapterFactory})
                : Collections.singletonList(defaultAdapterFactory));
        // Capacity covers the caller's factories, c_2 added first, and one more when platform.b is
        // set.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.b ? 1 : 0));
        // Resulting order: c_2, then a_2, then t_2.a only when platform.b is set.
        allConverterFactories.add(new c_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.b ? Collections.singletonList(t_2.a) : Collections.emptyList());
        c0_2 retrofit = new c0_2(callFactory, httpUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(adapterFactories), callbackExecutor, false);

        // The service type must be a plain, non-generic interface
        if (!Z_Game_Api.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks the interface and every interface it extends, rejecting any that declares type
        // parameters.
        ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
        pending.add(Z_Game_Api.class);
        while (!pending.isEmpty()) {
            Class<?> type = pending.removeFirst();
            if (type.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(type.getName());
                if (type != Z_Game_Api.class) {
                    message.append(" which is an interface of ");
                    message.append(Z_Game_Api.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(pending, type.getInterfaces());
        }
        if (retrofit.g) {
            x_2 currentPlatform = x_2.a;
            for (Method method : Z_Game_Api.class.getDeclaredMethods()) {
                // Static methods are always skipped. Default methods are skipped only when
                // platform.b is set.
                if (!(currentPlatform.b && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Every call on the proxy goes to ta.b0_2, built with this retrofit and the interface.
        myGameApi = (Z_Game_Api) Proxy.newProxyInstance(Z_Game_Api.class.getClassLoader(),
                new Class[]{Z_Game_Api.class}, new ta.b0_2(retrofit, Z_Game_Api.class));

    }
    /**
     * synchronized so concurrent first calls build only one instance. The first construction also
     * triggers BASE_URL decoding if it has not run yet and "games.base.url" is not set.
     */
    public static synchronized Z_Game_RetrofitClient getInstance(){

        if(instance==null)
            instance=new Z_Game_RetrofitClient();
        return instance;

    }

    public Z_Game_Api getMyApi(){

        return myGameApi;
    }



}
