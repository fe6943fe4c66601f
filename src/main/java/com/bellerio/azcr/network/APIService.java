/*
 * Builds a single Retrofit API proxy on the first call and returns that same proxy on every later
 * call. Requests use OkHttp with a 15 s connect and 30 s read timeout. Bodies are converted with
 * Gson, and API methods may return RxJava 2 types.
 */
package com.bellerio.azcr.network;

import com.bellerio.azcr.config.Settings;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app, aimed at the setting api.base_url.
 */
public class APIService {
    private static API api;

    /**
     * synchronized keeps two threads from both building a client on the first call. The base URL
     * is read from Settings only then, so later changes to api.base_url do not reach this proxy.
     */
    public static synchronized API getApi() {
        if (api == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(Settings.get("api.base_url"))
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(API.class);
        }
        return api;
    }
}
