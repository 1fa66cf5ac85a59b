/*
 * Loads home ads for the map: each load entry point first adjusts the shared filter and preference
 * state, then getAds builds request options and queues a delayed request on a shared handler.
 * Queuing cancels whatever request is still waiting, so a burst of calls sends only the last one.
 * Results return through onLoadAdsSuccess or onLoadAdsFail, which store the response and
 * impression id and notify the LoadAdsListener. A listener must be set before any load, because
 * getAds calls it without a null check.
 */
package es.garlebex.and.pelvolix.ui.activities.map;

import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.controllers.HomesAdController;
import es.garlebex.and.pelvolix.controllers.HomesRequestMetaData;

import java.lang.ref.WeakReference;
import java.util.Map;

public class MapLoadController {

  /**
   * Sent as per_page on every request.
   */
  private static final int MAX_ADS_IN_MAP = 50;
  /**
   * Id of the newest queued request, shared by all instances; it is set when a runnable is
   * created, not when it runs.
   */
  private static long lastRequest;
  /**
   * Shared by all instances, so queuing from one controller also cancels another controller's
   * pending request.
   */
  private static Handler handler = new Handler();
  private final FiltersService filterService;
  private final HomesAdController adController;
  private final Preferences preferences;
  private final Gson gson;
  private final Bus bus;
  private LoadAdsListener listener;
  private String impressionId;
  private HomesAdsResponse homesAdsResponse;

  public MapLoadController(HomesAdController adController, FiltersService filterService,
      Preferences preferences, Gson gson, Bus bus) {
    this.filterService = filterService;
    this.adController = adController;
    this.preferences = preferences;
    this.gson = gson;
    this.bus = bus;
  }

  public void loadFromSavedSearch(LatLngBounds bounds, HomesQuery query) {
    preferences.set("homes_type", query.getType().intValue());
    filterService.setAppliedFilters(query.asMap(gson));

    getAds(bounds);
  }

  public void loadFromPushNotification(PushNotificationData notificationData) {
    // Push loads start from cleared filters and pass no bounds, so the request is not limited to a
    // map area.
    filterService.reset();
    preferences.set(notificationData);

    getAds(null);
  }

  public void load(LatLngBounds bounds, boolean createNewSearch) {
    if (createNewSearch) {
      // With the id dropped, the next request goes out without impression_id until a success
      // stores a new one.
      impressionId = null;
    }

    // Until a first response has arrived, filters are reset before every load.
    if (homesAdsResponse == null) {
      filterService.reset();
    }

    getAds(bounds);
  }

  public void load(LatLngBounds bounds) {
    load(bounds, false);
  }

  private void getAds(LatLngBounds bounds) {
    listener.onAdsLoading(R.string.map_dialog_loading);

    Map<String, String> options = filterService.getFiltersAsMap();
    options.put("per_page", String.valueOf(MAX_ADS_IN_MAP));
    if (!TextUtils.isEmpty(impressionId)) {
      options.put("impression_id", impressionId);
    }

    queueAskForAds(options, bounds);
  }

  private void queueAskForAds(final Map<String, String> options, final LatLngBounds bounds) {
    handler.removeCallbacksAndMessages(null);
    // Each queued call waits 1200 ms and a new call within that time replaces it; calls at 0 and
    // 500 ms send one request, at 1700 ms.
    handler.postDelayed(new GetAdsRunnable(this, adController, options, bounds, bus), 1200);
  }

  public void setOnLoadsAdsListener(LoadAdsListener listener) {
    this.listener = listener;
  }

  public boolean hasLoads() {
    return homesAdsResponse != null;
  }

  public boolean hasFilters() {
    // False before the first response even when filters are applied.
    return homesAdsResponse != null && filterService.hasFiltersApplied();
  }

  public void onLoadAdsSuccess(HomesAdsResponse homesAdsResponse) {
    MapLoadController.this.homesAdsResponse = homesAdsResponse;

    // Later requests send this id as impression_id until load(bounds, true) clears it.
    MapLoadController.this.impressionId = MapLoadController.this.homesAdsResponse.getImpressionId();

    if (listener != null) {
      listener.onAdsLoadingSuccess(homesAdsResponse);
    }
  }

  public void onLoadAdsFail() {
    if (listener != null) {
      listener.onAdsLoadingFailure(R.string.map_error_move_map);
    }
  }

  public HomesAdsResponse getResponse() {
    return homesAdsResponse;
  }

  private static class GetAdsRunnable implements Runnable {

    private final WeakReference<MapLoadController> loadController;

    private final AdController adController;
    private final Map<String, String> options;
    private final long requestId;
    private final LatLngBounds bounds;
    private final Bus bus;

    public GetAdsRunnable(MapLoadController loadController, AdController adController,
        Map<String, String> options, LatLngBounds bounds, Bus bus) {
      this.loadController = new WeakReference<>(loadController);
      this.adController = adController;
      this.options = options;
      this.bounds = bounds;
      this.requestId = System.currentTimeMillis();
      // Stamped at queue time, so a request whose reply arrives after a newer one was queued fails
      // the check in onSuccess.
      MapLoadController.lastRequest = requestId;

      this.bus = bus;
    }

    @Override
    public void run() {
      HomesRequestMetaData md =
          new HomesRequestMetaData(5).filters(options);
      // Null bounds, as from push loads, leave the request without an area.
      if (bounds != null) {
        md.bounds(bounds);
      }

      adController.getAds(md, new ControllerCallback<HomesAdsResponse>() {

        @Override
        public void onSuccess(HomesAdsResponse data) {
          // Only the most recently queued request may deliver its results
          if (loadController.get() != null) {
            if (requestId == lastRequest) {
              loadController.get().onLoadAdsSuccess(data);
            }
          }
        }

        @Override
        public void onError() {
          // Errors skip the lastRequest check, so an older request's failure still reaches the
          // listener.
          if (loadController.get() != null) {
            loadController.get().onLoadAdsFail();
          }
        }
      });
    }
  }

  public interface LoadAdsListener {

    void onAdsLoadingSuccess(HomesAdsResponse homesAdsResponse);

    void onAdsLoadingFailure(int error);

    void onAdsLoading(int message);

    void onInvalidZoom(int zoom);
  }
}
