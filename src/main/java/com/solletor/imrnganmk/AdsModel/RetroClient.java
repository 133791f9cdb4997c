package com.solletor.imrnganmk.AdsModel;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroClient {
    /**
     * The configuration server: this machine, where the stand-in server in stubs/server answers.
     */
    private static final String ROOT_URL = "http://localhost:8080/";

    /**
     * Builds a new Retrofit and service on every call. Retrofit rejects a base URL that does not
     * end in a slash.
     */
    public static ApiService getApiAppDataService() {
        return new Retrofit.Builder()
                .baseUrl(ROOT_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
