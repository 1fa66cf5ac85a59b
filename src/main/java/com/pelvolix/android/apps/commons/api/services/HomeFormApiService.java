/*
 * Retrofit interface that loads home form data for the cars and homes verticals from parallel
 * endpoints. Both calls take the client header plus country and content id query parameters. Each
 * delivers its own response type through a Callback, so the call returns at once and the result
 * arrives later.
 */
package com.pelvolix.android.apps.commons.api.services;

import com.pelvolix.android.apps.commons.api.pojos.cars.home.CarsHomeFormResponse;
import com.pelvolix.android.apps.commons.api.pojos.homes.home.HomesHomeFormResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public interface HomeFormApiService {

    @GET("/v2/cars/home")
    public void getHomeCars(@Header("X-Client-ID") String xclient,
                            @Query("country") String country,
                            @Query("content_id") String contentId,
                            Callback<CarsHomeFormResponse> callback);

    /**
     * Same parameters as getHomeCars; only the path and the response type differ.
     */
    @GET("/v2/homes/home")
    public void getHomeHomes(@Header("X-Client-ID") String xClient,
                             @Query("country") String country,
                             @Query("content_id") String contentId,
                             Callback<HomesHomeFormResponse> callback);
}
