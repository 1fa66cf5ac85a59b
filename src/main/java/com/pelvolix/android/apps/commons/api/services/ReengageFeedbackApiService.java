/*
 * Retrofit interface that posts app feedback to the v3 endpoint. Tracking, client, push and origin
 * values go as headers, and the feedback fields go as a body map with Object values. The raw
 * Response is returned as an Observable.
 */
package com.pelvolix.android.apps.commons.api.services;

import java.util.Map;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;

import rx.Observable;

public interface ReengageFeedbackApiService {

    @POST("/v3/apps/feedback")
    Observable<Response> feedback(@Header("X-Tracking") String xTracking,
                                  @Header("X-Client-ID") String xClientId,
                                  @Header("X-Push-Registration-ID") String xPushRegistrationId,
                                  @Header("X-Push-Notification-ID") String xPushNotificationId,
                                  @Header("X-Origin") String xOrigin,
                                  @Body Map<String, Object> body);
}
