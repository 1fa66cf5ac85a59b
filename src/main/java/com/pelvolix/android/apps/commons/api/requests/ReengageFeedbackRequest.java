/*
 * Sends re-engagement feedback through ReengageFeedbackApiClient. Each public method forwards its
 * option, text and deviceId together with a fixed type code, and returns the client's Observable
 * unchanged.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.ReengageFeedbackApiClient;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.Observable;

public class ReengageFeedbackRequest {

    /**
     * Type codes sent as the first feedback argument, one for each public method.
     */
    private static final String NO_SEARCH_REENGAGE = "1";
    private static final String NO_PUSH_CLICK = "2";

    private ReengageFeedbackApiClient apiClient;

    @Inject public ReengageFeedbackRequest(ReengageFeedbackApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public Observable<Response> noSearchFeedback(String option, String text, String deviceId) {
        return apiClient.feedback(NO_SEARCH_REENGAGE, option, text, deviceId);
    }

    public Observable<Response> noClickPushFeedback(String option, String text, String deviceId) {
        return apiClient.feedback(NO_PUSH_CLICK, option, text, deviceId);
    }
}
