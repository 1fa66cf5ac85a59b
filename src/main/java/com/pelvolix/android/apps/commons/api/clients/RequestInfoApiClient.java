/*
 * Submits a request for information about one ad. It keeps the vertical name from the app object
 * next to the token held by BaseApiClient. requestInfo adds country and type to the caller's
 * options and hands them to the service with a Retrofit callback.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.RequestInfoApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.client.Response;

public class RequestInfoApiClient extends BaseApiClient {

  private final RequestInfoApiService requestInfoApiService;
  private final String verticalName;

  @Inject
  public RequestInfoApiClient(RequestInfoApiService requestInfoApiService,
      ApiCommonDataController dataController, PelvolixApp app) {
    super(dataController, app.apiToken);
    this.requestInfoApiService = requestInfoApiService;
    this.verticalName = app.verticalName;
  }

  public void requestInfo(String adId, int type, Map<String, String> options,
      Callback<Response> callback) {
    // The caller's map is changed in place. It must accept puts, and it still holds "country" and
    // "type" after the call.
    options.put("country", getCountry());
    // The type is sent as a decimal string, so type 3 becomes "3".
    options.put("type", String.valueOf(type));
    requestInfoApiService.applyForAd(verticalName, adId, apiToken, options, callback);
  }
}
