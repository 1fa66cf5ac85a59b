/*
 * Retrofit interface that asks the geo places endpoint for points of interest of one category
 * around a latitude and longitude. The list is returned asynchronously through a Callback.
 */
package com.pelvolix.android.apps.commons.api.services;

import com.pelvolix.android.apps.commons.api.pojos.Poi;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public interface PoisApiService {

    @GET("/v2/geo/places")
    public void getMapPois(@Header("X-Client-ID") String xClient, @Query("category") String category,
                           @Query("latitude") double latitude, @Query("longitude") double longitude,
                           Callback<List<Poi>> callback);
}
