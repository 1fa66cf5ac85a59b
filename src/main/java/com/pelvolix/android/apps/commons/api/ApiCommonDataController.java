package com.pelvolix.android.apps.commons.api;

import android.text.TextUtils;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Inject;

/**
 * The values every API call carries: the app, its vertical, and what the preferences hold on the
 * country, the tracking and the push the user came from. Read at each call, so they are current.
 */
public class ApiCommonDataController {

    private final Preferences preferences;
    private final PelvolixApp pelvolixApp;

    @Inject
    public ApiCommonDataController(Preferences preferences, PelvolixApp pelvolixApp) {
        this.preferences = preferences;
        this.pelvolixApp = pelvolixApp;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public String getCountry() {
        return preferences.getString(Preferences.COUNTRY_CODE);
    }

    public String getVerticalName() {
        return pelvolixApp.verticalName;
    }

    public String getAppId() {
        return pelvolixApp.id;
    }

    public String getTrackingId() {
        return preferences.getString(Preferences.TRACKING_ID);
    }

    public String getPushRegistrationId() {
        return preferences.getString(Preferences.PUSH_REGISTRATION_ID);
    }

    public String getPushNotificationId() {
        return preferences.getString(Preferences.PUSH_NOTIFICATION_ID);
    }

    public String getOrigin() {
        return preferences.getString(Preferences.ORIGIN);
    }

    public String getSearchFrom() {
        return preferences.getString(Preferences.SEARCH_FROM);
    }

    public String getOpenFrom() {
        return preferences.getString(Preferences.OPEN_FROM);
    }

    /**
     * True while the app shows what a push opened, until the push values are reset.
     */
    public boolean comesFromPushNotification() {
        return !TextUtils.isEmpty(getPushNotificationId());
    }
}
