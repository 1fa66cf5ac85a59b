/*
 * Fluent builder for saved-search calls on SearchApiClient. The setters store the device id,
 * search id, active flag, filters, map bounds, name, callback and a list of search ids. Each call
 * runs its own precondition check and then passes only the fields it needs. updateSearch reports
 * through the stored callback, while the other calls return Observables. Only saveSearch assembles
 * a parameter map, through createSaveOptions.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.SearchApiClient;
import com.pelvolix.android.apps.commons.api.exceptions.InvalidRequestException;
import com.pelvolix.android.apps.commons.api.pojos.NewAds;
import com.pelvolix.android.apps.commons.api.pojos.homes.Bounds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.client.Response;

import rx.Observable;

public class SearchRequest {

    private String deviceId = null;
    /**
     * -1 marks an unset id, which update and delete reject.
     */
    private int searchId = -1;
    /**
     * Defaults to false, so updateSearch sends false unless active(...) was called.
     */
    private boolean isActive = false;
    private SearchApiClient apiClient;
    private Callback<Response> callbackResponse;
    private Map<String, String> filters;
    private Bounds bounds;
    private String searchName;
    private List<String> searchIds = null;

    @Inject public SearchRequest(SearchApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public SearchRequest deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public SearchRequest searchId(int searchId) {
        this.searchId = searchId;
        return this;
    }

    public SearchRequest active(boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    public SearchRequest filters(Map<String, String> filters) {
        // Stored by reference. createSaveOptions copies its entries only when saveSearch runs, so
        // changes made before then are sent.
        this.filters = filters;
        return this;
    }

    public SearchRequest bounds(Bounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public SearchRequest searchName(String searchName) {
        this.searchName = searchName;
        return this;
    }

    public SearchRequest callbackResponse(Callback<Response> callback) {
        this.callbackResponse = callback;
        return this;
    }

    /**
     * Stored by reference, and newAds passes this same list object to the client.
     */
    public SearchRequest searchIds(List<String> searchIds) {
        this.searchIds = searchIds;
        return this;
    }

    public Observable<Response> searches() {
        assertGetRecentPreconditions();
        return apiClient.getSearches(deviceId);
    }

    public void updateSearch() {
        assertUpdateRecentPreconditions();
        apiClient.updateSearch(deviceId, searchId, isActive, callbackResponse);
    }

    public Observable<Response> deleteSearch() {
        assertDeleteRecentPreconditions();
        return apiClient.deleteSearch(deviceId, searchId);
    }

    public Observable<Response> saveSearch() {
        assertSaveSearchPreconditions();
        return apiClient.saveSearch(deviceId, createSaveOptions());
    }

    public Observable<List<NewAds>> newAds() {
        assertGetNewAdsPreconditions();
        return apiClient.getNewAdsForSearches(searchIds);
    }

    private void assertGetRecentPreconditions() {
        if (deviceId == null) {
            throw new InvalidRequestException("The deviceId must be defined in a Recent Searches request");
        }
    }

    /**
     * The null check comes first because isEmpty would throw NullPointerException on a null list.
     * An empty list is rejected as well, so at least one id is always sent.
     */
    private void assertGetNewAdsPreconditions() {
        if (searchIds == null) {
            throw new InvalidRequestException("The list of search ids shouldn't be null. Thanks");
        }
        if (searchIds.isEmpty()) {
            throw new InvalidRequestException("The list of search ids shouldn't be empty. Thanks");
        }
    }

    /**
     * Uses the same id checks as delete and also requires a callback, because updateSearch returns
     * nothing and reports only through callbackResponse.
     */
    private void assertUpdateRecentPreconditions() {
        if (deviceId == null) {
            throw new InvalidRequestException("The deviceId must be defined in Update recent request");
        }
        if (searchId == -1) {
            throw new InvalidRequestException("searchId must be defined in Update recent request");
        }
        if (callbackResponse == null) {
            throw new InvalidRequestException("callback must be defined in Update recent request");
        }
    }

    private void assertDeleteRecentPreconditions() {
        if (deviceId == null) {
            throw new InvalidRequestException("The deviceId must be defined in a Delete recent request");
        }
        if (searchId == -1) {
            throw new InvalidRequestException("The searchId must be defined in a Delete recent request");
        }
    }

    /**
     * searchName is required here, so the null check in createSaveOptions always passes when
     * saveSearch reaches it.
     */
    private void assertSaveSearchPreconditions() {
        if (deviceId == null) {
            throw new InvalidRequestException("The deviceId must be defined in a saveSearch request");
        }
        if (searchName == null) {
            throw new InvalidRequestException("searchName must be defined in a saveSearch request");
        }
    }

    /**
     * Filters go in first, so "name" and the four bound keys replace any filter entries with the
     * same keys. Southwest maps to the minimums and northeast to the maximums: southwest (40.1,
     * -3.8) and northeast (40.5, -3.5) give latitude_min "40.1", latitude_max "40.5",
     * longitude_min "-3.8" and longitude_max "-3.5".
     */
    private Map<String, String> createSaveOptions() {
        Map<String, String> options = new HashMap<>();
        if (filters != null) {
            options.putAll(filters);
        }
        if (searchName != null) {
            options.put("name", searchName);
        }
        if (bounds != null) {
            options.put("latitude_min", String.valueOf(bounds.southwest.lat));
            options.put("latitude_max", String.valueOf(bounds.northeast.lat));
            options.put("longitude_min", String.valueOf(bounds.southwest.lng));
            options.put("longitude_max", String.valueOf(bounds.northeast.lng));
        }

        return options;
    }
}
