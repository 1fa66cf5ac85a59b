/*
 * Holds what each API client sends with its calls: the app's token, kept in a field, and the
 * per-call values, which each getter reads through the shared ApiCommonDataController when it is
 * called. Subclasses pass these getters' results as arguments to their service methods, so a
 * country or push value changed in preferences reaches the next request without rebuilding the
 * client.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiCommonDataController;

/**
 * Base of the API clients: the token that identifies the app, and the values each call carries.
 */
public abstract class BaseApiClient {

    /**
     * Protected and not final, so a subclass can replace the token that getToken returns.
     */
    protected String apiToken;
    private final ApiCommonDataController dataController;

    public BaseApiClient(ApiCommonDataController dataController, String apiToken) {
        this.dataController = dataController;
        this.apiToken = apiToken;
    }

    protected String getToken() {
        return apiToken;
    }

    protected String getCountry() {
        return dataController.getCountry();
    }

    protected String getVerticalName() {
        return dataController.getVerticalName();
    }

    protected String getAppId() {
        return dataController.getAppId();
    }

    protected String getTrackingId() {
        return dataController.getTrackingId();
    }

    protected String getPushRegistrationId() {
        return dataController.getPushRegistrationId();
    }

    protected String getPushNotificationId() {
        return dataController.getPushNotificationId();
    }

    protected String getOrigin() {
        return dataController.getOrigin();
    }

    protected String getSearchFrom() {
        return dataController.getSearchFrom();
    }

    protected String getOpenFrom() {
        return dataController.getOpenFrom();
    }

    protected Preferences getPreferences() {
        return dataController.getPreferences();
    }

    protected boolean comesFromPushNotification() {
        return dataController.comesFromPushNotification();
    }
}
