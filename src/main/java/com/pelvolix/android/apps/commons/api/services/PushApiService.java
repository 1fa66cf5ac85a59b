/*
 * Retrofit interface for device registration and per-device notification status. registerDevice
 * posts the device with its push registration id and reports through a Callback. The two status
 * calls name the device by id in the path and return Observables.
 */
package com.pelvolix.android.apps.commons.api.services;

import com.pelvolix.android.apps.commons.api.pojos.UserRelatedNotificationStatusResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface PushApiService {

    /**
     * The body is a map of strings, while the status update below takes a HashMap of Object so
     * that values of other types can be sent.
     */
    @POST("/v2/devices")
    public void registerDevice(@Header("X-Client-ID") String xClient,
                               @Header("X-Push-Registration-ID") String xPushRegistrationId,
                               @Header("X-Origin") String xOrigin,
                               @Body Map<String, String> body,
                               Callback<Response> callback);

    /**
     * PUT sends the new notification status for the device in the path, and only the raw Response
     * comes back.
     */
    @PUT("/v2/devices/{device_id}/notifications/status")
    public Observable<Response> setUserRelatedNotificationsStatus(@Path("device_id") String deviceId,
                               @Header("X-Client-ID") String xClient,
                               @Header("X-Push-Registration-ID") String xPushRegistrationId,
                               @Body HashMap<String, Object> body);

    /**
     * Unlike the PUT, this call also sends app_id as a query parameter and parses the reply into
     * UserRelatedNotificationStatusResponse.
     */
    @GET("/v2/devices/{device_id}/notifications/status")
    public Observable<UserRelatedNotificationStatusResponse> getUserRelatedNotificationsStatus(@Path("device_id") String deviceId,
                                              @Header("X-Client-ID") String xClient,
                                              @Header("X-Push-Registration-ID") String xPushRegistrationId,
                                              @Query("app_id") String appId);
}
