// Stand-in for Google Play services location (FusedLocationProviderApi): hands on to Android's
// LocationManager, the newest last known fix and updates from its enabled providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class FusedLocationProviderApi {

    private final Map<LocationListener, Runnable> removers = new HashMap<>();

    FusedLocationProviderApi() {
    }

    public Location getLastLocation(GoogleApiClient client) {
        LocationManager manager = manager(client);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /**
     * Returns nothing in this stub, while the library's requestLocationUpdates and
     * removeLocationUpdates return a PendingResult of Status.
     */
    public void requestLocationUpdates(GoogleApiClient client, final LocationRequest request,
                                       final LocationListener listener) {
        removeLocationUpdates(client, listener);
        final LocationManager manager = manager(client);
        final android.location.LocationListener androidListener = new android.location.LocationListener() {
            private int count;

            @Override public void onLocationChanged(Location location) {
                if (++count >= request.getNumUpdates()) {
                    removeLocationUpdates(null, listener);
                }
                listener.onLocationChanged(location);
            }

            @Override public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override public void onProviderEnabled(String provider) {
            }

            @Override public void onProviderDisabled(String provider) {
            }
        };
        removers.put(listener, new Runnable() {
            @Override public void run() {
                manager.removeUpdates(androidListener);
            }
        });
        for (String provider : manager.getProviders(true)) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                // The request's interval, priority and smallest displacement are ignored here:
                // each enabled provider but passive reports as often as it can, while the library
                // fuses them at the requested rate.
                manager.requestLocationUpdates(provider, 0, 0, androidListener, Looper.getMainLooper());
            }
        }
        if (request.getExpirationDuration() != Long.MAX_VALUE) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override public void run() {
                    removeLocationUpdates(null, listener);
                }
            }, request.getExpirationDuration());
        }
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        Runnable remover = removers.remove(listener);
        if (remover != null) {
            remover.run();
        }
    }

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }
}
