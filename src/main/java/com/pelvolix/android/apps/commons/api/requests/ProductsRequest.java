/*
 * Fluent builder for product-listing calls on ProductsApiClient. ads and filters() send one
 * parameter map built by createMapRequest from the filters, page, what and prefetch values. getAd
 * sends id and country, report sends id and reportId, and categories passes the stored categories
 * callback to the client. Each of these calls checks only the fields it needs and throws
 * InvalidRequestException before contacting the client.
 */
package com.pelvolix.android.apps.commons.api.requests;

import android.text.TextUtils;

import com.pelvolix.android.apps.commons.api.clients.ProductsApiClient;
import com.pelvolix.android.apps.commons.api.exceptions.InvalidRequestException;
import com.pelvolix.android.apps.commons.api.pojos.products.ProductListCategories;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.client.Response;

import rx.Observable;

public class ProductsRequest {

    private String what = null;
    private String page = null;
    private String id = null;
    private String country = null;
    /**
     * Collects entries from type and filters(Map) across calls. A later put overwrites an earlier
     * value for the same key, and nothing clears the map.
     */
    private Map<String, String> filters = new HashMap<>();
    /**
     * -1 means unset, and report rejects it.
     */
    private int reportId = -1;

    private boolean prefetch = false;

    private ProductsApiClient apiClient;
    private Callback<ProductListCategories> callbackCategories;

    @Inject public ProductsRequest(ProductsApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ProductsRequest what(String what) {
        this.what = what;
        return this;
    }

    public ProductsRequest page(String page) {
        this.page = page;
        return this;
    }

    /**
     * Stores only positive values, under the "type" key. type(0) or a negative value leaves any
     * earlier type in place.
     */
    public ProductsRequest type(int type) {
        if(type > 0) filters.put("type", String.valueOf(type));
        return this;
    }

    public ProductsRequest id(String id) {
        this.id = id;
        return this;
    }

    public ProductsRequest country(String country) {
        this.country = country;
        return this;
    }

    public ProductsRequest reportId(int reportId) {
        this.reportId = reportId;
        return this;
    }

    /**
     * Copies the entries into the internal map, so later changes to the argument don't reach this
     * request. Between this method and type(int), whichever runs last decides the "type" entry.
     */
    public ProductsRequest filters(Map<String, String> filters) {
        this.filters.putAll(filters);
        return this;
    }

    public ProductsRequest prefetch(boolean prefetch) {
        this.prefetch = prefetch;
        return this;
    }

    public ProductsRequest callbackCategories(Callback<ProductListCategories> callback) {
        callbackCategories = callback;
        return this;
    }

    public Observable<Response> ads() {
        assertPreconditions();
        return apiClient.getAds(createMapRequest());
    }

    public Observable<Response> filters() {
        assertPreconditions();
        return apiClient.getFilters(createMapRequest());
    }

    public void report(Callback<Response> callback){
        assertReportPreconditions();
        // reportId is sent as a decimal string, so 7 becomes "7".
        apiClient.reportProductsAd(id, String.valueOf(reportId), callback);
    }

    public Observable<Response> getAd() {
        assertGetAdPreconditions();
        return apiClient.getAd(id, country);
    }

    public void categories() {
        apiClient.getProductsCategories(callbackCategories);
    }

    private void assertPreconditions() {

    }

    private void assertGetAdPreconditions() throws InvalidRequestException {
        if(id == null) throw new InvalidRequestException("Id must be defined in a get ad request");
        if(country == null) throw new InvalidRequestException("country must be defined in a get ad request");
    }

    private void assertReportPreconditions() throws InvalidRequestException {
        if(id == null) throw new InvalidRequestException("Id must be defined in a report request");
        if(reportId == -1) throw new InvalidRequestException("ReportId must be defined in a report request");
    }

    /**
     * Builds a new map on every call. Filters are added first, so page, what or prefetch replace a
     * filter with the same key. what is skipped when null or empty, and prefetch adds "true" only
     * when set, never "false".
     */
    private Map<String, String> createMapRequest() {
        Map<String, String> mapRequest = new HashMap<>();
        if (filters != null) {
            mapRequest.putAll(filters);
        }
        if (page != null) {
            mapRequest.put("page", page);
        }
        if (!TextUtils.isEmpty(what)) {
            mapRequest.put("what", what);
        }
        if (prefetch) {
            mapRequest.put("prefetch", "true");
        }
        return mapRequest;
    }
}
