/*
 * Wraps the push service for device registration and for reading and setting user-related
 * notifications per device. Each call adds the API token and helper values from BaseApiClient,
 * such as origin, push registration id and app id, so callers pass only device-specific data.
 * Registration reports back through a Retrofit callback, while the two status calls return Rx
 * Observables for the caller to subscribe to.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.pojos.UserRelatedNotificationStatusResponse;
import com.pelvolix.android.apps.commons.api.services.PushApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.client.Response;

import rx.Observable;

public class PushApiClient extends BaseApiClient {

  private final PushApiService pushApiService;

  @Inject
  public PushApiClient(PushApiService pushApiService, ApiCommonDataController dataController,
      PelvolixApp app) {
    // The token is taken from the app object at construction and handed to the base class with the
    // shared data controller.
    super(dataController, app.apiToken);
    this.pushApiService = pushApiService;
  }

  public void registerDevice(String pushRegistrationId, Map<String, String> options,
      Callback<Response> callback) {
    // The options map goes to the service unchanged, next to the token, registration id and
    // origin.
    pushApiService.registerDevice(apiToken, pushRegistrationId, getOrigin(), options, callback);
  }

  public Observable<UserRelatedNotificationStatusResponse> getUserRelatedNotificationsStatus(
      String deviceId) {
    return pushApiService.getUserRelatedNotificationsStatus(deviceId, apiToken,
        getPushRegistrationId(), getAppId());
  }

  public Observable<Response> setUserRelatedNotificationsStatus(String deviceId, boolean isActive) {
    HashMap<String, Object> body = new HashMap<>();
    body.put("app_id", getAppId());
    // For example, isActive true and an app id of 7 give a body of {"app_id": 7, "related": true}.
    // The push registration id travels as a separate argument.
    body.put("related", isActive);

    return pushApiService.setUserRelatedNotificationsStatus(deviceId, apiToken,
        getPushRegistrationId(), body);
  }
}
