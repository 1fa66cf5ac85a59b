/*
 * register first checks that Google Play services are usable. It then starts
 * PushRegistrationIntentService when the stored registration id is empty or the stored APP_VERSION
 * differs from the installed versionCode. Otherwise it does nothing.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.pelvolix.android.apps.commons.Preferences;

import javax.inject.Inject;

/**
 * Registers the device for pushes again when it has no registration id yet or the app was
 * updated since the last registration.
 */
public class GcmManager {

    private final Preferences preferences;
    private final PackageInfo packageInfo;

    @Inject
    public GcmManager(Preferences preferences, PackageInfo packageInfo) {
        this.preferences = preferences;
        this.packageInfo = packageInfo;
    }

    public void register(Activity activity) {
        // Without usable Play services the method returns silently and starts nothing.
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS) {
            return;
        }
        // Example: a stored version of 41 with 42 installed triggers a new registration, as does a
        // null or empty stored id.
        if (TextUtils.isEmpty(preferences.getString(Preferences.PUSH_REGISTRATION_ID))
                || preferences.getInt(Preferences.APP_VERSION) != packageInfo.versionCode) {
            activity.startService(new Intent(activity, PushRegistrationIntentService.class));
        }
    }
}
