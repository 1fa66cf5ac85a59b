/*
 * Fetches place and keyword suggestions for a typed string. Both methods send the vertical name,
 * API token, origin and country with the user's text. They return the list directly rather than
 * through a callback or Observable, so the caller waits for the service call to return.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.api.services.SuggestApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.util.List;

import javax.inject.Inject;

public class SuggestApiClient extends BaseApiClient {

  private final SuggestApiService suggestApiService;

  @Inject public SuggestApiClient(SuggestApiService suggestApiService,
      ApiCommonDataController dataController, PelvolixApp app) {
    super(dataController, app.apiToken);
    this.suggestApiService = suggestApiService;
  }

  public List<Suggestion> getWhereSuggester(String where) {
    // The "where" suggestions come from the service's geo suggester method.
    return suggestApiService.getGeoSuggester(getVerticalName(), apiToken, getOrigin(), getCountry(),
        where);
  }

  public List<Suggestion> getWhatSuggester(String what) {
    return suggestApiService.getWhatSuggester(getVerticalName(), apiToken, getOrigin(), getCountry(),
        what);
  }
}
