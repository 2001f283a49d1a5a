// Stand-in for Retrofit's Retrofit (obfuscated name ta.c0_2): the client's settings (call factory,
// base URL, converter factories, callback executor, g = read the methods eagerly; the call adapter
// factories are not kept, as the calls need no adapting) and b(method), which reads an interface method once: its GET path (@va.f_2), the query
// name of each parameter (@va.t_2) and the response type T of its d_2<T> return type.
package ta;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.Request;
import y9.b0_2;
import y9.f0_2;

public class c0_2 {

    final f0_2 callFactory;
    final b0_2 baseUrl;
    final List<?> converterFactories;
    final Executor callbackExecutor;

    /** Whether the interface's methods are read when the proxy is made (else on first call). */
    public final boolean g;

    private final Map<Method, ServiceMethod> methods = new ConcurrentHashMap<>();

    public c0_2(f0_2 callFactory, b0_2 baseUrl, List<?> converterFactories, List<?> callAdapterFactories,
            Executor callbackExecutor, boolean validateEagerly) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callbackExecutor = callbackExecutor;
        this.g = validateEagerly;
    }

    /** Reads (once) an interface method. */
    public ServiceMethod b(Method method) {
        return methods.computeIfAbsent(method, ServiceMethod::new);
    }

    /** The Gson converter among the converter factories. */
    ua.a_2 converter() {
        for (Object factory : converterFactories) {
            if (factory instanceof ua.a_2) {
                return (ua.a_2) factory;
            }
        }
        throw new IllegalStateException("No converter for the response types");
    }

    /** One interface method, read. */
    public final class ServiceMethod {
        final String path;
        final String[] queryNames;
        final Type responseType;

        ServiceMethod(Method method) {
            va.f_2 get = method.getAnnotation(va.f_2.class);
            if (get == null) {
                throw new IllegalArgumentException("No GET path on " + method.getName());
            }
            path = get.value();
            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            queryNames = new String[parameterAnnotations.length];
            for (int i = 0; i < parameterAnnotations.length; i++) {
                for (Annotation annotation : parameterAnnotations[i]) {
                    if (annotation instanceof va.t_2) {
                        queryNames[i] = ((va.t_2) annotation).value();
                    }
                }
            }
            Type returnType = method.getGenericReturnType();
            if (!(returnType instanceof ParameterizedType)
                    || ((ParameterizedType) returnType).getRawType() != d_2.class) {
                throw new IllegalArgumentException("Return type must be d_2<T>: " + method.getName());
            }
            responseType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        }

        /** The call of this method with these arguments: a GET of base URL + path + query. */
        <T> d_2<T> call(Object[] args) {
            HttpUrl.Builder url = baseUrl.url.resolve(path).newBuilder();
            for (int i = 0; i < queryNames.length; i++) {
                if (queryNames[i] != null && args[i] != null) {
                    url.addQueryParameter(queryNames[i], args[i].toString());
                }
            }
            Request request = new Request.Builder().url(url.build()).get().build();
            return new d_2<>(c0_2.this, request, responseType);
        }
    }
}
