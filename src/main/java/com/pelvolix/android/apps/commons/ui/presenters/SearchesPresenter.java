/*
 * Presents the list of saved searches. It loads them through SearchesController, either by the
 * device-keyed remote call or by the local call, and hands them to a SearchesViewer. It then asks
 * the controller to refresh the new-ad badges and redraws the list split into searches with new
 * ads and the rest. The LoadType given at construction picks both the load order and which badge
 * path runs, and SortType decides whether the split happens at all. Badge results are also posted
 * on the Otto bus as SearchesWithNewAdsEvent. init must run before refresh, because the viewer and
 * the subscription set it creates are used without null checks.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.provider.Settings;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.events.NewQueryEvent;
import com.pelvolix.android.apps.commons.events.SearchesWithNewAdsEvent;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.viewers.SearchesViewer;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public abstract class SearchesPresenter<Q extends Query> extends EmptyPresenter {

  protected final Bus bus;
  protected final SearchesController searchesController;
  /**
   * Created by init and released in destroy; it holds the badge subscriptions that
   * updateBadgesMax5 starts, so they stop with the presenter.
   */
  protected CompositeSubscription subscriptions;
  /**
   * The Android secure ID of the device, read once in the constructor and sent with every remote
   * read and removal.
   */
  protected String deviceId;
  private final Context context;
  private final SortType sortType;
  private final LoadType loadType;
  private final Preferences preferences;
  private final EventTracker eventTracker;
  private final AttributionTracker attributionTracker;
  private SearchesViewer<Q> viewer;

  public SearchesPresenter(Context context, AttributionTracker attributionTracker,
                           EventTracker eventTracker,
                           SearchesController searchesController,
                           Preferences preferences,
                           Bus bus,
                           LoadType loadType,
                           SortType sortType) {
    this.context = context;
    this.attributionTracker = attributionTracker;
    this.eventTracker = eventTracker;
    this.searchesController = searchesController;
    this.preferences = preferences;
    this.bus = bus;
    this.loadType = loadType;
    this.sortType = sortType;
    this.deviceId = Settings.Secure.getString(context.getContentResolver(),
                                              Settings.Secure.ANDROID_ID);
  }

  public void init(SearchesViewer<Q> viewer) {
    this.viewer = viewer;
    this.subscriptions = new CompositeSubscription();
  }

  /**
   * Replays a saved search: it records which list position was tapped, marks the next query as
   * coming from the recent list in preferences, posts the search's query as a NewQueryEvent and
   * starts the results-page timer.
   */
  public void openSearch(int position, Search<Q> search) {
    eventTracker.open("screen.home", "open.recent_search", String.valueOf
        (position));
    attributionTracker.trackSearchEvent();
    preferences.set("from", "recent");
    bus.post(new NewQueryEvent<>(search.getQuery()));
    eventTracker.timingStart("timing.zone.serp", "timing.recent");
  }

  public void removeSearch(Search<Q> search) {
    // The item is taken off the screen only after the controller reports success; a failure leaves
    // the list as it is and shows a generic error. Both paths skip the UI when no viewer has been
    // set.
    searchesController.removeSearch(deviceId, search, new Callback<Void, Throwable>() {
      @Override
      public void success(Void entity) {
        if (viewer != null) {
          viewer.removeSearchItem(search);
        }
      }

      @Override
      public void fail(Throwable error) {
        if (viewer != null) {
          viewer.showError(
              context.getString(R.string.report_ad_unknow_error));
        }
      }
    });
  }

  public void openAllSearches() {
    goToAllSearches();
  }

  @Override
  public void destroy() {
    super.destroy();
    if (subscriptions != null) {
      subscriptions.unsubscribe();
    }
  }

  /**
   * In LOCAL mode the local list is shown first and the remote fetch still follows, so
   * onGetSearchesSuccess can run twice; in REMOTE mode only the remote fetch runs, with the local
   * list as its fallback.
   */
  public void refresh() {
    if (loadType == LoadType.LOCAL) {
      fillWithLocalSearches();
    }
    fillWithRemoteSearches();
  }

  private void fillWithRemoteSearches() {
    viewer.showLoading();
    searchesController.getSearches(deviceId, new Callback<List<Search<Q>>, Throwable>() {
      @Override
      public void success(List<Search<Q>> searches) {
        onGetSearchesSuccess(searches);
      }

      @Override
      public void fail(Throwable error) {
        // A remote failure falls back to the local copy instead of showing an error.
        fillWithLocalSearches();
      }
    });
  }

  private void fillWithLocalSearches() {
    viewer.showLoading();
    searchesController.getSearches(new Callback<List<Search<Q>>, Throwable>() {
      @Override
      public void success(List<Search<Q>> searches) {
        onGetSearchesSuccess(searches);
      }

      @Override
      public void fail(Throwable error) {
        viewer.hideLoading();
        viewer.showError(context.getString(R.string.report_ad_unknow_error) + " error 1");
      }
    });
  }

  /**
   * Shows the plain list at once with an empty new-ads group, then starts a badge refresh that
   * regroups it. An empty list skips the refresh and posts an event with that empty list, so
   * listeners still learn that there are no new ads.
   */
  private void onGetSearchesSuccess(List<Search<Q>> searches) {
    viewer.hideLoading();
    viewer.showEmptyState(searches.isEmpty());
    viewer.showSearches(new ArrayList<Search<Q>>(), searches);

    if (searches.size() > 0) {
      if (loadType == LoadType.LOCAL) {
        updateBadgesMax5(searches);
      } else {
        updateBadge(searches);
      }
    } else {
      bus.post(new SearchesWithNewAdsEvent<>(searches));
    }
  }

  private void updateBadge(List<Search<Q>> searches) {
    searchesController.updateBadge(searches, new Callback<List<Search<Q>>, Throwable>() {

      @Override
      public void success(List<Search<Q>> searches) {
        viewer.hideLoading();
        viewer.showEmptyState(searches.isEmpty());

        PairOfSearches pairOfSearches = sortsearches(searches);
        viewer.showSearches(pairOfSearches.newAdsSearches, pairOfSearches.searches);
        bus.post(new SearchesWithNewAdsEvent<>(pairOfSearches.newAdsSearches));
      }

      @Override
      public void fail(Throwable error) {
      }
    });
  }

  private void updateBadgesMax5(List<Search<Q>> searches) {

    Observable<List<Search<Q>>> observable =
      searchesController.updateBadgeMax5(searches);

    subscriptions.add(RxUtils.run(observable.map(sortByDateAndBadge()),
                new Subscriber<PairOfSearches>() {
                  // Only the last emitted pair is kept, and the screen is drawn once, on
                  // completion. The field is then cleared, so a later completion with no new item
                  // neither redraws nor reposts.
                  private PairOfSearches lastPairOfSearches;

                  @Override
                  public void onCompleted() {
                    if (lastPairOfSearches != null) {
                      viewer.hideLoading();
                      // Here the empty state means both groups are empty, unlike the first render,
                      // which checks only the single incoming list.
                      viewer.showEmptyState(
                        lastPairOfSearches.newAdsSearches.isEmpty()
                        && lastPairOfSearches.searches.isEmpty()
                      );

                      viewer.showSearches(lastPairOfSearches.newAdsSearches,
                                          lastPairOfSearches.searches);
                      bus.post(new SearchesWithNewAdsEvent<>(lastPairOfSearches.newAdsSearches));
                      lastPairOfSearches = null;
                    }
                  }

                  @Override
                  public void onError(Throwable e) {
                  }

                  @Override
                  public void onNext(PairOfSearches searches) {
                    lastPairOfSearches = searches;
                  }
                }
    ));
  }

  private Func1<List<Search<Q>>, PairOfSearches> sortByDateAndBadge() {
    return new Func1<List<Search<Q>>, PairOfSearches>() {
      @Override
      public PairOfSearches call(List<Search<Q>> searches) {
        return sortsearches(searches);
      }
    };
  }

  /**
   * With NEW_ADS_DATE, each search goes to the first list when its query's new-ads count is above
   * zero and to the second list otherwise, keeping input order. For example, counts 2, 0, 5 put
   * the first and third searches in one list and the second in the other. A null input yields two
   * empty lists. Any other sort type passes the input list through unchanged as the second list.
   * The method is synchronized on the presenter.
   */
  private synchronized PairOfSearches sortsearches(List<Search<Q>> searches) {
    final PairOfSearches pairOfSearches;

    if (sortType == SearchesPresenter.SortType.NEW_ADS_DATE) {

      List<Search<Q>> newAdsSearches = new ArrayList<>();
      List<Search<Q>> otherSearches = new ArrayList<>();

      if (searches == null) {
        pairOfSearches = new PairOfSearches(new ArrayList<Search<Q>>(), new ArrayList<Search<Q>>());
      } else {

        for (int i = 0; i < searches.size(); i++) {

          Search<Q> searchItem = searches.get(i);
          if (searchItem.getQuery().getNewAdsCount() > 0) {
            newAdsSearches.add(searchItem);
          } else {
            otherSearches.add(searchItem);
          }
        }

        pairOfSearches = new PairOfSearches(newAdsSearches, otherSearches);
      }

    } else {
      pairOfSearches = new PairOfSearches(new ArrayList<Search<Q>>(), searches);
    }

    return pairOfSearches;
  }

  protected abstract void goToAllSearches();

  public enum LoadType {
    LOCAL, REMOTE
  }

  public enum SortType {
    DATE,
    NEW_ADS_DATE;
  }

  /**
   * Holds the two groups handed to showSearches: searches with new ads first, then the rest.
   */
  private class PairOfSearches {

    private final List<Search<Q>> newAdsSearches;
    private final List<Search<Q>> searches;

    public PairOfSearches(List<Search<Q>> newAdsSearches, List<Search<Q>> searches) {
      this.newAdsSearches = newAdsSearches;
      this.searches = searches;
    }
  }
}
