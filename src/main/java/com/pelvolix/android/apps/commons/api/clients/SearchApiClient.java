/*
 * Manages saved searches and checks them for new ads. The methods list, update, delete and save
 * searches, and fetch new ads for a set of search ids. Each one adds the API token and values from
 * BaseApiClient such as origin, country and app id. updateSearch reports through a Retrofit
 * callback, while the others return Observables.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.pojos.NewAds;
import com.pelvolix.android.apps.commons.api.services.SearchApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.client.Response;

import rx.Observable;

public class SearchApiClient extends BaseApiClient {

  private final SearchApiService searchApiService;

  @Inject
  public SearchApiClient(SearchApiService searchApiService, ApiCommonDataController dataController,
      PelvolixApp app) {
    super(dataController, app.apiToken);
    this.searchApiService = searchApiService;
  }

  public Observable<Response> getSearches(String deviceId) {
    return searchApiService.getSearches(apiToken, getOrigin());
  }

  public void updateSearch(String deviceId, int searchId, boolean isActive,
      Callback<Response> callback) {
    HashMap<String, Object> body = new HashMap<>();
    body.put("app_id", getAppId());
    // For example, an app id of 7 and isActive false give a body of {"app_id": 7, "active":
    // false}.
    body.put("active", isActive);

    searchApiService.updateSearch(deviceId, searchId, apiToken, getOrigin(), body, callback);
  }

  public Observable<Response> deleteSearch(String deviceId, int searchId) {
    return searchApiService.deleteSearch(deviceId, searchId, apiToken, getOrigin(), getAppId());
  }

  public Observable<Response> saveSearch(String deviceId, Map<String, String> options) {
    // The caller's map is changed in place. Any "type", "country" or "app_id" keys already in it
    // are overwritten, so the map must be modifiable.
    options.put("type", getHomesType());
    options.put("country", getCountry());
    options.put("app_id", getAppId());
    return searchApiService.saveSearch(deviceId, apiToken, options);
  }

  public Observable<List<NewAds>> getNewAdsForSearches(List<String> searchIds) {
    // The ids are joined with commas, so ["4", "9", "12"] becomes "4,9,12". An empty list gives an
    // empty string, and a one-element list gives just that id.
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < searchIds.size(); i++) {
      sb.append(searchIds.get(i));
      // The separator is left out after the last id, so the joined string never ends with a comma.
      if (i < searchIds.size() - 1) {
        sb.append(",");
      }
    }
    return searchApiService.getNewAdsForSearches(apiToken, getCountry(), sb.toString());
  }

  private String getHomesType() {
    // Reads the "homes_type" int preference and sends it as a decimal string, so a stored 2
    // becomes "2".
    return Integer.toString(getPreferences().getInt("homes_type"));
  }
}
