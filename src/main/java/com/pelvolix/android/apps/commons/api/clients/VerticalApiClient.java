/*
 * Sends ad, filter, related-ad, report and single-ad requests through VerticalApiService, filling
 * each call with values from getters inherited from BaseApiClient. The superclass is built from
 * the data controller and the app's apiToken. getAds is the hub: it adds the country, then sends
 * the map either to the push endpoint or to the regular ads endpoint, and getFilters goes through
 * it as well. Every method that takes a query map adds keys to the caller's map or removes them
 * from it. Only getAd and reportAd build their own maps.
 */
package com.pelvolix.android.apps.commons.api.clients;

import android.text.TextUtils;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.VerticalApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.client.Response;

import rx.Observable;

public class VerticalApiClient extends BaseApiClient {

    private final VerticalApiService apiService;

    @Inject
    public VerticalApiClient(VerticalApiService apiService, ApiCommonDataController dataController, PelvolixApp app) {
        super(dataController, app.apiToken);
        this.apiService = apiService;
    }

    /**
     * The caller's map gets the country before branching, so both paths see it, although the push
     * path may later replace the map.
     */
    public Observable<Response> getAds(Map<String, String> queryParams) {
        queryParams.put("country", getCountry());
        if (comesFromPushNotification()) {
            return getPush(queryParams);
        } else {
            return getAdsInternal(queryParams);
        }
    }

    /**
     * A non-empty search origin is sent as "from"; if it is null or empty, no "from" key is added
     * at all.
     */
    private Observable<Response> getAdsInternal(Map<String, String> queryParams) {
        if (!TextUtils.isEmpty(getSearchFrom())) {
            queryParams.put("from", getSearchFrom());
        }
        return apiService.getAds(getVerticalName(), getTrackingId(), getToken(), getPushRegistrationId(), "", getOrigin(), queryParams);
    }

    /**
     * "order" is removed from the caller's map. When "what" is null or empty, the rest is thrown
     * away: for example, {country=es, page=2, what=""} is sent as {country=es}. The push
     * notification id is passed in two argument positions.
     */
    private Observable<Response> getPush(Map<String, String> queryParams) {
        queryParams.remove("order");
        if (TextUtils.isEmpty(queryParams.get("what"))) {
            queryParams = new HashMap<>();
            queryParams.put("country", getCountry());
        }
        return apiService.getAdsFromPush(getVerticalName(), getPushNotificationId(), getTrackingId(), getToken(), getPushRegistrationId(), getPushNotificationId(), queryParams);
    }

    /**
     * per_page is forced to "0" and the map then goes through getAds, so push routing still
     * applies. On the push path with an empty "what", this per_page is dropped along with
     * everything else.
     */
    public Observable<Response> getFilters(Map<String, String> queryParams) {
        queryParams.put("per_page", String.valueOf(0));
        return getAds(queryParams);
    }

    public Observable<Response> getRelatedAds(String adId, String impressionId, Map<String, String> queryParams) {
        queryParams.put("country", getCountry());
        queryParams.put("impression_id", impressionId);
        return apiService.getRelatedAds(getVerticalName(), adId, getTrackingId(), getToken(), getPushRegistrationId(), "", getOrigin(), queryParams);
    }

    /**
     * The cause travels in the body under the key "id". The result arrives through the Retrofit
     * callback, not as an Observable.
     */
    public void reportAd(String adId, String cause, Callback<Response> response) {
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("country", getCountry());
        bodyParams.put("id", cause);
        apiService.reportAd(getToken(), getVerticalName(), adId, bodyParams, response);
    }

    /**
     * Unlike the other requests, this one uses the country passed in, not getCountry(), and builds
     * a fresh map, so no caller state is changed.
     */
    public Observable<Response> getAd(String id, String country) {
        Map<String, String> queryParams = new HashMap<>();
        if (!TextUtils.isEmpty(getOpenFrom())) {
            queryParams.put("from", getOpenFrom());
        }
        queryParams.put("country", country);
        return apiService.getAd(getVerticalName(), id, getTrackingId(), getToken(), getPushRegistrationId(), getPushNotificationId(), getOrigin(), queryParams);
    }
}
