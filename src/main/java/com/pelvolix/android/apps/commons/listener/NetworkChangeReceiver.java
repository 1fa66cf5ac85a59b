/*
 * Logs a coarse label for the current network each time a broadcast reaches this receiver.
 * onReceive first has the application inject the receiver's fields, so the application must
 * implement Injector. It then classifies the active connection with getNetworkClass and hands the
 * label to KeysLogger.networkChange.
 */
package com.pelvolix.android.apps.commons.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.tracker.KeysLogger;

import javax.inject.Inject;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Inject
    ConnectivityManager connManager;

    @Inject
    KeysLogger keysLogger;

    @Override
    public void onReceive(Context context, Intent intent) {
        // connManager and keysLogger stay null until injector.inject(this) runs, so injection must
        // come before getNetworkClass. If the application does not implement Injector, the cast
        // throws ClassCastException.
        final Injector injector = (Injector) context.getApplicationContext();
        injector.inject(this);
        keysLogger.networkChange(getNetworkClass());
    }


    /**
     * Returns "-- not connected --" when there is no active network or it is not connected.
     * Otherwise it returns "WIFI" for Wi-Fi, a generation label for mobile, and "?" for any other
     * type, such as Ethernet. Example: a mobile connection with subtype NETWORK_TYPE_HSPAP yields
     * "3G".
     */
    public String getNetworkClass() {
        NetworkInfo info = connManager.getActiveNetworkInfo();
        String type;
        if (info != null && info.isConnected()) {
            int netType = info.getType();
            int netSubtype = info.getSubtype();
            if (netType == ConnectivityManager.TYPE_WIFI) {
                type = "WIFI";
            } else if(netType == ConnectivityManager.TYPE_MOBILE) {

                switch (netSubtype) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        type = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        type = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        type = "4G";
                        break;
                    // Mobile subtypes not listed above, including NETWORK_TYPE_UNKNOWN, are
                    // reported as "??". This keeps them apart from the "?" used for types that are
                    // neither Wi-Fi nor mobile.
                    default:
                        type = "??";
                }
            } else {
                type = "?";
            }
        } else {
            return "-- not connected --";
        }
        return type;
    }
}
