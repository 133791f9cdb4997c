/*
 * Declares the single Retrofit GET for the configuration JSON, resolved against the client's base
 * URL.
 */
package com.solletor.imrnganmk.AdsModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiService {
    @GET("video_application_server.json")
    Call<ServerMainModel> getApplicationData();
}
