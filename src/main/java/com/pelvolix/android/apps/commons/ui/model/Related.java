package com.pelvolix.android.apps.commons.ui.model;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.List;

/**
 * The ads related to the ad with the given id.
 */
public interface Related<A extends Ad> {

    String getAdId();

    void setAdId(String adId);

    List<A> getAds();

    void setAds(List<A> ads);
}
