/*
 * Coordinates the tab bar screen around search results. While the presenter is started it handles
 * bus events. A new query is recorded, its filters are applied and its results are shown. Toolbar
 * search events switch to the search view and post a keyboard or locate-me event back on the bus.
 * init can restore a query saved in a Bundle, allowAutoFireLastSearch reopens the last stored
 * search when online, and the reengage methods open a feedback dialog and send the answer to the
 * API.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.events.BackEvent;
import com.pelvolix.android.apps.commons.events.HomescreenSearchWithToolbarEvent;
import com.pelvolix.android.apps.commons.events.LocateMeEvent;
import com.pelvolix.android.apps.commons.events.LocationSearchWithToolbarEvent;
import com.pelvolix.android.apps.commons.events.NewQueryEvent;
import com.pelvolix.android.apps.commons.events.SwitchKeyboardEvent;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.viewers.TabBarViewer;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.commons.utils.NetworkUtils;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import retrofit.client.Response;

import rx.Observable;

public class TabBarPresenter extends EmptyPresenter {

    /**
     * Bundle key for a saved Query; when it is present, init reopens the results for that query.
     */
    public static final String EXTRA_QUERY = "extra.query";
    private final Preferences preferences;
    private final FiltersService filtersService;
    private final NetworkUtils networkUtils;
    private final SearchesController searchesController;
    private final Context context;
    private final ApiRequestManager apiManager;
    private TabBarViewer viewer;
    private final Bus bus;
    private final Gson gson;
    private final EventTracker eventTracker;

    public TabBarPresenter(Context context, Bus bus,
                           FiltersService filtersService, NetworkUtils networkUtils,
                           SearchesController searchesController, Preferences preferences,
                           Gson gson, EventTracker eventTracker, ApiRequestManager apiManager) {
        this.context = context;
        this.bus = bus;
        this.networkUtils = networkUtils;
        this.searchesController = searchesController;
        this.preferences = preferences;
        this.filtersService = filtersService;
        this.gson = gson;
        this.eventTracker = eventTracker;
        this.apiManager = apiManager;
    }

    @Override
    public void start() {
        // The bus registration lasts from start to stop, so events are handled only while the
        // presenter is started.
        super.start();
        bus.register(this);
    }

    @Override public void stop() {
        bus.unregister(this);
        super.stop();
    }

    @Override
    public void destroy() {
        // Nulling the viewer makes the handlers that check it, and a late last-search callback, do
        // nothing.
        viewer = null;
        super.destroy();
    }

    public void init(TabBarViewer viewer, Bundle bundle) {
        this.viewer = viewer;
        if (bundle != null && bundle.containsKey(EXTRA_QUERY)) {
            this.viewer.showAllSearches();
            this.viewer.showSerp((Query) bundle.get(EXTRA_QUERY));
        }
    }

    @Subscribe
    public void onQueryUpdated(NewQueryEvent event) {
        if (viewer != null) {
            // A query with an id is one already stored, so it counts as a recent search; a query
            // without one is a fresh search from home. The "from" preference and the timing name
            // follow that choice.
            if (event.query.getQueryId() != null) {
                eventTracker.timingStart("timing.zone.serp", "timing.recent");
                preferences.set("from", "recent");
            } else {
                eventTracker.timingStart("timing.zone.serp", "timing.new_search");
                preferences.set("from", "home");
            }
            preferences.resetPushNotificationValues();
            // The query's map form becomes the applied filters, so the filters match the results
            // shown.
            filtersService.setAppliedFilters(event.query.asMap(gson));
            viewer.showSerp(event.query);
        }
    }

    @Subscribe
    public void onHomescreenSearchWithToolbarEvent(HomescreenSearchWithToolbarEvent event) {
        viewer.showSearch();
        // This presenter only switches the view; other subscribers handle the keyboard event.
        bus.post(new SwitchKeyboardEvent());
    }

    @Subscribe public void onLocationSearchWithToolbarEvent(LocationSearchWithToolbarEvent event) {
        viewer.showSearch();
        bus.post(new LocateMeEvent());
    }

    @Subscribe
    public void onBack(BackEvent event) {
        if (viewer != null) {
            viewer.back();
        }
    }

    /**
     * Does nothing when offline. The timing starts before the lookup, so it is started even when
     * no stored search or query turns up and nothing is shown.
     */
    public void allowAutoFireLastSearch() {
        if (networkUtils.isNetworkAvailable()) {
            eventTracker.timingStart("timing.zone.serp", "timing.last_search");
            searchesController.getLastStoredSearch(new Callback<Search, Throwable>() {
                @Override
                public void success(Search search) {
                    Query query = search.getQuery();
                    // A search without a query, or a callback arriving after destroy, shows
                    // nothing.
                    if (query != null && viewer != null) {
                        preferences.set("from", "last-search");
                        viewer.showAllSearches();
                        viewer.showSerp(query);
                    }
                }

                @Override
                public void fail(Throwable object) {
                    //nothing to do
                }
            });
        }
    }

    public void backToMain() {
        viewer.refreshSearches();
    }

    public void reengageFeedback() {
        viewer.openReengageFeedbackDialog();
    }

    public void sendReengageFeedback(String option, String feedback) {
        // Sends the chosen option and feedback text along with the device's ANDROID_ID; the
        // response isn't read here.
        final String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Observable<Response> observable = apiManager.reengageFeedback()
                .noSearchFeedback(option, feedback, deviceId);
        RxUtils.run(observable);
    }
}
