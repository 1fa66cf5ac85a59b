package com.pelvolix.android.apps.commons.tracker;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import javax.inject.Inject;

/**
 * Tracks the opening of an ad whose page is kept in the app rather than on the advertiser's site.
 */
public class PelvolixAdManager {

    private final EventTracker eventTracker;

    @Inject
    public PelvolixAdManager(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }

    public void trackPelvolixClickout(Ad ad) {
        eventTracker.clickout("screen.adpage", "clickout.adpage", ad.getId());
    }
}
