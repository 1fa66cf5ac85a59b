/*
 * Drives the home screen. On init it expands the search form when no search has been stored.
 * Searches and screen changes go through the navigator, with tracking events sent along the way.
 * allowAutoFireLastSearch reopens the results of the last stored search at most once per
 * presenter, and only when the device is online. redirectToserpDone is the state shared between
 * those calls. sendReengageFeedback posts the user's feedback together with the device's Android
 * ID.
 */
package com.pelvolix.android.apps.commons.ui.presenters.homescreen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.googlecloudmessaging.GcmManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.homescreen.HomescreenViewer;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import retrofit.client.Response;

import rx.Observable;

public class HomescreenPresenter<Q extends Query> extends EmptyPresenter {

    protected Context context;
    protected EventTracker eventTracker;
    protected GcmManager gcmManager;
    protected CommonBaseNavigator navigator;
    protected SearchesController searchesController;
    protected Preferences preferences;
    protected ConnectivityManager connectivityManager;
    protected ApiRequestManager apiManager;

    /**
     * Once true, allowAutoFireLastSearch does nothing more. When a lookup is started, the flag is
     * set in the callback, so a second call made before that callback returns passes the check
     * again.
     */
    private boolean redirectToserpDone;

    protected HomescreenViewer viewer;
    protected PackageInfo packageInfo;

    public HomescreenPresenter(Context context, EventTracker eventTracker,
                               GcmManager gcmManager, CommonBaseNavigator navigator,
                               SearchesController searchesController, Preferences preferences, ConnectivityManager connectivityManager,
                               ApiRequestManager apiManager, PackageInfo packageInfo) {
        this.redirectToserpDone = false;
        this.context = context;
        this.eventTracker = eventTracker;
        this.gcmManager = gcmManager;
        this.navigator = navigator;
        this.searchesController = searchesController;
        this.preferences = preferences;
        this.connectivityManager = connectivityManager;
        this.apiManager = apiManager;
        this.packageInfo = packageInfo;
    }

    public void init(HomescreenViewer viewer) {
        this.viewer = viewer;
        expandFormWithNoSearches();
    }

    @Override
    public void resume() {
        super.resume();
        // Every resume logs a homescreen view, not just the first one.
        eventTracker.view("view.homescreen");
    }

    public void openFavorites() {
        navigator.goToFavorites();
    }

    public void openSettings() {
        navigator.goToSettings();
    }

    public void search(Q query) {
        // "timing.new_search" marks a search the user typed; the last-search path starts
        // "timing.last_search" in the same zone.
        eventTracker.timingStart("timing.zone.serp", "timing.new_search");
        // "home" marks the origin, as against "last-search" in the auto-redirect path.
        preferences.set("from", "home");
        navigator.goToSerp(query, true);
        sendSearchEvents();
    }

    /**
     * This is protected so that subclasses can send different events after a search.
     */
    protected void sendSearchEvents() {
        eventTracker.click("screen.homescreen", "click.search_button");
    }

    private void expandFormWithNoSearches() {
        searchesController.getLastStoredSearch(new Callback<Search<Q>, Throwable>() {
            @Override
            public void success(Search<Q> lastSearchStored) {
                // The form expands only when nothing is stored. A failed lookup leaves the form as
                // it is.
                if (lastSearchStored == null) {
                    viewer.expandForm();
                }
            }

            @Override
            public void fail(Throwable throwable) {

            }
        });
    }

    public void registerGCM() {
        // The context must be an Activity, or the cast throws ClassCastException.
        gcmManager.register((Activity) context);
    }

    public void allowAutoFireLastSearch() {
        // For example, if the first call happens offline, the else branch sets the flag at once,
        // so later calls made online never redirect.
        if (!redirectToserpDone && isNetworkAvailable()) {
            eventTracker.timingStart("timing.zone.serp", "timing.last_search");
            searchesController.getLastStoredSearch(new Callback<Search, Throwable>() {
                @Override
                public void success(Search search) {
                    // No stored search yet: nothing to redirect to
                    Q query = search != null ? (Q) search.getQuery() : null;
                    // A stored search whose query is null is treated the same as no search at all.
                    if (query != null) {
                        preferences.set("from", "last-search");
                        goToLastSearch(query);
                    }
                    // The flag is set whether or not a redirect happened, so at most one redirect
                    // follows.
                    redirectToserpDone = true;
                }

                @Override
                public void fail(Throwable result) {
                    redirectToserpDone = true;
                }
            });
        } else {
            redirectToserpDone = true;
        }
    }

    /**
     * This is protected so that subclasses can change how the last search is opened.
     */
    protected void goToLastSearch(Q query) {
        navigator.goToSerp(query, true);
    }

    private boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void reengageFeedback() {
        viewer.openReengageFeedbackDialog();
    }

    public void sendReengageFeedback(String subject, String body) {
        // The ANDROID_ID secure setting is sent as the device identifier.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Observable<Response> o = apiManager.reengageFeedback().noSearchFeedback(subject, body, deviceId);
        // The request is handed to RxUtils.run, and its Response is not read here.
        RxUtils.run(o);
    }
}
