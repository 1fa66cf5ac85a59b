/*
 * Declares how an ad is reported and adapts Retrofit's callback to a ReportCallback: any
 * successful response leads to onReportSuccess, any RetrofitError to onReportError, and a null
 * ReportCallback turns both into no-ops.
 */
package com.pelvolix.android.apps.commons.controller;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public interface ReportAdController {

    /**
     * Reports an ad
     * @param adId ad id
     * @param reason reason
     * @param callback report callback
     */
    void reportAd(String adId, int reason, ReportCallback callback);

    class ReportApiCallback implements Callback<Response> {

        private final ReportCallback callback;

        public ReportApiCallback(ReportCallback callback) {
            this.callback = callback;
        }

        @Override
        public void success(Response response, Response response2) {
            if(callback != null) {
                callback.onReportSuccess();
            }
        }

        @Override
        public void failure(RetrofitError error) {
            if(callback != null) {
                callback.onReportError();
            }
        }
    }

    interface ReportCallback {
        void onReportSuccess();
        void onReportError();
    }
}
