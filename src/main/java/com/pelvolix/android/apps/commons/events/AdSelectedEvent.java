package com.pelvolix.android.apps.commons.events;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

/**
 * An ad chosen in a list, so a second pane can show it.
 */
public class AdSelectedEvent<A extends Ad> {

    public final A ad;

    public AdSelectedEvent(A ad) {
        this.ad = ad;
    }
}
