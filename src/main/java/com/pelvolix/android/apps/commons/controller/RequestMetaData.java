/*
 * Holds the parameters of an ad search request, set through chained setters, and turns the
 * parameters that pick a page into a hash used as a cache key.
 */
package com.pelvolix.android.apps.commons.controller;

import java.util.Map;
import java.util.Set;

/**
 * T is the concrete subclass, so each setter returns it through an unchecked cast and calls can
 * chain onto subclass setters too.
 */
public class RequestMetaData<T extends RequestMetaData> {

    /**
     * Values for origin; origin is only stored and read back, and takes no part in the hash.
     */
    public static final int ORIGIN_SERP_LIST = 0;
    public static final int ORIGIN_FILTERS = 1;
    public static final int ORIGIN_RELATED = 2;

    private Integer searchId;
    private String what;
    private String country;
    private String page;
    private String adId;
    private String impressionId;
    private Map<String, String> filters;
    private boolean prefetch;
    private int origin;

    public RequestMetaData(int origin) {
        this.origin = origin;
    }

    public T what(String what) {
        this.what = what;
        return (T) this;
    }

    public T adId(String adId) {
        this.adId = adId;
        return (T) this;
    }

    public T country(String country) {
        this.country = country;
        return (T) this;
    }

    public T impressionId(String impressionId) {
        this.impressionId = impressionId;
        return (T) this;
    }

    public T page(String page) {
        this.page = page;
        return (T) this;
    }

    public T filters(Map<String, String> filters) {
        this.filters = filters;
        return (T) this;
    }


    public T searchId(Integer searchId) {
        this.searchId = searchId;
        return (T) this;
    }

    public T prefetch(boolean prefetch) {
        this.prefetch=prefetch;
        return (T) this;
    }

    public int getOrigin() {
        return origin;
    }

    public String getWhat() {
        return what;
    }

    public String getAdId() {
        return adId;
    }

    public String getCountry() {
        return country;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public String getPage() {
        return page;
    }

    public Map<String, String> getFilters() {
        return filters;
    }

    public Integer getSearchId(){
        return searchId;
    }

    public boolean isPrefetch(){
        return prefetch;
    }

    /**
     * Two requests with the same what, country, page, searchId and filter entries get the same
     * value; like any hashCode, different requests can also collide.
     */
    public int getHash(){
        return getStringToHash().hashCode();
    }

    /**
     * This is the key ResultsCache uses to match a request to a prefetched page. Fields are joined
     * with a '|' separator, so only values that themselves contain '|' can run together.
     * adId, impressionId, prefetch and origin are left out.
     */
    protected String getStringToHash(){
        StringBuilder sb = new StringBuilder();
        sb.append(what==null?"":what).append('|');
        sb.append(country==null?"":country).append('|');
        sb.append(page==null?"":page).append('|');
        sb.append(searchId==null?"":searchId).append('|');
        // A null map appends nothing while an empty map appends 0, so the two give different keys:
        // "a|b|1||" against "a|b|1||0".
        if(filters!=null){
            int filtersSum = 0;
            // Summing entry hashes gives the same result whatever order the map iterates in; the
            // int sum simply wraps on overflow.
            Set<String> keys = filters.keySet();
            for(String key : keys){
                String value = filters.get(key);
                filtersSum += (key+value).hashCode();
            }
            sb.append(filtersSum);
        }
        return sb.toString();
    }
}
