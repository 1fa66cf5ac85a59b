/*
 * Wraps Android system services to answer device questions: connectivity, location providers,
 * hardware features, installed packages and Play Services. Failures are reported as marker events
 * posted on the Otto bus rather than as thrown exceptions. findLocation builds on
 * hasInternetConnection, and any location fixes go to the injected listener.
 */
package com.pelvolix.android.apps.commons;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.injections.ForApplicationContext;
import com.pelvolix.android.apps.commons.listener.PelvolixLocationListener;

import javax.inject.Inject;

public class Device {

    private final Bus bus;
    private final ConnectivityManager connectivityManager;
    private final Context context;
    private final LocationManager locationManager;
    private final PackageManager packageManager;
    private final PelvolixLocationListener pelvolixLocationListener;

    @Inject
    public Device(
            Bus bus,
            ConnectivityManager connectivityManager,
            @ForApplicationContext Context context,
            LocationManager locationManager,
            PackageManager packageManager,
            PelvolixLocationListener pelvolixLocationListener) {
        this.bus = bus;
        this.connectivityManager = connectivityManager;
        this.context = context;
        this.locationManager = locationManager;
        this.packageManager = packageManager;
        this.pelvolixLocationListener = pelvolixLocationListener;
    }

    /**
     * Connected only when there is an active network that is both available and connected; each
     * false result also posts NoInternetConnectionEvent, so callers get the event as a side
     * effect.
     */
    public boolean hasInternetConnection() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean connected = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        if (!connected) {
            bus.post(new NoInternetConnectionEvent());
        }
        return connected;
    }

    /**
     * When offline, two events are posted: NoInternetConnectionEvent from the check, then
     * NoNetworkOrGPSEvent. When both providers are enabled, two single updates are requested, so
     * the listener can receive two fixes.
     */
    public void findLocation() {
        if (hasInternetConnection()) {
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!gpsEnabled && !networkEnabled) {
                bus.post(new NoNetworkOrGPSEvent());
            }
            if (networkEnabled) {
                // A null Looper makes the callback run on the calling thread's looper, so this
                // must be called from a thread that has one.
                locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, pelvolixLocationListener, null);
            }
            if (gpsEnabled) {
                locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, pelvolixLocationListener, null);
            }
        } else {
            bus.post(new NoNetworkOrGPSEvent());
        }
    }

    public boolean isBiggerOrEqualThanHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * Checks only that the hardware supports a provider, not that the user has it enabled.
     */
    public boolean hasLocationAvailable() {
        boolean hasGps = packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
        boolean hasNetwork = packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_NETWORK);
        return hasGps || hasNetwork;
    }

    /**
     * Expects a package name; returns true only if getPackageInfo succeeds, and false when it
     * throws NameNotFoundException.
     */
    public boolean appInstalledOrNot(String uri) {
        boolean appInstalled = false;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            // Cannot handle... return false
        }
        return appInstalled;
    }

    public boolean isRunningOnBB10() {
        // Compares the JVM "os.name" property with "qnx" exactly; the check is case-sensitive.
        return System.getProperty("os.name").equals("qnx");
    }

    public boolean isPlayServicesAvailable() {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        // Any status other than SUCCESS, including ones the user could resolve, gives false.
        return status == ConnectionResult.SUCCESS;
    }

    /**
     * Marker events with no data; subscribers react to the type alone.
     */
    public static class NoInternetConnectionEvent {
    }

    public static class NoNetworkOrGPSEvent {
    }
}
