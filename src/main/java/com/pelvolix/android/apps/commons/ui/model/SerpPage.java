/*
 * Holds one page of search results: the ads shown, the page number, the page size and the overall
 * ad count, all mutable.
 */
package com.pelvolix.android.apps.commons.ui.model;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.List;

public class SerpPage<A extends Ad> {

    private int totalAds;
    private int page;
    private List<A> ads;
    private int perPage;

    /**
     * Arguments run page, totalAds, ads, perPage, unlike the field order; no relation between
     * page, perPage and totalAds is checked.
     */
    public SerpPage(int page, int totalAds, List<A> ads, int perPage) {
        this.page = page;
        this.totalAds=totalAds;
        this.ads= ads;
        this.perPage=perPage;
    }

    public int getTotalAds() {
        return totalAds;
    }

    public void setTotalAds(int totalAds) {
        this.totalAds = totalAds;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<A> getAds() {
        return ads;
    }

    public void setAds(List<A> ads) {
        this.ads = ads;
    }

    public int getPerPage() {
        return perPage;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }
}
