/*
 * Shows search results for one query: a results list, a search form and, when the layout has a
 * detail container, a side pane with the selected ad. The query comes from the launching intent's
 * "query" extra or from saved state, and it is saved again on every state save. loadFragments
 * builds or reuses the tagged fragments from that query. Bus events then drive the screen: ad
 * selection opens a detail view or navigates, new queries rebuild the fragments, and total-count
 * or failure events swap between the results and a no-results panel. The presenter is initialised
 * last in onCreate, after the fragments are loaded.
 */
package es.garlebex.and.pelvolix.ui.activities;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.events.AdSelectedEvent;
import com.pelvolix.android.apps.commons.events.FailureGettingAdsEvent;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.pelvolix.android.apps.commons.events.NewQueryEvent;
import com.pelvolix.android.apps.commons.events.QueryUpdatedEvent;
import com.pelvolix.android.apps.commons.events.SearchFormChangeEvent;
import com.pelvolix.android.apps.commons.events.TotalAdsUpdatedEvent;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.fragments.DetailFragment;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsMainPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.ResultsMainViewer;
import com.pelvolix.android.apps.commons.ui.widgets.DisableableCoordinatorLayout;
import com.pelvolix.android.apps.commons.ui.widgets.PelvolixTextView;
import com.pelvolix.android.apps.commons.utils.NetworkUtils;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.injections.serp.UiSerpModules;
import es.garlebex.and.pelvolix.ui.fragments.HomesSearchFormFragment;
import es.garlebex.and.pelvolix.ui.fragments.ResultDetailFragment;
import es.garlebex.and.pelvolix.ui.fragments.ResultsListFragment;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;

import javax.inject.Inject;

public class ResultsActivity extends BaseCommonActivity implements ResultsMainViewer {

