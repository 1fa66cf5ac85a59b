/*
 * Builds query parameters and calls VerticalApiClient for ad lists, filters, related ads, reports
 * and single ads. Callers chain the setters on one instance and then call one action. ads, filters
 * and related turn the collected fields into a query map through createMapRequest, while report
 * and getAd pass the ad id straight to the client. The checked actions throw
 * InvalidRequestException before any client call when a field they need is missing. Field values
 * persist across calls, so reusing an instance sends the same fields again.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.VerticalApiClient;
import com.pelvolix.android.apps.commons.api.exceptions.InvalidRequestException;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.client.Response;

import rx.Observable;

public class CarsRequest {

    private static final String WHAT = "what";
    private static final String PAGE = "page";
    private static final String SEARCH_ID = "search_id";
    private static final String PREFETCH = "prefetch";

    private String what = null;
    private String page = null;
    private String id = null;
    private String country = null;
    private String impressionId = null;
    private Map<String, String> filters = null;
    /**
     * -1 means unset, and assertReportPreconditions rejects a report while the field still holds
     * -1.
     */
    private int reportId = -1;
    private boolean prefetch = false;
    /**
     * Boxed so that null can mean unset; search_id is added only for a non-null value.
     */
    private Integer searchId;

    private VerticalApiClient apiClient;

    @Inject public CarsRequest(VerticalApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public CarsRequest what(String what) {
        this.what = what;
        return this;
    }

    public CarsRequest page(String page) {
        this.page = page;
        return this;
    }

    public CarsRequest id(String id) {
        this.id = id;
        return this;
    }

    public CarsRequest country(String country) {
        this.country = country;
        return this;
    }

    public CarsRequest reportId(int reportId) {
        this.reportId = reportId;
        return this;
    }

    public CarsRequest impressionId(String impressionId) {
        this.impressionId = impressionId;
        return this;
    }

    public CarsRequest filters(Map<String, String> filters) {
        this.filters = filters;
        return this;
    }

    public CarsRequest searchId(Integer searchId) {
        this.searchId = searchId;
        return this;
    }

    public CarsRequest prefetch(boolean prefetch) {
        this.prefetch = prefetch;
        return this;
    }

    /**
     * Runs no precondition check, unlike filters(), so getAds receives whatever map
     * createMapRequest builds from the current fields.
     */
    public Observable<Response> ads() {
        return apiClient.getAds(createMapRequest());
    }

    public Observable<Response> filters() {
        assertPreconditions();
        return apiClient.getFilters(createMapRequest());
    }

    public Observable<Response> related() {
        assertRelatedPreconditions();
        return apiClient.getRelatedAds(id, impressionId, createMapRequest());
    }

    /**
     * The result arrives through the Retrofit callback rather than a return value. reportId is
     * sent as its decimal string, so reportId(3) sends "3".
     */
    public void report(Callback<Response> callback) {
        assertReportPreconditions();
        apiClient.reportAd(id, String.valueOf(reportId), callback);
    }

    public Observable<Response> getAd() {
        assertGetAdPreconditions();
        return apiClient.getAd(id, country);
    }

    private void assertGetAdPreconditions() throws InvalidRequestException {
        if (id == null) {
            throw new InvalidRequestException("Id must be defined in a get ad request");
        }
        if (country == null) {
            throw new InvalidRequestException("country must be defined in a get ad request");
        }
    }

    private void assertReportPreconditions() throws InvalidRequestException {
        if (id == null) {
            throw new InvalidRequestException("Id must be defined in a report request");
        }
        if (reportId == -1) {
            throw new InvalidRequestException("reportId must be defined in a report request");
        }
    }

    private void assertPreconditions() {
        if (what == null) {
            throw new InvalidRequestException("WHAT must be defined in a Cars request");
        }
    }

    private void assertRelatedPreconditions() throws InvalidRequestException {
        if (id == null) {
            throw new InvalidRequestException("Id must be defined in a related Homes request");
        }
        if (impressionId == null) {
            throw new InvalidRequestException("ImpressionId must be defined in a related Homes request");
        }
    }

    /**
     * Builds a new HashMap on each call, so the caller's filters map is copied rather than
     * changed. Filters go in first, so page, search_id, prefetch and what, written after them,
     * replace any filter entry with the same key. For example, filters {what=x, color=red} with
     * what("suv") gives {what=suv, color=red}. The what entry is put unconditionally, even when
     * the field is null.
     */
    private Map<String, String> createMapRequest() {
        Map<String, String> params = new HashMap<>();

        if (filters != null) {
            params.putAll(filters);
        }
        if (page != null) {
            params.put(PAGE, page);
        }
        if (searchId != null) {
            params.put(SEARCH_ID, String.valueOf(searchId));
        }
        // prefetch is only ever sent as "true"; a false value leaves the key out.
        if (prefetch) {
            params.put(PREFETCH, "true");
        }

        params.put(WHAT, what);

        return params;
    }
}
