/*
 * Carries the found Location to subscribers in one public final field.
 */
package com.pelvolix.android.apps.commons.events;

import android.location.Location;

/**
 * The device's location was found.
 */
public class LocationFoundEvent {

    public final Location location;

    public LocationFoundEvent(Location location) {
        this.location = location;
    }
}
