/*
 * Sends re-engagement feedback. It packs the caller's choices, the device id and the values from
 * BaseApiClient (country, app id) into one options map, along with a fixed platform code. The
 * service call adds the tracking id, token, push registration id and origin as separate arguments,
 * and it returns an Observable of the raw response.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.ReengageFeedbackApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.Observable;

public class ReengageFeedbackApiClient extends BaseApiClient {

  private final ReengageFeedbackApiService apiService;

  @Inject public ReengageFeedbackApiClient(ReengageFeedbackApiService apiService,
      ApiCommonDataController dataController, PelvolixApp app) {
    super(dataController, app.apiToken);
    this.apiService = apiService;
  }

  public Observable<Response> feedback(String feedbackType, String option, String text,
      String deviceId) {
    Map<String, Object> options = new HashMap<>();
    options.put("country", getCountry());
    // Platform is sent as the fixed string "1" on every request.
    options.put("platform", "1");
    options.put("app_id", getAppId());
    options.put("deviceId", deviceId);
    options.put("feedbackType", feedbackType);
    // Mind the key mapping. The free text goes under "option" and the option id under "optionId",
    // so swapping the arguments changes what the server receives.
    options.put("option", text);
    options.put("optionId", option);

    // The fourth argument is always an empty string.
    return apiService.feedback(getTrackingId(), getToken(), getPushRegistrationId(), "", getOrigin(),
        options);
  }
}
