/*
 * onCreate injects the fields before onHandleIntent runs on the worker thread. The handler fetches
 * the Firebase token and stores it with the device's ANDROID_ID. It then asks the controller to
 * send the registration to the server.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.app.IntentService;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.PushRegistrationController;

import javax.inject.Inject;

/**
 * Stores the push token with the device id and registers the device with the server, off the
 * main thread.
 */
public class PushRegistrationIntentService extends IntentService {

    @Inject Preferences preferences;
    @Inject PushRegistrationController pushRegistrationController;

    public PushRegistrationIntentService() {
        super("PushRegistrationIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((BaseApplication) getApplication()).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String token = FirebaseInstanceId.getInstance().getToken();
        // A null or empty token stores nothing, but sendInfoToServer below still runs with
        // whatever the preferences already hold.
        if (!TextUtils.isEmpty(token)) {
            String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            preferences.storeRegistrationId(token, deviceId);
        }
        pushRegistrationController.sendInfoToServer();
    }
}
