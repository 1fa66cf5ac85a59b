package com.pelvolix.android.apps.commons.tracker.attribution;

import android.net.Uri;

/**
 * Install attribution: the events that tell a campaign what its users did.
 */
public interface AttributionTracker {

    void trackSearchEvent();

    void trackPushOpenEvent();

    /**
     * The price is in cents.
     */
    void trackClickOutEvent(int price);

    void handleDeepLink(Uri deepLink);
}
