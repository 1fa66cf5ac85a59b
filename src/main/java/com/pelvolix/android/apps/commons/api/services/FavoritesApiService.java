/*
 * Retrofit interface for a device's favourite ads. All three calls use the same path and differ
 * only by HTTP method. Each returns an RxJava Observable of the raw Response, and callers parse
 * the body themselves.
 */
package com.pelvolix.android.apps.commons.api.services;

import java.util.Map;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

public interface FavoritesApiService {

    @GET("/v2/devices/favourites")
    public Observable<Response> getFavoriteAds(@Header("X-Client-ID") String clientID,
                                               @Query("country") String country);

    /**
     * The map is serialized as the request body, while the read and delete calls send their data
     * only as the header and query parameters.
     */
    @POST("/v2/devices/favourites")
    public Observable<Response> addFavoriteAd(@Header("X-Client-ID") String clientId,
                                               @Body Map<String, String> params);

    /**
     * The ad to remove is named by the ad_id query parameter, not by a path segment.
     */
    @DELETE("/v2/devices/favourites")
    public Observable<Response> deleteFavoriteAd(@Header("X-Client-ID") String clientID,
                                                 @Query("country") String country,
                                                 @Query("ad_id") String adId);
}
