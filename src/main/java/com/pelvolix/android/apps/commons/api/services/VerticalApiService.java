/*
 * Retrofit interface for reading and reporting ads in any vertical, with the vertical name as a
 * path segment. The four GET calls share tracking, client and push headers plus a free query map.
 * They return the raw Response as an Observable and leave parsing to callers. reportAd instead
 * posts asynchronously through a Callback.
 */
package com.pelvolix.android.apps.commons.api.services;

import java.util.Map;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.QueryMap;

import rx.Observable;

public interface VerticalApiService {

    /**
     * Lists ads. Every filter comes through params, and each map entry becomes one query
     * parameter.
     */
    @GET("/v2/{vertical_name}/ads")
    Observable<Response> getAds(@Path("vertical_name") String verticalName,
                                @Header("X-Tracking") String xTracking,
                                @Header("X-Client-ID") String xClient,
                                @Header("X-Push-Registration-ID") String xPushRegistrationId,
                                @Header("X-Push-Notification-ID") String xPushNotificationId,
                                @Header("X-Origin") String xOrigin,
                                @QueryMap Map<String, String> params);

    /**
     * Fetches a single ad by id, with the same headers and query map as the list call.
     */
    @GET("/v2/{vertical_name}/ads/{id}")
    Observable<Response> getAd(@Path("vertical_name") String verticalName,
                               @Path("id") String id,
                               @Header("X-Tracking") String xTracking,
                               @Header("X-Client-ID") String xClient,
                               @Header("X-Push-Registration-ID") String xPushRegistrationId,
                               @Header("X-Push-Notification-ID") String xPushNotificationId,
                               @Header("X-Origin") String xOrigin,
                               @QueryMap Map<String, String> params);

    /**
     * Same shape as getAd, but under the related path, so the id names the ad whose related ads
     * are returned.
     */
    @GET("/v2/{vertical_name}/related/{id}")
    Observable<Response> getRelatedAds(@Path("vertical_name") String verticalName,
                                       @Path("id") String id,
                                       @Header("X-Tracking") String xTracking,
                                       @Header("X-Client-ID") String xClient,
                                       @Header("X-Push-Registration-ID") String xPushRegistrationId,
                                       @Header("X-Push-Notification-ID") String xPushNotificationId,
                                       @Header("X-Origin") String xOrigin,
                                       @QueryMap Map<String, String> params);

    /**
     * Loads ads tied to a push id. Unlike the other three GET calls, it sends no X-Origin header.
     */
    @GET("/v2/{vertical_name}/pushes/{id}")
    Observable<Response> getAdsFromPush(@Path("vertical_name") String verticalName,
                                        @Path("id") String id,
                                        @Header("X-Tracking") String xTracking,
                                        @Header("X-Client-ID") String xClient,
                                        @Header("X-Push-Registration-ID") String xPushRegistrationId,
                                        @Header("X-Push-Notification-ID") String xPushNotificationId,
                                        @QueryMap Map<String, String> params);

    /**
     * The header comes before the path parameters here. Retrofit matches parameters by annotation,
     * so their order does not change the URL. The report fields go in the body map.
     */
    @POST("/v2/{vertical_name}/ads/{id}/reports")
    public void reportAd(@Header("X-Client-ID") String xClient,
                      @Path("vertical_name") String verticalName,
                      @Path("id") String id,
                      @Body Map<String, String> body,
                      Callback<Response> responseCallback);

}
