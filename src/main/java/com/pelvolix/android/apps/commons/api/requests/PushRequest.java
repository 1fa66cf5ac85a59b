/*
 * Fluent builder for push-notification calls on PushApiClient. registerDevice sends the
 * registration id, the options map and the callback. The two user-related notification calls read,
 * or set, the active flag for a device id. Each call checks only the fields it uses and throws
 * InvalidRequestException before any client call if one is missing.
 */
package com.pelvolix.android.apps.commons.api.requests;

import android.text.TextUtils;

import com.pelvolix.android.apps.commons.api.clients.PushApiClient;
import com.pelvolix.android.apps.commons.api.exceptions.InvalidRequestException;
import com.pelvolix.android.apps.commons.api.pojos.UserRelatedNotificationStatusResponse;

import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.client.Response;

import rx.Observable;

public class PushRequest {

    private String pushRegistrationId = null;
    /**
     * Defaults to false, so updateUserRelatedNotificationsStatus sends false unless active(...)
     * was called.
     */
    private boolean isActive;
    private Map<String, String> options;
    private PushApiClient apiClient;
    private Callback<Response> callbackResponse;
    private String deviceId;

    @Inject public PushRequest(PushApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public PushRequest registrationId(String registrationId) {
        this.pushRegistrationId = registrationId;
        return this;
    }

    public PushRequest options(Map<String, String> options) {
        // Keeps a reference to the caller's map, so any changes made to it before registerDevice
        // are what gets checked and sent.
        this.options = options;
        return this;
    }

    public PushRequest callback(Callback<Response> responseCallback) {
        callbackResponse = responseCallback;
        return this;
    }

    public PushRequest deviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public PushRequest active(boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    public void registerDevice() {
        assertRegisterDevicePreconditions();
        apiClient.registerDevice(pushRegistrationId, options, callbackResponse);
    }

    public Observable<UserRelatedNotificationStatusResponse> getUserRelatedNotificationsStatus() {
        assertUserRelatedNotificationsPreconditions();
        return apiClient.getUserRelatedNotificationsStatus(deviceId);
    }

    public Observable<Response> updateUserRelatedNotificationsStatus() {
        assertUserRelatedNotificationsPreconditions();
        return apiClient.setUserRelatedNotificationsStatus(deviceId, isActive);
    }

    /**
     * Checks run in this order, so a null id is reported before null options or a null callback.
     * options must be non-null before containsKey is called. A "country" key mapped to null or ""
     * passes the containsKey check but fails the isEmpty check.
     */
    private void assertRegisterDevicePreconditions() {
        if (pushRegistrationId == null) {
            throw new InvalidRequestException("The registrationIdmust be defined in a Registration request");
        }
        if (options == null) {
            throw new InvalidRequestException("Options must be defined in a Registration request");
        }
        if (callbackResponse == null) {
            throw new InvalidRequestException("Callback must be defined in a Registration request");
        }
        if (!options.containsKey("country")) {
            throw new InvalidRequestException("Options must contains Country in a Registration request");
        }
        if (TextUtils.isEmpty(options.get("country"))) {
            throw new InvalidRequestException("Country option cannot be empty");
        }
    }

    /**
     * Both the get and the update call use this check. Only deviceId is required, so an update
     * that never set the flag still goes ahead and sends false.
     */
    private void assertUserRelatedNotificationsPreconditions() {
        if (deviceId == null) {
            throw new InvalidRequestException("The deviceId must be defined in a UserRelatedNotifications request");
        }
    }


}
