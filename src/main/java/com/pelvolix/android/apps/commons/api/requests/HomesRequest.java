/*
 * Collects search fields and sends them through HomesApiClient. Setters fill the fields and return
 * this for chaining. ads, filters and related turn the fields into a query map through
 * createMapRequest, while report and getAd pass id, reportId or country straight to the client.
 * Each action first calls a check that throws InvalidRequestException on a missing required field,
 * before any client call. report delivers its result through a Retrofit callback, whereas the
 * other actions return an Observable.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.HomesApiClient;
import com.pelvolix.android.apps.commons.api.exceptions.InvalidRequestException;
import com.pelvolix.android.apps.commons.api.pojos.homes.Bounds;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.client.Response;

import rx.Observable;

public class HomesRequest {

    private String what = null;
    private String page = null;
    private String id = null;
    private String country = null;
    private String impressionId = null;
    /**
     * Optional map viewport. When it is set, createMapRequest turns its southwest and northeast
     * corners into four coordinate parameters.
     */
    private Bounds bounds = null;
    private Map<String, String> filters = null;
    /**
     * -1 stands for unset, and a report is refused while the field holds -1.
     */
    private int reportId = -1;
    private boolean prefetch = false;
    private Integer searchId;

    private HomesApiClient apiClient;

    @Inject public HomesRequest(HomesApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public HomesRequest what(String what) {
        this.what = what;
        return this;
    }

    public HomesRequest page(String page) {
        this.page = page;
        return this;
    }

    public HomesRequest id(String id) {
        this.id = id;
        return this;
    }

    public HomesRequest reportId(int reportId) {
        this.reportId = reportId;
        return this;
    }

    public HomesRequest country(String country) {
        this.country = country;
        return this;
    }

    public HomesRequest impressionId(String impressionId) {
        this.impressionId = impressionId;
        return this;
    }

    public HomesRequest bounds(Bounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public HomesRequest filters(Map<String, String> filters) {
        this.filters = filters;
        return this;
    }

    public HomesRequest searchId(Integer searchId) {
        this.searchId = searchId;
        return this;
    }

    public HomesRequest prefetch(boolean prefetch) {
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
     * Needs both id and impressionId. The query map is built from the same fields as ads(), so
     * filters, page and bounds also travel with this request.
     */
    public Observable<Response> related() {
        assertRelatedPreconditions();
        return apiClient.getRelatedAds(id, impressionId, createMapRequest());
    }

    public void report(Callback<Response> callback) {
        assertReportPreconditions();
        // reportId is converted with String.valueOf, so reportId(7) is sent as "7".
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
    private void assertPreconditions () throws InvalidRequestException {
        // Pending any future precondition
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
    private void assertRelatedPreconditions () throws InvalidRequestException {
        // Id Check
        if (id == null) {
            throw new InvalidRequestException("Id must be defined in a related Homes request");
        }
        if (impressionId == null) {
            throw new InvalidRequestException("ImpressionId must be defined in a related Homes request");
        }
    }

    /**
     * Builds a new map on each call, so the map given to filters() is copied rather than changed,
     * and a null filters map simply adds nothing. Entries written after putAll overwrite filter
     * entries with the same key: a filter page=1 combined with page("3") ends as page=3.
     */
    private Map<String, String> createMapRequest () {
        Map<String, String> params = new HashMap<>();

        if (filters != null) {
            params.putAll(filters);
        }
        if (page != null) {
            params.put("page", page);
        }
        if (what != null) {
            params.put("what", what);
        }
        if (searchId != null) {
            params.put("search_id", String.valueOf(searchId));
        }
        // Southwest supplies the minimum and northeast the maximum of each axis. For example,
        // southwest at lat 40.1, lng -3.8 and northeast at lat 40.5, lng -3.5 give latitude_min
        // 40.1, latitude_max 40.5, longitude_min -3.8 and longitude_max -3.5. Both corners must be
        // non-null once bounds is set.
        if (bounds != null) {
            params.put("latitude_min", String.valueOf(bounds.southwest.lat));
            params.put("latitude_max", String.valueOf(bounds.northeast.lat));
            params.put("longitude_min", String.valueOf(bounds.southwest.lng));
            params.put("longitude_max", String.valueOf(bounds.northeast.lng));
        }
        // Only true adds prefetch=true; false sends no prefetch key at all.
        if (prefetch) {
            params.put("prefetch", "true");
        }

        return params;
    }
}
