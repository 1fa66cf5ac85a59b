/*
 * Retrofit interface for a device's searches. Three GET calls read all, recent or saved searches,
 * and one more fetches new ads for given search ids. Save, update and delete name the device by id
 * in the path. All calls return Observables except updateSearch, which reports through a Callback.
 */
package com.pelvolix.android.apps.commons.api.services;

import com.pelvolix.android.apps.commons.api.pojos.NewAds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface SearchApiService {

    /**
     * Several search ids are sent as one string value in search_ids, together with country and the
     * client header.
     */
    @GET("/v2/devices/searches/new-ads")
    public Observable<List<NewAds>> getNewAdsForSearches(@Header("X-Client-ID") String xClient, @Query("country") String country,
                                                         @Query("search_ids") String ids);

    @GET("/v2/devices/searches/recent")
    public Observable<Response> getRecentSearches(@Header("X-Client-ID") String xClient, @Header("X-Origin") String xOrigin);

    @GET("/v2/devices/searches/saved")
    public Observable<Response> getSavedSearches(@Header("X-Client-ID") String xClient, @Header("X-Origin") String xOrigin);

    @GET("/v2/devices/searches")
    public Observable<Response> getSearches(@Header("X-Client-ID") String xClient, @Header("X-Origin") String xOrigin);

    /**
     * Saving puts the device id in the path, whereas the reads above identify the device only
     * through the client header.
     */
    @POST("/v2/devices/{deviceId}/searches")
    public Observable<Response> saveSearch(@Path("deviceId") String deviceId, @Header("X-Client-ID") String xClient, @Body
            Map<String, String> body);

    /**
     * searchId is an int and is converted to text in the path. The body map takes Object values,
     * and the result arrives through the Callback.
     */
    @PUT("/v2/devices/{deviceId}/searches/{searchId}")
    public void updateSearch(@Path("deviceId") String deviceId, @Path("searchId") int searchId, @Header("X-Client-ID") String xClient,
                             @Header("X-Origin") String origin, @Body HashMap<String, Object> body,
                             Callback<Response> callback);

    /**
     * adId is sent as the app_id query parameter, next to the device and search ids in the path.
     */
    @DELETE("/v2/devices/{deviceId}/searches/{searchId}")
    public Observable<Response> deleteSearch(@Path("deviceId") String deviceId, @Path("searchId") int searchId, @Header("X-Client-ID") String xClient,
                                             @Header("X-Origin") String origin, @Query("app_id") String adId);

}
