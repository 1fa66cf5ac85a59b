/*
 * Collects search fields and sends them through VerticalApiClient. Chained setters fill the
 * fields. ads and filters send a query map from createMapRequest, related adds id and impressionId
 * to that map, and report and getAd pass ids directly to the client. The checked actions throw
 * InvalidRequestException on a missing required field before reaching the client. WHERE and
 * SUGGESTER are public constants holding two of the parameter names.
 */
package com.pelvolix.android.apps.commons.api.requests;

import android.text.TextUtils;

import com.pelvolix.android.apps.commons.api.clients.VerticalApiClient;
import com.pelvolix.android.apps.commons.api.exceptions.InvalidRequestException;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.client.Response;

import rx.Observable;

public class JobsRequest {

    public static final String WHERE = "where";
    public static final String SUGGESTER = "suggester";

    private static final String WHAT = "what";
    private static final String PAGE = "page";
    private static final String SEARCH_ID = "search_id";
    private static final String PREFETCH = "prefetch";

    private String what = null;
    private String where = null;
    /**
     * Defaults to "0", so createMapRequest sends suggester=0 unless suggester() sets null or an
     * empty string, either of which drops the key.
     */
    private String suggester = "0";
    private String page = null;
    private String id = null;
    private String country = null;
    private String impressionId = null;
    private Map<String, String> filters = null;
    /**
     * -1 means unset, and assertReportPreconditions refuses a report while the field holds it.
     */
    private int reportId = -1;
    private boolean prefetch = false;
    /**
     * Boxed so that null can mean unset; only a non-null value adds search_id.
     */
    private Integer searchId;

    private VerticalApiClient apiClient;

    @Inject public JobsRequest(VerticalApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public JobsRequest what(String what) {
        this.what = what;
        return this;
    }
    public JobsRequest where(String where) {
        this.where = where;
        return this;
    }

    public JobsRequest suggester(String suggester) {
        this.suggester = suggester;
        return this;
    }

    public JobsRequest page(String page) {
        this.page = page;
        return this;
    }

    public JobsRequest id(String id) {
        this.id = id;
        return this;
    }

    public JobsRequest country(String country) {
        this.country = country;
        return this;
    }

    public JobsRequest reportId(int reportId) {
        this.reportId = reportId;
        return this;
    }

    public JobsRequest searchId(Integer searchId) {
        this.searchId = searchId;
        return this;
    }

    public JobsRequest impressionId(String impressionId) {
        this.impressionId = impressionId;
        return this;
    }

    public JobsRequest filters(Map<String, String> filters) {
        this.filters = filters;
        return this;
    }

    public JobsRequest prefetch(boolean prefetch) {
        this.prefetch = prefetch;
        return this;
    }

    // Requests
    public Observable<Response> ads() {
        assertPreconditions();
        return apiClient.getAds(createMapRequest());
    }

    public Observable<Response> filters() {
        assertPreconditions();
        return apiClient.getFilters(createMapRequest());
    }

    /**
     * Requires id and impressionId. The other fields still go along in the query map.
     */
    public Observable<Response> related() {
        assertRelatedPreconditions();
        return apiClient.getRelatedAds(id, impressionId, createMapRequest());
    }

    public void report(Callback<Response> callback) {
        assertReportPreconditions();
        // The result goes to the Retrofit callback. reportId is sent as its decimal string, so
        // reportId(12) sends "12".
        apiClient.reportAd(id, String.valueOf(reportId), callback);
    }

    public Observable<Response> getAd() {
        assertGetAdPreconditions();
        return apiClient.getAd(id, country);
    }

    // Method to check the query parameters for errors in the request
    private void assertGetAdPreconditions () throws InvalidRequestException {
        // Id Check
        if (id == null) {
            throw new InvalidRequestException("Id must be defined in a get ad request");
        }
        if (country == null) {
            throw new InvalidRequestException("country must be defined in a get ad request");
        }
    }

    // Method to check the query parameters for errors in the request
    private void assertReportPreconditions() throws InvalidRequestException {
        // Id Check
        if (id == null) {
            throw new InvalidRequestException("Id must be defined in a report request");
        }
        if (reportId == -1) {
            throw new InvalidRequestException("reportId must be defined in a report request");
        }
    }

    // Method to check the query parameters for errors in the request
    private void assertPreconditions() {
        // Pending any future precondition
    }

    // Method to check the query parameters for errors in the request
    private void assertRelatedPreconditions () throws InvalidRequestException {
        // Id Check
        if (id == null) {
            throw new InvalidRequestException("Id must be defined in a related Jobs request");
        }
        if (impressionId == null) {
            throw new InvalidRequestException("ImpressionId must be defined in a related Jobs request");
        }
    }

    /**
     * Text fields pass through TextUtils.isEmpty, so both null and "" leave their key out, whereas
     * searchId is checked only for null. Filters are copied first, so the later fixed keys win:
     * filters {where=a} with where("b") sends where=b, while where("") keeps where=a.
     */
    private Map<String, String> createMapRequest() {
        Map<String, String> params = new HashMap<>();
        if (filters != null) {
            params.putAll(filters);
        }
        if (!TextUtils.isEmpty(page)) {
            params.put(PAGE, page);
        }
        if (!TextUtils.isEmpty(what)) {
            params.put(WHAT, what);
        }
        if (!TextUtils.isEmpty(where)) {
            params.put(WHERE, where);
        }
        if (!TextUtils.isEmpty(suggester)) {
            params.put(SUGGESTER, suggester);
        }
        if (searchId != null) {
            params.put(SEARCH_ID, String.valueOf(searchId));
        }
        // prefetch only ever appears as "true"; false adds no key.
        if (prefetch) {
            params.put(PREFETCH, "true");
        }
        return params;
    }
}
