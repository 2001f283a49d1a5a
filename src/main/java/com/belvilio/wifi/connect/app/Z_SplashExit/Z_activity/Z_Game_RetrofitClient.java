package com.belvilio.wifi.connect.app.Z_SplashExit.Z_activity;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lazily created singleton that holds the one Z_Game_Api proxy.
 */
public class Z_Game_RetrofitClient {
    private static Z_Game_RetrofitClient instance = null;
    private Z_Game_Api myGameApi;

    private Z_Game_RetrofitClient(){

        // The setting "games.base.url" (a system property) points the client at another server.
        String baseUrl = System.getProperty("games.base.url") != null ? System.getProperty("games.base.url") : Z_Game_Api.BASE_URL;
        myGameApi = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                .build().create(Z_Game_Api.class);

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
