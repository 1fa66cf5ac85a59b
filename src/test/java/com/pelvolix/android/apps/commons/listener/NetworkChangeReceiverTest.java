/*
 * Sends the real connectivity broadcast under Robolectric and reads back the network_type key that
 * the receiver sets in Crashlytics. It does this for wifi, a mobile HSPA link and no active
 * network. Each call of loggedAfter replaces the active network before it broadcasts, so the three
 * checks run in sequence on one app.
 */
package com.pelvolix.android.apps.commons.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.crashlytics.android.Crashlytics;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import es.garlebex.and.pelvolix.AppRule;

/** Connectivity changes as the system broadcasts them to the receiver the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    @Rule public AppRule appRule = new AppRule();

    private String loggedAfter(NetworkInfo network) throws Exception {
        // The receiver reads the active network from this shadow; null leaves the device with no
        // active network.
        shadowOf((ConnectivityManager) appRule.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
        appRule.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered on the main looper, so idling it runs the receiver before the
        // key is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return Crashlytics.getInstance().core.getKeys().get("network_type");
    }

    @Test public void eachChangeLogsTheKindOfNetwork() throws Exception {
        assertEquals("WIFI", loggedAfter(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
        // A mobile connection of type HSPA is expected to be logged as "3G", not as the network's
        // type name.
        assertEquals("3G", loggedAfter(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_HSPA, true, NetworkInfo.State.CONNECTED)));
        assertEquals("-- not connected --", loggedAfter(null));
    }
}
