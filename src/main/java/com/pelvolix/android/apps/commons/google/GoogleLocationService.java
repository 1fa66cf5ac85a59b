/*
 * Gets the device location from the Play services fused provider and broadcasts it.
 * getLocationAsync registers this object on the injected GoogleApiClient and connects, then
 * onConnected reads the last known fix and, for the homes app types, asks for one fresh update.
 * Each location found is saved to Preferences and posted on the Otto bus as a LocationFoundEvent,
 * so subscribers may get two events per request. All three connection callbacks unregister this
 * object, so each getLocationAsync call handles one connection outcome.
 */
package com.pelvolix.android.apps.commons.google;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.events.LocationFoundEvent;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Inject;

public class GoogleLocationService implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private final Bus bus;
    private final GoogleApiClient googleApiClient;
    protected final Preferences preferences;
    private final PelvolixApp pelvolixApp;

    @Inject
    public GoogleLocationService(Bus bus,
                                 GoogleApiClient googleApiClient,
                                 Preferences preferences, PelvolixApp pelvolixApp) {
        this.bus = bus;
        this.googleApiClient = googleApiClient;
        this.preferences = preferences;
        this.pelvolixApp = pelvolixApp;
    }

    public void getLocationAsync() {
        googleApiClient.registerConnectionCallbacks(this);
        googleApiClient.registerConnectionFailedListener(this);
        googleApiClient.connect();
    }

    /**
     * Receives the single update requested in requestLocationUpdates and sends it down the same
     * store-and-post path as the last known location.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onLocationFound(location);
        }
    };

    @Override
    public void onConnected(Bundle bundle) {
        googleApiClient.unregisterConnectionCallbacks(this);
        googleApiClient.unregisterConnectionFailedListener(this);

        Location location = LocationServices.FusedLocationApi
                .getLastLocation(googleApiClient);
        // getLastLocation returns null when no fix is cached; then only the requested update, if
        // any, produces an event.
        if (location != null) {
            onLocationFound(location);
        }

        if (appHasMap()) {
            requestLocationUpdates();
        }
    }

    /**
     * The location is stored before the event is posted; protected so subclasses can override it.
     */
    protected void onLocationFound(Location location) {
        preferences.set(location);
        bus.post(new LocationFoundEvent(location));
    }

    @Override
    public void onConnectionSuspended(int i) {
        googleApiClient.unregisterConnectionCallbacks(this);
        googleApiClient.unregisterConnectionFailedListener(this);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        googleApiClient.unregisterConnectionCallbacks(this);
        googleApiClient.unregisterConnectionFailedListener(this);
    }


    private void requestLocationUpdates() {
        // Expires after 20000 ms (20 s) and delivers at most one update, so the listener fires at
        // most once per request.
        LocationRequest request = LocationRequest.create()
                .setExpirationDuration(20000)
                .setNumUpdates(1);
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, request, locationListener);
    }

    private boolean appHasMap() {
        return pelvolixApp.type == PelvolixApp.AppType.HOMES
                || pelvolixApp.type == PelvolixApp.AppType.HOMESSALE
                || pelvolixApp.type == PelvolixApp.AppType.HOMESRENT;
    }
}
