/*
 * Retrofit interface that fetches the configuration for one vertical. The vertical fills the path
 * segment, client id and origin are sent as headers, and country is sent as a query parameter. The
 * parsed Configuration arrives later through the Callback rather than as a return value.
 */
package com.pelvolix.android.apps.commons.api.services;

import com.pelvolix.android.apps.commons.api.pojos.Configuration;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ConfigurationApiService {

    @GET("/v2/{vertical}/configuration")
    public void getConfiguration(@Path("vertical") String vertical,
                                 @Header("X-Client-ID") String clientId,
                                 @Header("X-Origin") String origin,
                                 @Query("country") String country,
                                 Callback<Configuration> callback);
}