  /**
   * Tags are the only way fragments are found again after recreation and from event handlers;
   * getToolbarForTag also compares against three of them.
   */
  private static final String TAG_RESULTS_LIST_FRAGMENT = "TagResultsListFragment";
  private static final String TAG_RESULT_DETAIL_FRAGMENT = "TagResultDetailFragment";
  private static final String TAG_ADPAGE_DETAIL_FRAGMENT = "TagDetailFragment";
  private static final String TAG_SEARCH_FORM_FRAGMENT = "SearchFormFragment";

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.coordinator) DisableableCoordinatorLayout coordinatorLayout;
  @BindView(R.id.results_list_container) FrameLayout resulsListContainer;
  /**
   * Nullable because some layouts lack this container; isDualPane is decided solely by whether it
   * is bound.
   */
  @Nullable @BindView(R.id.result_detail_container) FrameLayout resultDetailContainer;
  @BindView(R.id.back_custom_layout) View backCustomLayout;
  @BindView(R.id.back_custom_number) TextView backCustomNumber;
  @BindView(R.id.no_results_layout) ViewGroup noResultsLayout;
  @BindView(R.id.no_results_hint_text) TextView noResultsHintText;
  @BindView(R.id.no_results_reason_text) TextView noResultsReasonText;
  @Nullable @BindView(R.id.empty) PelvolixTextView empty;

  /**
   * Package-private so ResultsActivity$$InjectAdapter can assign these fields directly.
   */
  @Inject AdController adController;
  @Inject ConnectivityManager connectivityManager;
  @Inject CountryController countryController;
  @Inject CrashTracker crashTracker;
  @Inject FiltersService filtersService;
  @Inject Gson gson;
  @Inject HomesNavigator navigator;
  @Inject NetworkUtils networkUtils;
  @Inject Preferences preferences;
  @Inject AttributionTracker attributionTracker;
  @Inject PelvolixAdManager pelvolixAdManager;
  @Inject ResultsMainPresenter presenter;

  /**
   * Current search query; replaced by performSearch and changed in place by the filters result in
   * onActivityResult.
   */
  private HomesQuery query;
  /**
   * Set to true once loadFragments has run and never reset; it is only read in the crash report
   * built in onFailureGettingAds.
   */
  private boolean fragmentListLoaded = false;

  /**
   * The custom back control shares onBackPressed, so it pops the back stack or finishes in the
   * same way as the toolbar arrow.
   */
  @OnClick(R.id.back_custom) public void OnCustomBackClick(View backCustom) {
    onBackPressed();
  }

  @Override protected Object[] getInjectModules() {
    return UiSerpModules.list();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_results);

    customizeToolbars();

    preferences.set("open_from", "serp");

    // A fresh launch reads the intent extras, while a recreation reads the query back from the
    // saved bundle.
    if (savedInstanceState == null) {
      Bundle arguments = getIntent().getExtras();

      if (arguments == null) {
        // With no extras the error is reported and the activity finishes; the return keeps
        // loadFragments and presenter.init from running without a query.
        crashTracker.sendException(new IllegalStateException("Null arguments"));
        finish();
        return;
      }
      // A "query" key whose value is null is rejected here too, so the cast and query.asMap below
      // never see null.
      if (!containsKeyWithValue(arguments, "query")) {
        crashTracker.sendException(new IllegalStateException("Invalid arguments"));
        finish();
        return;
      }
      query = ((HomesQuery) arguments.getSerializable("query"));
      filtersService.setAppliedFilters(query.asMap(gson));
      // The country is updated only when the query carries a non-empty one; updateCountry also
      // skips it when it matches the stored code.
      if (!TextUtils.isEmpty(query.getCountry())) {
        updateCountry(query.getCountry());
      }
      if (query.getType() != null) {
        preferences.set("homes_type", query.getType().intValue());
      }
    } else {
      restoreState(savedInstanceState);
    }
    // Passing the saved bundle lets loadFragments reuse the fragments the system restored instead
    // of creating duplicates.
    loadFragments(savedInstanceState);
    presenter.init(this);
  }

  private void restoreState(Bundle savedInstanceState) {
    query = ((HomesQuery) savedInstanceState.getSerializable("query"));
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("query", query);
  }

  private void customizeToolbars() {
    toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_24dp));
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onBackPressed();
      }
    });
  }

  private void performSearchCommons() {
    resetPush();
  }

  /**
   * Clears the push-notification preferences only when a push id is stored; with an empty id
   * nothing is touched.
   */
  private void resetPush() {
    if (!preferences.getString("push_notification_id").isEmpty()) {
      preferences.resetPushNotificationValues();
    }
  }

  /**
   * Sets the new query and its filters before rebuilding, because loadFragments(null) always
   * creates new fragments from this.query. Any exception during the rebuild finishes the activity.
   */
  private void performSearch(HomesQuery query) {
    performSearchCommons();

    this.query = query;
    filtersService.setAppliedFilters(query.asMap(gson));
    try {
      loadFragments(null);
    } catch (Exception e) {
      finish();
    }
  }

  /**
   * Updates the form only when it exists and is attached, so events that arrive before the form is
   * added are ignored.
   */
  private void setQueryInActionBar(HomesQuery query) {
    HomesSearchFormFragment searchFormFragment =
        (HomesSearchFormFragment) getSupportFragmentManager().findFragmentByTag(
            TAG_SEARCH_FORM_FRAGMENT);
    if (searchFormFragment != null && searchFormFragment.isAdded()) {
      searchFormFragment.setQuery(query);
    }
  }

  /**
   * With a null bundle the list and the form are always new instances built from query. With a
   * bundle, any fragment found by its tag is reused. commitAllowingStateLoss lets this also run
   * from onActivityResult and from event handlers without failing after state has been saved.
   */
  private void loadFragments(Bundle savedInstanceState) {
    FragmentManager fragmentManager = getSupportFragmentManager();

    ResultsListFragment resultsListFragment;
    if (savedInstanceState != null &&
        fragmentManager.findFragmentByTag(TAG_RESULTS_LIST_FRAGMENT) != null) {
      resultsListFragment = (ResultsListFragment) fragmentManager.findFragmentByTag(
          TAG_RESULTS_LIST_FRAGMENT);
    } else {
      resultsListFragment = ResultsListFragment.newInstance(query);
    }
    fragmentManager.beginTransaction()
        .replace(R.id.results_list_container, resultsListFragment,
            TAG_RESULTS_LIST_FRAGMENT)
        .commitAllowingStateLoss();
    fragmentListLoaded = true;

    HomesSearchFormFragment searchFormFragment;
    if (savedInstanceState != null &&
        fragmentManager.findFragmentByTag(TAG_SEARCH_FORM_FRAGMENT) != null) {
      searchFormFragment = (HomesSearchFormFragment) fragmentManager.findFragmentByTag(
          TAG_SEARCH_FORM_FRAGMENT);
      // The restored form is removed synchronously with commitNow so that the replace below can
      // add the same instance back into search_container.
      fragmentManager.beginTransaction()
          .remove(searchFormFragment)
          .commitNow();
    } else {
      searchFormFragment = HomesSearchFormFragment.newInstance(1, query);
    }
    fragmentManager.beginTransaction()
        .replace(R.id.search_container, searchFormFragment, TAG_SEARCH_FORM_FRAGMENT)
        .commitAllowingStateLoss();

    // After recreation in a single-pane layout the detail container is absent, so any restored
    // detail fragments are removed because they have nowhere to show.
    if (savedInstanceState != null && !isDualPane()) {
      ResultDetailFragment resultDetailFragment =
          (ResultDetailFragment) fragmentManager.findFragmentByTag(TAG_RESULT_DETAIL_FRAGMENT);
      if (resultDetailFragment != null) {
        fragmentManager.beginTransaction().remove(resultDetailFragment).commit();
      }
      DetailFragment detailFragment =
          (DetailFragment) fragmentManager.findFragmentByTag(TAG_ADPAGE_DETAIL_FRAGMENT);
      if (detailFragment != null) {
        fragmentManager.beginTransaction().remove(detailFragment).commit();
      }
    }
  }

  /**
   * Only the list and the two detail fragments share the activity toolbar; any other tag, the
   * search form's included, gets null. The tag must not be null because equals is called on it.
   */
  @Nullable @Override public Toolbar getToolbarForTag(String tag) {
    return tag.equals(TAG_RESULTS_LIST_FRAGMENT)
        || tag.equals(TAG_ADPAGE_DETAIL_FRAGMENT)
        || tag.equals(TAG_RESULT_DETAIL_FRAGMENT)
        ? toolbar : null;
  }

  /**
   * Back first pops fragment back-stack entries. Only when none remain does it clear the push
   * values, if an id is stored, and finish.
   */
  @Override public void onBackPressed() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    if (fragmentManager.getBackStackEntryCount() > 0) {
      fragmentManager.popBackStack();
    } else {
      if(!preferences.getString("push_notification_id").isEmpty()){
        preferences.resetPushNotificationValues();
      }
      finish();
    }
  }

  /**
   * The push-open event is logged on every start while a push id is stored, along with the
   * device's ANDROID_ID.
   */
  @Override protected void onStart() {
    super.onStart();
    if(!preferences.getString("push_notification_id").isEmpty()) {
      String deviceId = Settings.Secure.getString(this.getContentResolver(),
          Settings.Secure.ANDROID_ID);
      eventsTracker.open("screen.push", "open.push_search", deviceId);
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // In dual-pane mode the detail fragments are owned by this activity, so results are forwarded
    // to whichever of them exists.
    if (isDualPane()) {
      ResultDetailFragment resultDetailFragment =
          (ResultDetailFragment) getSupportFragmentManager().findFragmentByTag(
              TAG_RESULT_DETAIL_FRAGMENT);
      if (resultDetailFragment != null) {
        resultDetailFragment.onActivityResult(requestCode, resultCode, data);
      }
      DetailFragment detailFragment = (DetailFragment) getSupportFragmentManager().findFragmentByTag(
          TAG_ADPAGE_DETAIL_FRAGMENT);
      if (detailFragment != null) {
        detailFragment.onActivityResult(requestCode, resultCode, data);
      }
    }

    // For the filters screen's request code with RESULT_OK, the list fragment handles the result if it exists.
    // Otherwise the query is rebuilt and all fragments are reloaded.
    if (CommonBaseNavigator.REQUEST_CODE_FILTERS == requestCode && RESULT_OK == resultCode) {
      ResultsListFragment resultsListFragment =
          (ResultsListFragment) getSupportFragmentManager().findFragmentByTag(
              TAG_RESULTS_LIST_FRAGMENT);
      HomesSearchFormFragment searchFormFragment =
          (HomesSearchFormFragment) getSupportFragmentManager().findFragmentByTag(
              TAG_SEARCH_FORM_FRAGMENT);
      if (resultsListFragment != null) {
        resultsListFragment.onActivityResult(requestCode, resultCode, data);
      } else {
        // The "what" text from the form is kept only when the query has none, and the query and
        // push ids are cleared before the fragments are rebuilt from the changed query.
        if (StringHelper.isNullOrEmpty(query.getWhat()) && searchFormFragment != null) {
          query.setWhat(searchFormFragment.getWhat());
        }
        query.setQueryId(null);
        query.setPushNotificationId(null);
        preferences.resetPushNotificationValues();

        loadFragments(null);
      }
    }
  }

  /*------------------
  * EVENTS METHODS
  ------------------*/
  @SuppressWarnings("unchecked") @Subscribe
  public void onHomesAdSelected(AdSelectedEvent<HomesAd> event) {

    // The click-out and the visited mark are recorded for every selection, before the code chooses
    // how to show the ad.
    attributionTracker.trackClickOutEvent(event.ad.getCpc());
    adController.addVisited(event.ad);

    // In dual pane an ad with an ad page is tracked and shown as a DetailFragment, and any other
    // ad goes to the web view. In single pane the navigator opens a separate detail screen.
    if (isDualPane()) {
      if(event.ad.hasAdPage()) {
        pelvolixAdManager.trackPelvolixClickout(event.ad);
        showAdPageFragment(event.ad);
      }
      else {
        showWebFragment(event.ad);
      }
    } else {
      navigator.goToDetail(event.ad);
    }
  }

  /**
   * Each call replaces whatever detail fragment is in the side container, whether it is a web or
   * an ad-page fragment.
   */
  private void showAdPageFragment(HomesAd homesAd) {
    DetailFragment detailFragment = new DetailFragment<>();
    detailFragment.setArguments(DetailFragment.getBundle(homesAd, false));
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.result_detail_container, detailFragment, TAG_ADPAGE_DETAIL_FRAGMENT)
        .commit();
  }

  /**
   * The web detail is shown only when the network is available; otherwise it falls back to the
   * ad-page fragment. The empty placeholder is hidden only on the web path.
   */
  private void showWebFragment(HomesAd homesAd) {
    if (networkUtils.isNetworkAvailable()) {
      ResultDetailFragment resultDetailFragment =
          ResultDetailFragment.newInstance(homesAd);
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.result_detail_container, resultDetailFragment,
              TAG_RESULT_DETAIL_FRAGMENT)
          .commit();
      if(empty != null) {
        empty.setVisibility(View.GONE);
      }
    }
    else {
      showAdPageFragment(homesAd);
    }
  }

  @Subscribe
  public void onTotalAdsUpdated(TotalAdsUpdatedEvent event) {
    updateTotalAds(event.totalAds);
  }

  @SuppressWarnings("unchecked") @Subscribe
  public void onQueryUpdated(QueryUpdatedEvent<HomesQuery> event) {
    setQueryInActionBar(event.query);
    AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar_layout);
    appBarLayout.setExpanded(true, true);
  }

  @SuppressWarnings("unchecked") @Subscribe
  public void onNewQuery(NewQueryEvent<HomesQuery> event) {
    preferences.set("from", "serp");
    setQueryInActionBar(event.query);
    performSearch(event.query);
  }

  @SuppressWarnings("unchecked") @Subscribe
  public void onSearchFormChange(SearchFormChangeEvent event) {
    coordinatorLayout.setHandlingTouches(!event.isExpanded);
  }

  @Subscribe
  public void onFailureGettingAds(FailureGettingAdsEvent event) {
    Toast.makeText(this, getString(R.string.connectivity_problem_toast), Toast.LENGTH_SHORT).show();
    noResultsReasonText.setText(getString(R.string.connectivity_problem_title));
    noResultsHintText.setText(getString(R.string.connectivity_problem_message));
    hideFragments();
    AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar_layout);
    appBarLayout.setExpanded(true, true);
    noResultsLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ResultsListFragment resultsListFragment =
            (ResultsListFragment) getSupportFragmentManager().findFragmentByTag(
                TAG_RESULTS_LIST_FRAGMENT);
        if (resultsListFragment != null) {
          showFragments();
          resultsListFragment.getAds();
        } else {
          crashTracker.sendException(new IllegalStateException(
              "Failure gettings ads in a " + "ResultsActivity without ResultsListFragment" +
                  " and the control flag is " + String.valueOf(fragmentListLoaded)));
        }
      }
    });
  }

  @Subscribe
  public void onFavoriteChangedEvent(FavoriteChangedEvent event) {
    ResultsListFragment resultsListFragment =
        (ResultsListFragment) getSupportFragmentManager().findFragmentByTag(
            TAG_RESULTS_LIST_FRAGMENT);
    if (resultsListFragment != null) {
      resultsListFragment.updateFavorite(event.id, event.isFavorite);
    }
    ResultDetailFragment resultDetailFragment =
        (ResultDetailFragment) getSupportFragmentManager().findFragmentByTag(
            TAG_RESULT_DETAIL_FRAGMENT);
    if (resultDetailFragment != null) {
      resultDetailFragment.updateFavorite(event.id, event.isFavorite);
    }
    DetailFragment detailFragment = (DetailFragment) getSupportFragmentManager().findFragmentByTag(
        TAG_ADPAGE_DETAIL_FRAGMENT);
    if (detailFragment != null) {
      detailFragment.updateFavorite(event.id, event.isFavorite);
    }
  }

  /*------------------
  * PRIVATE METHODS
  ------------------*/
  private boolean isDualPane() {
    return resultDetailContainer != null;
  }

  /**
   * Exactly zero shows the no-results panel, expands the form and makes a tap re-expand it. Any
   * other count, for example 12, restores the results containers.
   */
  private void updateTotalAds(int totalAds) {
    if (totalAds == 0) {
      noResultsReasonText.setText(getString(R.string.footer_text_no_results_search));
      noResultsHintText.setText(getString(R.string.tap_screen));
      hideFragments();
      HomesSearchFormFragment searchFormFragment =
          (HomesSearchFormFragment) getSupportFragmentManager().findFragmentByTag(
              TAG_SEARCH_FORM_FRAGMENT);
      if (searchFormFragment != null) {
        searchFormFragment.expandForm();
      }
      noResultsLayout.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          HomesSearchFormFragment searchFormFragment =
              (HomesSearchFormFragment) getSupportFragmentManager().findFragmentByTag(
                  TAG_SEARCH_FORM_FRAGMENT);
          if (searchFormFragment != null) {
            searchFormFragment.expandForm();
          }
        }
      });
    } else {
      showFragments();
    }
  }

  /**
   * Calls the controller only for a non-empty country that differs from the stored "country_code",
   * so a repeat of the current country does nothing.
   */
  private void updateCountry(String country) {
    if (!StringHelper.isNullOrEmpty(country) && !country.equals(
        preferences.getString("country_code"))) {
      countryController.updateCountry(country);
    }
  }

  /**
   * hideFragments and showFragments are exact opposites: the no-results panel is visible exactly
   * when the list and detail containers are gone.
   */
  private void hideFragments() {
    noResultsLayout.setVisibility(View.VISIBLE);
    resulsListContainer.setVisibility(View.GONE);
    if (resultDetailContainer != null) {
      resultDetailContainer.setVisibility(View.GONE);
    }
  }

  private void showFragments() {
    noResultsLayout.setVisibility(View.GONE);
    resulsListContainer.setVisibility(View.VISIBLE);
    if (resultDetailContainer != null) {
      resultDetailContainer.setVisibility(View.VISIBLE);
    }
  }

  /**
   * True only when the key exists and maps to a non-null value.
   */
  private boolean containsKeyWithValue(Bundle arguments, String key) {
    return arguments.containsKey(key) && arguments.get(key) != null;
  }

  /**
   * A positive count swaps the back arrow for the custom back control showing the number, so 3
   * shows "3". Zero or a negative count hides that control and restores the arrow.
   */
  @Override public void showSearchesBadge(int totalSearches) {
    if(totalSearches > 0){
      toolbar.setNavigationIcon(null);
      backCustomLayout.setVisibility(View.VISIBLE);
      backCustomNumber.setText(String.valueOf(totalSearches));
    } else {
      backCustomLayout.setVisibility(View.GONE);
      toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_24dp));
    }
  }
}
