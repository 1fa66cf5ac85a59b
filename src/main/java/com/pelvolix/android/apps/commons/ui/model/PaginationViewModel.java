/*
 * Holds public, mutable pagination counts; nothing derives a page count from totalAds and
 * adsPerPage or checks their ranges.
 */
package com.pelvolix.android.apps.commons.ui.model;

public class PaginationViewModel  {

    public int totalAds;
    public int currentPage;
    public int adsPerPage;

    public PaginationViewModel(int totalAds, int currentPage, int adsPerPage) {
        this.totalAds=totalAds;
        this.currentPage=currentPage;
        this.adsPerPage=adsPerPage;
    }
}
