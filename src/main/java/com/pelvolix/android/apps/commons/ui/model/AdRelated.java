/*
 * Pairs an ad id with a list of ads, exposing both through the Related getters and setters.
 */
package com.pelvolix.android.apps.commons.ui.model;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.List;

public class AdRelated<A extends Ad> implements Related<A> {

    private String adId;
    /**
     * Kept by reference, not copied, so later changes to the caller's list show through getAds.
     */
    private List<A> adList;

    public AdRelated(String adId, List<A> adList) {
        this.adId = adId;
        this.adList = adList;
    }

    @Override
    public String getAdId() {
        return adId;
    }

    @Override
    public void setAdId(String adId) {
        this.adId = adId;
    }

    @Override
    public List<A> getAds() {
        return adList;
    }

    @Override
    public void setAds(List<A> ads) {
        this.adList = ads;
    }
}
