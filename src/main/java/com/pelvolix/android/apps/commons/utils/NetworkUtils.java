/*
 * Reports whether the device has a connected network, using the injected ConnectivityManager.
 */
package com.pelvolix.android.apps.commons.utils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

public final class NetworkUtils {

    private final ConnectivityManager connManager;

    @Inject
    public NetworkUtils(ConnectivityManager connectivityManager) {
        this.connManager = connectivityManager;
    }

    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = connManager.getActiveNetworkInfo();
        // No active network gives null and so false, as does a network that exists but is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
