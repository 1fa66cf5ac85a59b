/*
 * Drives a search results screen: it asks a results cache for a page of ads, keeps the response in
 * adsResponse and pushes it to the viewer as a page. Along the way it posts bus events for query
 * updates, scroll ranges, favorites and load failures. onCreate must run before any response
 * arrives, because adsSuccess writes the response's query into initParams. Paging depends on an
 * A/B test option: under option "c" later pages are appended and earlier ones are scrolled to,
 * otherwise every page replaces the list. Subclasses supply request metadata, the query text, app
 * indexing and ad selection.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.AdResponse;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.events.BackEvent;
import com.pelvolix.android.apps.commons.events.FailureGettingAdsEvent;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.pelvolix.android.apps.commons.events.QueryUpdatedEvent;
import com.pelvolix.android.apps.commons.events.ResultsScrolledEvent;
import com.pelvolix.android.apps.commons.google.GoogleAppIndexingService;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.abtest.AvailableTests;
import com.pelvolix.android.apps.commons.tracker.abtest.TestUtil;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.model.SerpPage;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.viewers.ResultsViewer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type parameters bind the ad, list response, single response, query and request metadata
 * types, so the controller, cache and viewer all exchange the same ad type.
 */
public abstract class ResultsPresenter<A extends Ad, R extends AdsResponse<A, Q>, X extends AdResponse<A>, Q extends Query, M extends RequestMetaData>
        extends EmptyPresenter implements ReportAdController.ReportCallback {

    public static final String ANALYTICS_CATEGORY = "search-results";
    private static final int FIRST_PAGE = 1;
    /**
     * Discards are refused once the discarded count exceeds this value. With 10, a count of 10
     * still allows a discard (bringing it to 11), and a count of 11 shows the limit error.
     */
    private static final int MAX_DISCARD = 10;

    /**
     * Latest response shown. It is null until the first page arrives and again after updateQuery,
     * and adsSuccess uses that null to send the first scroll event.
     */
    protected R adsResponse;

    private InitParams<Q> initParams;
    private ResultsViewer<A> viewer;
    private AdController<A, R, X, Q, M> adController;
    private FavoriteController<A, Q> favoriteController;
    private ReportAdController reportInteractor;
    private SearchesController<Q> searchesController;
    protected Bus bus;
    /**
     * Page of the last request issued by loadAds; loadNextPage preloads the page after it.
     */
    private int currentPage = FIRST_PAGE;
    private CrashTracker crashTracker;
    protected Context context;
    protected FiltersService filtersService;
    protected final Gson gson;
    protected Preferences preferences;
    protected CommonBaseNavigator navigator;
    private Shares shares;
    private AbTestManager testManager;
    protected GoogleAppIndexingService appIndexingService;
    protected EventTracker eventsTracker;
    private final ResultsCache<A, R, X, Q, M> resultsCache;

    public ResultsPresenter(Context context, AdController<A, R, X, Q, M> adController,
                            FavoriteController<A, Q> favoriteController,
                            Bus bus,
                            FiltersService filtersService,
                            Preferences preferences, Shares shares, CommonBaseNavigator navigator,
                            CrashTracker crashTracker, EventTracker eventTracker,
                            ReportAdController interactor,
                            GoogleAppIndexingService appIndexingService,
                            SearchesController<Q> searchesController,
                            Gson gson,
                            ResultsCache resultsCache,
                            AbTestManager testManager) {
        this.context = context;
        this.adController = adController;
        this.favoriteController = favoriteController;
        this.bus = bus;
        this.filtersService = filtersService;
        this.crashTracker = crashTracker;
        this.eventsTracker = eventTracker;
        this.preferences = preferences;
        this.shares = shares;
        this.navigator = navigator;
        this.reportInteractor = interactor;
        this.appIndexingService = appIndexingService;
        this.searchesController = searchesController;
        this.gson = gson;
        this.resultsCache = resultsCache;
        this.testManager = testManager;
    }

    public void init(ResultsViewer<A> viewer) {
        this.viewer = viewer;
    }

    /**
     * Reloads the page last requested, which is 1 before any other page is loaded.
     */
    public void loadAds() {
        loadAds(currentPage);
    }

    /**
     * Clears related ads and shows progress, then asks the cache. The cache's callback reports
     * whether the response came from cache. On success the serp timing is ended; on failure
     * progress is hidden and a FailureGettingAdsEvent is posted.
     */
    public void loadAds(final int page) {
        viewer.showProgressBar();
        viewer.cleanRelated();
        M requestMetaData = createLoadAdsMetadata(page);
        resultsCache.getAds(requestMetaData, new ResultsCache.CacheCallback<R>() {
            @Override
            public void onSuccess(R response, boolean isCached) {
                ResultsPresenter.this.adsSuccess(response);
                // A page served from the cache is requested again through the controller by
                // printCachedImpression.
                if (isCached) {
                    printCachedImpression(response);
                }
                eventsTracker.timingEnd("timing.zone.serp");
            }

            @Override
            public void onFailure() {
                viewer.hideProgressBar();
                bus.post(new FailureGettingAdsEvent());
            }
        });
        // Set as soon as the request is handed to the cache, without waiting for the result, so a
        // failed load still moves currentPage.
        currentPage = page;
    }

    public void adsSuccess(final R response) {
        // Only the first response after creation or a new query sends the scroll event for page 1.
        // adsResponse is assigned before that call because sendResultsScrolledEvent reads it and
        // does nothing while it is null.
        if (adsResponse == null) {
            adsResponse = response;
            sendResultsScrolledEvent(FIRST_PAGE);
        } else {
            adsResponse = response;
        }

        // Replaces the stored query with the one carried by the response, so later reads of
        // getInitParams and clearQueryId act on it.
        initParams.query(response.getQuery());

        onQueryUpdated(response.getQuery());

        // App indexing runs only for a first page that has ads.
        if (response.getTotalAds() > 0 && adsResponse.getQuery().getPage() == 1) {
            indexForGoogle();
        }

        // A search is saved only when it did not come from a push notification, found ads, and its
        // metadata marks it as a recent search.
        if (TextUtils.isEmpty(response.getQuery().getPushNotificationId())
                && response.getTotalAds() > 0
                && adsResponse.getSearchMetadata() != null && adsResponse.getSearchMetadata().isRecentSearch()) {
            //register search
            searchesController.addSearch(new Search<>(adsResponse.getQuery(), adsResponse.getSearchMetadata()));
        }

        updateList(response);

        viewer.hideProgressBar();
    }

    public void clearQueryId() {
        getInitParams().query.setQueryId(null);
    }

    /**
     * Keeps the applied filters in step with the query and announces the query on the bus;
     * subclasses may override this to add work.
     */
    protected void onQueryUpdated(Q query) {
        filtersService.setAppliedFilters(query.asMap(gson));
        bus.post(new QueryUpdatedEvent<>(query));
    }

    protected void updateList(final R response) {
        if (viewer != null && response != null) {
            // Under test option "c", pages after the first are appended to the list. The first
            // page, and every page when the option is off, replaces the list and realigns the
            // scroll.
            if (TestUtil.isTestOption(testManager.getTest(AvailableTests.FIREBASE_TEST_PAGINATOR_ABC),"c") && response.getPage() > 1) {
                viewer.addSerpPage(parseSerpPage(response));
            } else {
                viewer.updateSerpPage(parseSerpPage(response));
                viewer.alignScroll();
            }
            viewer.updateNotificationsSwitch(adsResponse.getSearchId(), adsResponse.isSearchActive());
            // The filter button state depends on whether the latest response has any ads and
            // whether filters are applied.
            viewer.updateFilterButton(adsResponse != null && adsResponse.getTotalAds() > 0, filtersService.hasFiltersApplied());
            String afsKeyword = preferences.getString("afs_keyword");
            // The AdSense page text is the stored afs_keyword, a space, then the subclass query
            // text; keyword "cars" and query "red" give "cars red".
            String pageUrl = afsKeyword + " " + getQuery();
            viewer.updateAdSense(adsResponse.getWebUrl(), pageUrl, response.getPage(), response.getTotalAds());
        }
    }

    /**
     * Copies the page number, total, ads and page size from the response into the viewer's page
     * model.
     */
    private SerpPage<A> parseSerpPage(final R response) {
        return new SerpPage<>(response.getPage(), response.getTotalAds(), response.getAds(),
                response.getAdsPerPage());
    }

    /**
     * The controller records the discard. Only on success is the count raised and the ad removed,
     * with an undo prompt whose action is handled by undoDiscardAd.
     */
    public void discardAd(@NonNull final A ad) {
        if (adsResponse.getDiscardedAdsCount() > MAX_DISCARD) {
            viewer.errorTooManyDiscards(
                    context.getString(com.pelvolix.android.apps.commons.R.string.discard_limit_reached, MAX_DISCARD));
        } else {
            adController.addDiscard(ad, new ControllerCallback<A>() {
                @Override
                public void onSuccess(A ad) {
                    adsResponse.setDiscardedAdsCount(adsResponse.getDiscardedAdsCount() + 1);
                    String discardSuccessText = context.getString(
                            com.pelvolix.android.apps.commons.R.string.discard_successful);
                    String undoText = context.getString(com.pelvolix.android.apps.commons.R.string.button_undo);
                    viewer.showUndoDiscardAd(ad, discardSuccessText, undoText);
                    viewer.removeAd(ad);
                }
            });
        }
    }

    /**
     * Reverses discardAd: lowering the count by one keeps the limit check in discardAd accurate,
     * and the ad is put back into the list.
     */
    public void undoDiscardAd(@NonNull final A ad) {
        adController.removeDiscard(ad, new ControllerCallback<A>() {
            @Override
            public void onSuccess(A ad) {
                adsResponse.setDiscardedAdsCount(adsResponse.getDiscardedAdsCount() - 1);
                viewer.addAd(ad);
            }
        });
    }

    public void reportAd(A ad) {
        viewer.showReportDialog(ad);
    }

    /**
     * Passes this presenter as the callback, so the outcome arrives in onReportSuccess or
     * onReportError.
     */
    public void reportAd(String adId, int categoryId) {
        reportInteractor.reportAd(adId, categoryId, this);
    }

    @Override
    public void onReportSuccess() {
        viewer.showReportSuccess();
    }

    @Override
    public void onReportError() {
        viewer.showReportFailure();
    }

    /**
     * Only after the controller stores the favorite is the long click tracked and a
     * FavoriteChangedEvent with true posted.
     */
    public void markAsFavorite(A ad) {
        favoriteController.addFavorite(ad, new ControllerCallback<A>() {
            @Override
            public void onSuccess(A ad) {
                eventsTracker.longClick("screen.serp",
                        "longclick.favorite_check");
                bus.post(new FavoriteChangedEvent(ad.getId(), true));
            }
        });
    }

    public void removeFavorite(A ad) {
        favoriteController.removeFavorite(ad, new ControllerCallback<A>() {
            @Override
            public void onSuccess(A ad) {
                eventsTracker.longClick("screen.serp",
                        "longclick.favorite_uncheck");
                bus.post(new FavoriteChangedEvent(ad.getId(), false));
            }
        });
    }

    /**
     * Asks the controller to refresh the held response, then adopts the returned one, resyncs the
     * query and redraws. Nothing happens before the first response.
     */
    public void checkFavorites() {
        if (adsResponse != null) {
            adController.updateResponse(adsResponse, new ControllerCallback<R>() {
                @Override
                public void onSuccess(R r) {
                    adsResponse = r;
                    initParams.query(adsResponse.getQuery());
                    updateList(adsResponse);
                }
            });
        }
    }

    /**
     * A response saved by saveState under "ads_response" is redrawn without a request; otherwise
     * page 1 is loaded. initParams is set before either path because both of them read or write
     * it.
     */
    public void onCreate(final Bundle savedInstanceState, final InitParams<Q> params) {
        if (savedInstanceState != null) {
            adsResponse = savedInstanceState.getParcelable("ads_response");
        }
        initParams = params;
        if (adsResponse != null) {
            initParams.query(adsResponse.getQuery());
            updateList(adsResponse);
        } else {
            loadAds(FIRST_PAGE);
        }
    }

    /**
     * A new search clears adsResponse so the next success counts as a first response. It applies
     * the query's filters right away and loads page 1.
     */
    public void updateQuery(final Q query) {
        initParams.query(query);
        adsResponse = null;
        filtersService.setAppliedFilters(query.asMap(gson));
        loadAds(FIRST_PAGE);
    }

    /**
     * Loads related ads, tracks the clickout and lets the subclass publish the selection. It also
     * removes the no_click flag that resume sets after a push notification. A null ad is reported
     * to the crash tracker instead.
     */
    public void openAdDetails(A ad) {
        if (ad != null) {
            getRelated(ad);

            eventsTracker.clickout(
                    "screen.serp",
                    "clickout.serp",
                    null);
            postAdSelectedEvent(ad);
            preferences.remove("preferences.no_click");
        } else {
            sendException("Cannot show ad detail because Ad is null");
        }
    }

    public void openDisplayDetails(A ad) {
        postAdSelectedEvent(ad);
    }

    /**
     * Old related ads are cleared first, and sponsored ads get none. The related list is shown
     * under the ad's id only when the response has ads.
     */
    private void getRelated(final A ad) {
        viewer.cleanRelated();
        if (!ad.isSponsored()) {
            M metadata = createLoadRelatedMetadata(ad.getId());
            adController.getAds(metadata, new ControllerCallback<R>() {
                @Override
                public void onSuccess(R r) {
                    List<A> ads = r.getAds();
                    if (ads != null && !ads.isEmpty()) {
                        viewer.setRelated(ad.getId(), ads);
                    }
                }
            });
        }
    }

    public void openRelatedAdDetails(A ad) {
        postAdSelectedEvent(ad);
    }

    public void openFilters() {
        navigator.goToFilters(adsResponse);
    }

    public void saveState(Bundle outState) {
        outState.putParcelable("ads_response", adsResponse);
    }

    /**
     * Attaches the current search term, push notification id and country code to the exception;
     * adsResponse must already be set.
     */
    private void sendException(String message) {
        Exception exception = new Exception(message);
        Map<String, String> params = new HashMap<>();
        params.put("what", adsResponse.getWhat());
        params.put("pushNotification", preferences.getString("push_notification_id"));
        params.put("country", preferences.getString("country_code"));
        crashTracker.sendException(params, exception);
    }

    protected abstract void indexForGoogle();

    protected abstract void postAdSelectedEvent(A ad);

    protected abstract M createLoadRelatedMetadata(String adId);

    protected abstract M createLoadAdsMetadata(int page);

    protected abstract String getQuery();

    public void share(A ad) {
        shares.shareAd(ad);
    }

    @Override
    public void start() {
        super.start();
        appIndexingService.onStart();
    }

    @Override
    public void resume() {
        // A stored push notification id sets the no_click flag, which openAdDetails removes once
        // an ad is opened.
        String notificationFrom = preferences.getString("push_notification_id");
        if (notificationFrom != null && !notificationFrom.isEmpty()) {
            preferences.set("preferences.no_click", 1);
        }
        eventsTracker.view("view.serp");
        super.resume();
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void stop() {
        // The cast requires the context given to the constructor to be an Activity.
        appIndexingService.onStop((Activity) context);
        super.stop();
    }

    @Override
    public void destroy() {
        // Lets the controller release its resources before the base presenter is destroyed.
        adController.onDestroy();
        super.destroy();
    }

    public void backClick() {
        bus.post(new BackEvent());
    }

    public InitParams<Q> getInitParams() {
        return initParams;
    }

    /**
     * Builds fresh metadata for the page, unlike the preload in loadNextPage, whose impression id
     * was set to null. The controller's result is only logged and never shown.
     */
    private void printCachedImpression(R response) {
        M requestMetaData = createLoadAdsMetadata(response.getPage());
        adController.getAds(requestMetaData,
                new ControllerCallback<R>() {

                    @Override
                    public void onSuccess(R r) {
                        Log.d("Impression next page", "success");
                    }

                    @Override
                    public void onError() {
                        Log.d("Impression next page", "fail");
                    }
                });
    }

    /**
     * Under option "c", a page beyond the current response's page is loaded and appended, while an
     * earlier page is already in the list and is only scrolled to. Otherwise every page is loaded
     * and replaces the list.
     */
    public void paginateTo(int page) {
        if (TestUtil.isTestOption(testManager.getTest(AvailableTests.FIREBASE_TEST_PAGINATOR_ABC), "c")) {
            if (page > adsResponse.getPage()) {
                loadAds(page);
            } else {
                viewer.goToPage(page);
            }
        } else {
            loadAds(page);
        }
    }

    /**
     * Progress of 60 or more preloads the next page into the cache, and the visible-range event is
     * sent either way.
     */
    public void resultsScrolled(int progress, int currentPage) {
        if (progress >= 60) {
            loadNextPage();
        }
        sendResultsScrolledEvent(currentPage);
    }

    private void sendResultsScrolledEvent(int currentPage) {
        if (adsResponse != null && TestUtil.isTestOption(testManager.getTest(AvailableTests.FIREBASE_TEST_PAGINATOR_ABC), "c")) {
            // For page 3 with 20 ads per page, this gives ads 41 to 60 out of the total.
            int lastShownValue = currentPage * adsResponse.getAdsPerPage();
            int firstShownValue = lastShownValue - adsResponse.getAdsPerPage() + 1;
            bus.post(new ResultsScrolledEvent(firstShownValue, lastShownValue, adsResponse.getTotalAds()));
        }
    }

    private void loadNextPage() {
        // Built from currentPage, so after page 2 has been requested the preload is for page 3.
        // The impression id is cleared on this metadata.
        M requestMetaData = createLoadAdsMetadata(currentPage + 1);
        requestMetaData.impressionId(null);
        resultsCache.preloadNext(requestMetaData);
    }

    public static class InitParams<Q extends Query> {

        /**
         * Query the screen currently shows. It is replaced by onCreate, updateQuery, adsSuccess
         * and checkFavorites, and clearQueryId nulls its query id.
         */
        public Q query;

        /**
         * Returns this so that calls can be chained.
         */
        public InitParams query(final Q query) {
            this.query = query;
            return this;
        }
    }
}
