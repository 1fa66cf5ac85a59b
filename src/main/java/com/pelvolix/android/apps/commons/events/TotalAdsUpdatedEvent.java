package com.pelvolix.android.apps.commons.events;

/**
 * The total of ads found for the shown search.
 */
public class TotalAdsUpdatedEvent {

    public final int totalAds;

    public TotalAdsUpdatedEvent(int totalAds) {
        this.totalAds = totalAds;
    }
}
