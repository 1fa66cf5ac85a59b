/*
 * Shows the homes results screen: a toolbar with a collapsible search form, removable filter
 * chips, a results list and, when the layout has a detail container, a side pane for the selected
 * ad. The query comes from the arguments Bundle on a fresh start, or from saved state on
 * recreation. On a fresh start it also sets the applied filters, the country and the stored homes
 * type before the child fragments are attached. Children are looked up by fixed tags, so
 * loadFragments must attach the list and form before any handler or delegating method casts them.
 * Otto bus events update the empty-state views, range header, detail pane and favorites, and the
 * presenter refreshes the filter chips when the query changes.
 */
package es.garlebex.and.pelvolix.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.events.AdSelectedEvent;
import com.pelvolix.android.apps.commons.events.BackEvent;
import com.pelvolix.android.apps.commons.events.FailureGettingAdsEvent;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.pelvolix.android.apps.commons.events.QueryUpdatedEvent;
import com.pelvolix.android.apps.commons.events.ResultsScrolledEvent;
import com.pelvolix.android.apps.commons.events.TotalAdsUpdatedEvent;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.binders.FilterModelViewBinder;
import com.pelvolix.android.apps.commons.ui.fragments.DetailFragment;
import com.pelvolix.android.apps.commons.ui.model.FilterViewModel;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.CollapsibleViewer;
import com.pelvolix.android.apps.commons.ui.viewers.ResultsToolbarViewer;
import com.pelvolix.android.apps.commons.ui.viewers.homescreen.ToolbarContainer;
import com.pelvolix.android.apps.commons.ui.widgets.ResultsRangeTextView;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.commons.utils.NetworkUtils;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.ui.presenters.ResultsToolbarPresenter;

import java.util.List;

import javax.inject.Inject;

