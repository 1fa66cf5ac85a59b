/*
 * Turns location callbacks into a single Otto event. The first non-null fix is posted on the bus
 * as a LocationChangeEvent, and then the listener removes itself from the LocationManager, so each
 * registration delivers at most one fix. Status and provider callbacks only write info logs.
 */
package com.pelvolix.android.apps.commons.listener;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.util.Log;

import com.squareup.otto.Bus;

import javax.inject.Inject;

public class PelvolixLocationListener implements LocationListener {

    @Inject
    LocationManager locationManager;

    @Inject
    Bus bus;

    @Override
    public void onLocationChanged(Location location) {
        // A null fix is ignored and the listener stays registered for the next one. Posting comes
        // before removeUpdates.
        if (location != null) {
            bus.post(new LocationChangeEvent(location));
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Status values other than these three provider constants produce no log.
        switch (status) {
            case LocationProvider.OUT_OF_SERVICE:
                Log.i(PelvolixLocationListener.class.getSimpleName(), "Status Changed: Out of Service");
                break;
            case LocationProvider.TEMPORARILY_UNAVAILABLE:
                Log.i(PelvolixLocationListener.class.getSimpleName(), "Status Changed: Temporarily Unavailable");
                break;
            case LocationProvider.AVAILABLE:
                Log.i(PelvolixLocationListener.class.getSimpleName(), "Status Changed: Available");
                break;
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        Log.i(PelvolixLocationListener.class.getSimpleName(), "GPS Enabled");
    }

    @Override
    public void onProviderDisabled(String provider) {
        Log.i(PelvolixLocationListener.class.getSimpleName(), "GPS Disabled");
    }

    /**
     * Carries the fix to bus subscribers; the field is public and can be reassigned.
     */
    public static class LocationChangeEvent {
        public Location location;

        public LocationChangeEvent(Location location) {
            this.location = location;
        }
    }
}
