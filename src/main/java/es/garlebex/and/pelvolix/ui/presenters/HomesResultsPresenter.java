/*
 * Homes-specific results presenter that forwards all its collaborators to the generic
 * ResultsPresenter and fills in the homes pieces. From the initial query and the current filters
 * map it builds request metadata for a page of results and for related ads. It indexes the results
 * page with the app-indexing service and saves the query type to preferences whenever the query
 * changes. Related-ads metadata, indexing and advancedSearch all read the adsResponse held by the
 * superclass, so they depend on a results load having already completed.
 */
package es.garlebex.and.pelvolix.ui.presenters;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAdResponse;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.events.AdSelectedEvent;
import com.pelvolix.android.apps.commons.google.GoogleAppIndexingService;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsPresenter;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.controllers.HomesRequestMetaData;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;

import javax.inject.Inject;

public class HomesResultsPresenter
    extends ResultsPresenter<HomesAd, HomesAdsResponse, HomesAdResponse, HomesQuery, HomesRequestMetaData> {

  /**
   * The Context is the activity-qualified one. indexForGoogle relies on this when it casts the
   * context to AppCompatActivity.
   */
  @Inject
  public HomesResultsPresenter(
      @ForActivityContext Context context,
      AdController controller,
      FavoriteController favoritesController,
      Bus bus,
      FiltersService filtersService,
      Preferences preferences,
      Shares shares,
      HomesNavigator navigator,
      CrashTracker crashTracker,
      EventTracker eventTracker,
      ReportAdController reportAdController,
      GoogleAppIndexingService appIndexingService,
      SearchesController searchesController,
      Gson gson,
      ResultsCache resultsCache,
      AbTestManager testsManager) {
    super(
        context,
        controller,
        favoritesController,
        bus,
        filtersService,
        preferences,
        shares,
        navigator,
        crashTracker,
        eventTracker,
        reportAdController,
        appIndexingService,
        searchesController,
        gson,
        resultsCache,
        testsManager);
  }


  @Override
  protected HomesRequestMetaData createLoadAdsMetadata(int page) {
    // Metadata for one page of results: the query text, the page number as a string, the search id
    // and the current filters map.
    return new HomesRequestMetaData(0)
                   .what(getInitParams().query.getWhat())
                   .page(String.valueOf(page))
                   .searchId(getInitParams().query.getQueryId())
                   .filters(filtersService.getFiltersAsMap());
  }

  /**
   * Besides the query text and filters, this uses the impression id of the current adsResponse. It
   * therefore needs a results page to have been loaded before related ads are requested.
   */
  @Override
  protected HomesRequestMetaData createLoadRelatedMetadata(String adId) {
    return new HomesRequestMetaData(2)
                   .what(getInitParams().query.getWhat())
                   .adId(adId)
                   .impressionId(adsResponse.getImpressionId())
                   .filters(filtersService.getFiltersAsMap());
  }

  @Override
  protected void indexForGoogle() {
    String queryWhat = getInitParams().query.getWhat();
    // The title is built by substituting the query text and the stored homes type from preferences
    // into the appindexing_title format string.
    String title = String.format(context.getString(R.string.appindexing_title), queryWhat, preferences
        .getHomesTypeLocated());
    // The cast succeeds only because the injected context is the activity context.
    appIndexingService.indexUri((AppCompatActivity) context, queryWhat, adsResponse.getWebUrl(), title);
  }

  @Override
  protected String getQuery() {
    String queryWhat = getInitParams().query.getWhat();
    return queryWhat;
  }

  @Override
  protected void postAdSelectedEvent(HomesAd ad) {
    bus.post(new AdSelectedEvent<>(ad));
  }

  @Override
  protected void onQueryUpdated(HomesQuery query){
    super.onQueryUpdated(query);
    // Stores the new query type as an int under "homes_type". getType() must not return null, or
    // intValue() throws.
    preferences.set("homes_type",query.getType().intValue());
  }

  /**
   * Does nothing until a results response exists, because the filters screen is opened with that
   * response.
   */
  public void advancedSearch() {
    if (adsResponse != null) {
      navigator.goToFilters(adsResponse);
    }
  }
}