public class ResultsListWithToolbarFragment extends com.pelvolix.android.apps.commons.ui.fragments.BaseFragment
        implements CollapsibleViewer, ToolbarContainer, ResultsToolbarViewer {

    @Inject
    CountryController countryController;
    @Inject
    CrashTracker crashTracker;
    @Inject
    FiltersService filtersService;
    @Inject
    Preferences preferences;

    /**
     * Tags under which child fragments are added and later found in the child FragmentManager;
     * every lookup must use the same constant as the transaction that added the fragment.
     */
    private static final String TAG_ADPAGE_DETAIL_FRAGMENT = "TagDetailFragment";
    private static final String TAG_RESULTS_LIST_FRAGMENT = "TagResultsListFragment";
    private static final String TAG_RESULT_DETAIL_FRAGMENT = "TagResultDetailFragment";
    private static final String TAG_SEARCH_FORM_FRAGMENT = "SearchFormFragment";

    @BindView(R.id.results_list_container)
    ViewGroup resultsListContainer;

    @BindView(R.id.filters_container)
    ViewGroup filtersContainer;

    @BindView(R.id.filters_divider)
    View filtersDivider;

    @BindView(R.id.no_results_layout)
    ViewGroup noResultsLayout;

    @BindView(R.id.no_results_reason_text)
    TextView noResultsReason;

    @BindView(R.id.no_results_hint_text)
    TextView noResultsHint;

    @BindView(R.id.header_results)
    ResultsRangeTextView headerResults;

    /**
     * Present only in the dual-pane layout; isDualPane uses its null state to choose between an
     * in-place detail pane and navigating to a separate screen.
     */
    @Nullable
    @BindView(R.id.result_detail_container)
    FrameLayout resultDetailContainer;

    @Inject
    AdController adController;
    @Inject
    AttributionTracker attributionTracker;
    @Inject
    PelvolixAdManager pelvolixAdManager;
    @Inject
    HomesNavigator navigator;
    @Inject
    Gson gson;
    @Inject
    NetworkUtils networkUtils;
    @Inject
    Bus bus;
    @Inject
    DigitsFormatter digitsFormatter;

    @Inject
    FilterModelViewBinder filtersViewBinder;

    @Inject
    ResultsToolbarPresenter presenter;

    /**
     * Optional placeholder in the detail area, hidden once a web detail fragment is shown.
     */
    @Nullable
    @BindView(R.id.empty)
    View empty;

    /**
     * Set from arguments or saved state in onActivityCreated and written back in
     * onSaveInstanceState.
     */
    private HomesQuery query;
    private boolean fragmentListLoaded = false;
    /**
     * Carries onActivityCreated's saved state to the next onResume, which clears it after use.
     */
    private Bundle tempSavedInstanceState;
    /**
     * Guards against a second bus.register on the same instance when onActivityCreated runs again
     * without an onDetach in between.
     */
    private boolean busRegistered = false;

    /**
     * Stores the query as a Serializable under "query", the key onActivityCreated validates and
     * reads.
     */
    public static ResultsListWithToolbarFragment newInstance(HomesQuery query) {
        ResultsListWithToolbarFragment resultsListFragment = new ResultsListWithToolbarFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("query", query);
        resultsListFragment.setArguments(arguments);
        return resultsListFragment;
    }

    @OnClick(R.id.toolbar_back_button)
    public void onClickBack(View view) {
        bus.post(new BackEvent());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_results_list_with_toolbar, container, false);
        // Binds the @BindView fields; the two @Nullable ones stay null in the single-pane layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null state means a fresh start, so the query must come from the arguments. Otherwise
        // the query restored by restoreState is used and the side effects below are skipped.
        if (savedInstanceState == null) {
            Bundle arguments = getArguments();
            if (arguments == null) {
                // Missing arguments or a missing or null "query" value is reported to the crash
                // tracker and closes the activity, since every later step needs a query.
                crashTracker.sendException(new IllegalStateException("Null arguments"));
                getActivity().finish();
                return;
            }
            if (!containsKeyWithValue(arguments, "query")) {
                crashTracker.sendException(new IllegalStateException("Invalid arguments"));
                getActivity().finish();
                return;
            }
            query = (HomesQuery) arguments.getSerializable("query");
            // The query is converted to a map with the injected Gson, and the result becomes the
            // applied filters.
            filtersService.setAppliedFilters(query.asMap(gson));

            // Skips an empty country; updateCountry also skips one equal to the stored
            // "country_code".
            if (!TextUtils.isEmpty(query.getCountry())) {
                updateCountry(query.getCountry());
            }

            if (query.getType() != null) {
                // A null type leaves the stored "homes_type" preference as it was.
                preferences.set("homes_type", query.getType().intValue());
            }

        } else {
            restoreState(savedInstanceState);
        }
        // Kept for onResume, where restoreSearchFormFragment needs to know whether this was a
        // recreation.
        tempSavedInstanceState = savedInstanceState;
        // Called before loadFragments and before the remove listener is set.
        presenter.init(this);
        loadFragments(tempSavedInstanceState);
        // A removed chip's view is taken out of the container first and the presenter is then told
        // the filter's id.
        filtersViewBinder.setOnRemoveListener(new FilterModelViewBinder.OnRemoveListener() {
            @Override
            public void removeFilter(View view, String id) {
                filtersContainer.removeView(view);
                presenter.removeFilter(id);
            }
        });

        // Registered last, after the children are in place, and once; onDetach unregisters.
        if (!busRegistered) {
            bus.register(this);
            busRegistered = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current query so restoreState can read it back on recreation.
        outState.putSerializable("query", query);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs with the state from onActivityCreated only on the first resume after it. Once the
        // field is cleared, later resumes pass null, so each of them replaces the search form with
        // a new one.
        restoreSearchFormFragment(tempSavedInstanceState);
        tempSavedInstanceState = null;

        // Makes this fragment's toolbar the activity's action bar and hides its title, home icon
        // and up arrow. The cast assumes the host is a BaseCommonActivity.
        if (getActivity() != null) {
            ((BaseCommonActivity) getActivity())
                    .setSupportActionBar((Toolbar) getView().findViewById(R.id.toolbar));

            ((BaseCommonActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((BaseCommonActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
            ((BaseCommonActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void onDetach() {
        // Unregisters only if registered, so a detach without a matching registration does not
        // call bus.unregister.
        if (busRegistered) {
            bus.unregister(this);
            busRegistered = false;
        }
        super.onDetach();
    }

    @Override
    public void showFilters(List<FilterViewModel> filterViewModels) {
        // A null or empty list hides both the chip container and its divider; any non-empty list
        // shows both.
        if (filterViewModels != null && !filterViewModels.isEmpty()) {
            filtersContainer.setVisibility(View.VISIBLE);
            filtersDivider.setVisibility(View.VISIBLE);
        } else {
            filtersContainer.setVisibility(View.GONE);
            filtersDivider.setVisibility(View.GONE);
        }
        // Called even for a null or empty list, so the binder is always given the container to
        // bind into.
        filtersViewBinder.bind(filterViewModels, filtersContainer);
    }

    /**
     * Refreshes the child results list found by its tag; the list must already be attached.
     */
    @Override
    public void reloadResults() {
        ((ResultsListFragment) getChildFragmentManager().findFragmentByTag(TAG_RESULTS_LIST_FRAGMENT)).refresh();
    }

    private void restoreState(Bundle savedInstanceState) {
        // Reads back the query saved in onSaveInstanceState under "query".
        query = (HomesQuery) savedInstanceState.getSerializable("query");
    }

    private void updateCountry(String country) {
        // Only a non-empty country that differs from the stored code triggers an update. For
        // example, stored "es" with query "it" calls updateCountry("it"), while query "es" does
        // nothing.
        if (!StringHelper.isNullOrEmpty(country)
                && !country.equals(preferences.getString("country_code"))) {
            countryController.updateCountry(country);
        }
    }

    private boolean containsKeyWithValue(Bundle arguments, String key) {
        // Both checks are needed because a key can be present with a null value; either case fails
        // the test.
        return arguments.containsKey(key) && arguments.get(key) != null;
    }

    private void loadFragments(Bundle savedInstanceState) {

        ResultsListFragment resultsListFragment;
        ResultsPresenter.InitParams<HomesQuery> params;
        FragmentManager fragmentManager = getChildFragmentManager();

        // The existing results list is reused only when restoring and it is still registered under
        // its tag; otherwise a new one is built from query.
        if (savedInstanceState == null || fragmentManager.findFragmentByTag(TAG_RESULTS_LIST_FRAGMENT) == null) {
            resultsListFragment = ResultsListFragment.newInstance(query);
        } else {
            resultsListFragment =
                    (ResultsListFragment) fragmentManager.findFragmentByTag(TAG_RESULTS_LIST_FRAGMENT);
        }
        // commitNow attaches the list synchronously, so getInitParams and the tag lookups below
        // see it. Allowing state loss keeps the commit from failing if state was already saved.
        fragmentManager.beginTransaction()
                .replace(R.id.results_list_container, resultsListFragment, TAG_RESULTS_LIST_FRAGMENT)
                .commitNowAllowingStateLoss();

        fragmentListLoaded = true;

        // The search form is seeded from the list's init params, built from this fragment's
        // arguments, rather than from query directly.
        params = resultsListFragment.getInitParams(getArguments());
        HomesSearchFormFragment searchFormFragment;
        if (savedInstanceState == null || fragmentManager.findFragmentByTag(TAG_SEARCH_FORM_FRAGMENT) == null) {
            // The search form is created with 1 as its first argument.
            searchFormFragment = HomesSearchFormFragment.newInstance(1, params.query);
        } else {
            searchFormFragment =
                    (HomesSearchFormFragment) fragmentManager.findFragmentByTag(TAG_SEARCH_FORM_FRAGMENT);
            // A restored search form is first removed synchronously and then added again by the
            // replace below, so it ends up in the search container under its tag.
            fragmentManager.beginTransaction()
                    .remove(searchFormFragment)
                    .commitNow();
        }
        fragmentManager.beginTransaction()
                .replace(R.id.search_container, searchFormFragment, TAG_SEARCH_FORM_FRAGMENT)
                .commitNowAllowingStateLoss();

        // Only the dual-pane layout has a detail container, so detail fragments restored into a
        // single-pane layout are removed. Both removals are asynchronous commits.
        if (savedInstanceState != null && !isDualPane()) {
            ResultDetailFragment resultDetailFragment =
                    (ResultDetailFragment) fragmentManager.findFragmentByTag(TAG_RESULT_DETAIL_FRAGMENT);
            if (resultDetailFragment != null) {
                fragmentManager.beginTransaction()
                        .remove(resultDetailFragment)
                        .commit();
            }
            DetailFragment detailFragment =
                    (DetailFragment) fragmentManager.findFragmentByTag(TAG_ADPAGE_DETAIL_FRAGMENT);
            if (detailFragment != null) {
                fragmentManager.beginTransaction()
                        .remove(detailFragment)
                        .commit();
            }
        }
    }

    private void restoreSearchFormFragment(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Returns early only during a recreation whose search form survived. In every other case,
        // a null state included, the form is rebuilt from the results list's init params.
        if (savedInstanceState != null && fragmentManager.findFragmentByTag(TAG_SEARCH_FORM_FRAGMENT) != null) {
            return;
        }
        ResultsListFragment resultsListFragment =
                (ResultsListFragment) fragmentManager.findFragmentByTag(TAG_RESULTS_LIST_FRAGMENT);
        HomesSearchFormFragment searchFormFragment =
                HomesSearchFormFragment.newInstance(1, resultsListFragment.getInitParams(getArguments()).query);
        fragmentManager.beginTransaction()
                .replace(R.id.search_container, searchFormFragment, TAG_SEARCH_FORM_FRAGMENT)
                .commitNowAllowingStateLoss();
    }

    @Subscribe
    public void onHomesAdSelected(AdSelectedEvent<HomesAd> event) {

        // Every selection records the ad's CPC as a click-out and marks the ad visited, before
        // choosing where to show it.
        attributionTracker.trackClickOutEvent(event.ad.getCpc());
        adController.addVisited(event.ad);

        // In dual pane, an ad with its own ad page is tracked and shown in the native detail
        // fragment, and any other ad gets the web detail view. In single pane the navigator opens
        // a separate detail screen.
        if (isDualPane()) {
            if (event.ad.hasAdPage()) {
                pelvolixAdManager.trackPelvolixClickout(event.ad);
                showAdPageFragment(event.ad);
            } else {
                showWebFragment(event.ad);
            }
        } else {
            navigator.goToDetail(event.ad);
        }
    }

    private void showAdPageFragment(HomesAd homesAd) {
        DetailFragment detailFragment = new DetailFragment<>();
        // The Bundle is built from the ad with false as the second argument; commit() applies the
        // replace asynchronously.
        detailFragment.setArguments(DetailFragment.getBundle(homesAd, false));
        getChildFragmentManager().beginTransaction()
                .replace(R.id.result_detail_container, detailFragment, TAG_ADPAGE_DETAIL_FRAGMENT)
                .commit();
    }

    private void showWebFragment(HomesAd homesAd) {
        // The web detail is shown only when the network is available; offline it falls back to the
        // ad page fragment, without the extra click-out tracking done in onHomesAdSelected.
        if (networkUtils.isNetworkAvailable()) {
            if (empty != null) {
                empty.setVisibility(View.GONE);
            }
            ResultDetailFragment resultDetailFragment = ResultDetailFragment.newInstance(homesAd);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.result_detail_container, resultDetailFragment, TAG_RESULT_DETAIL_FRAGMENT)
                    .commit();
        } else {
            showAdPageFragment(homesAd);
        }
    }

    @Subscribe
    public void onFailureGettingAds(FailureGettingAdsEvent event) {
        noResultsReason.setText(getString(R.string.connectivity_problem_title));
        noResultsHint.setText(getString(R.string.connectivity_problem_message));
        // Tapping the connectivity message refreshes the list if it is still attached. The
        // listener stays on the layout after later events.
        noResultsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResultsListFragment resultsListFragment = (ResultsListFragment) getChildFragmentManager()
                        .findFragmentByTag(TAG_RESULTS_LIST_FRAGMENT);
                if (resultsListFragment != null) {
                    resultsListFragment.refresh();
                }
            }
        });
        noResultsLayout.setVisibility(View.VISIBLE);
        resultsListContainer.setVisibility(View.GONE);
    }

    @Subscribe
    public void onTotalAdsUpdated(TotalAdsUpdatedEvent event) {
        // Zero results shows the no-results message with an empty hint, hides the list and expands
        // the search form. Any other total shows the list and hides the message.
        if (event.totalAds == 0) {
            noResultsReason.setText(getString(R.string.footer_text_no_results_search));
            // Clears any connectivity hint left by onFailureGettingAds.
            noResultsHint.setText("");
            noResultsLayout.setVisibility(View.VISIBLE);
            resultsListContainer.setVisibility(View.GONE);
            openForm();
        } else {
            noResultsLayout.setVisibility(View.GONE);
            resultsListContainer.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onResultsScrolled(ResultsScrolledEvent event) {
        headerResults.setVisibility(View.VISIBLE);
        // Passes the visible range and total straight to the header, for example start 1, end 20,
        // total 350.
        headerResults.update(event.getStart(), event.getEnd(), event.getTotal());
    }

    private void openForm() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Expands the form only when it is attached; otherwise nothing happens.
        if (fragmentManager.findFragmentByTag(TAG_SEARCH_FORM_FRAGMENT) != null) {
            HomesSearchFormFragment searchFormFragment =
                    (HomesSearchFormFragment) fragmentManager.findFragmentByTag(TAG_SEARCH_FORM_FRAGMENT);
            searchFormFragment.expandForm();
        }
    }

    private boolean isDualPane() {
        // Depends on ButterKnife binding in onCreateView, so it answers correctly only after the
        // view is created.
        return resultDetailContainer != null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the results list after the base class handles it.
        getChildFragmentManager().findFragmentByTag(TAG_RESULTS_LIST_FRAGMENT)
                .onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Pushes the new query into the results list, then asks the presenter to rebuild the filter
     * chips.
     */
    public void updateQuery(HomesQuery q) {
        ((ResultsListFragment) getChildFragmentManager().findFragmentByTag(TAG_RESULTS_LIST_FRAGMENT))
                .updateQuery(q);
        presenter.updateFilters();
    }

    /**
     * Keeps the search form in step with a query changed elsewhere, then refreshes the chips
     * through the presenter.
     */
    @Subscribe
    public void onQueryUpdated(QueryUpdatedEvent<HomesQuery> event) {
        ((HomesSearchFormFragment) getChildFragmentManager().findFragmentByTag(TAG_SEARCH_FORM_FRAGMENT))
                .setQuery(event.query);
        presenter.updateFilters();
    }

    @Subscribe
    public void onFavoriteChangedEvent(FavoriteChangedEvent event) {

        // The list always gets the favorite change. Detail fragments are updated only in dual
        // pane, and only if present, since only there can they be on screen beside the list.
        FragmentManager fragmentManager = getChildFragmentManager();
        ((ResultsListFragment) fragmentManager.findFragmentByTag(TAG_RESULTS_LIST_FRAGMENT))
                .updateFavorite(event.id, event.isFavorite);
        if (isDualPane()) {
            ResultDetailFragment resultDetailFragment =
                    (ResultDetailFragment) fragmentManager.findFragmentByTag(TAG_RESULT_DETAIL_FRAGMENT);
            if (resultDetailFragment != null) {
                resultDetailFragment.updateFavorite(event.id, event.isFavorite);
            }
            DetailFragment detailFragment =
                    (DetailFragment) fragmentManager.findFragmentByTag(TAG_ADPAGE_DETAIL_FRAGMENT);
            if (detailFragment != null) {
                detailFragment.updateFavorite(event.id, event.isFavorite);
            }
        }
    }

    @Override
    public boolean isCollapsed() {
        // Collapsed state is whatever the attached search form reports.
        return ((HomesSearchFormFragment) getChildFragmentManager()
                .findFragmentByTag(TAG_SEARCH_FORM_FRAGMENT))
                .isCollapsed();
    }

    @Override
    public Toolbar getToolbar() {
        // Looks the toolbar up in the view on each call, so it needs the fragment's view to exist.
        return (Toolbar) getView().findViewById(R.id.toolbar);
    }
}
