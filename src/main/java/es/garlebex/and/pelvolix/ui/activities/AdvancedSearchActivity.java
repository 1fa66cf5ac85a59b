/*
 * Hosts the advanced filter screen. It reads a query and a filter set from the launching intent,
 * takes a snapshot of the currently applied filters, and shows sale and rent filter pages in a
 * tabbed pager backed by the presenter. Bus events from the pages start a search through the
 * presenter, refresh the options menu, or show and hide the loading overlay. The presenter ends
 * the flow by calling successfulEnd or failedEnd. A failed end restores the snapshot filters and
 * the query's type, then closes with a cancelled result. Missing intent extras are reported to the
 * crash tracker and close the screen at once.
 */
package es.garlebex.and.pelvolix.ui.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesFilters;
import com.pelvolix.android.apps.commons.events.FilterChangeEvent;
import com.pelvolix.android.apps.commons.events.FilterSearchEvent;
import com.pelvolix.android.apps.commons.events.FilterSearchingEndEvent;
import com.pelvolix.android.apps.commons.events.FilterSearchingEvent;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.injections.advanced.UiAdvancedSearchesModules;
import es.garlebex.and.pelvolix.ui.adapters.RentSaleFiltersPagerAdapter;
import es.garlebex.and.pelvolix.ui.presenters.AdvancedSearchPresenter;
import es.garlebex.and.pelvolix.ui.viewers.AdvancedSearchViewer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AdvancedSearchActivity extends BaseCommonActivity implements AdvancedSearchViewer {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.tablayout) TabLayout tabLayout;
    @BindView(R.id.loading_view) LoadingView loadingView;
    @BindView(R.id.loading_view_mask) View loadingViewMask;
    @Inject FiltersService filtersService;
    @Inject CrashTracker crashTracker;
    @Inject Preferences preferences;
    @Inject AdvancedSearchPresenter presenter;

    private RentSaleFiltersPagerAdapter rentSalePagerAdapter;
    /**
     * Query from the intent's "query" extra. Besides seeding the pages, it supplies the type that
     * is written back to preferences on a cancelled end.
     */
    private HomesQuery backupQuery;
    private HomesFilters homesFilters;
    /**
     * Applied filters captured on entry by initBackup. They are reapplied to the filters service
     * only when the screen ends through failedEnd.
     */
    private Map<String, String> backupFilters;
    private boolean hasActiveFilters = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filters_tab);
        setupToolbar();
        checkResponse();
        // checkResponse has already asked the activity to finish when either extra is missing.
        // Returning here stops the snapshot, the pages and the presenter from being set up with
        // null inputs.
        if (backupQuery == null || homesFilters == null) {
            return;
        }
        // The snapshot is taken before the pages and the presenter start, so it holds the filters
        // as they were on entry.
        initBackup();
        setupViews();
        presenter.init(this, backupQuery);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The adapter is created only in setupViews. A null adapter therefore means onCreate
        // returned early and the presenter was never initialised, so neither is torn down.
        if (rentSalePagerAdapter != null) {
            rentSalePagerAdapter.destroy();
            presenter.destroy();
        }
    }

    @Override public void onBackPressed() {
        // The presenter is notified before the default back handling finishes the activity.
        presenter.back();
        super.onBackPressed();
    }

    @Override protected Object[] getInjectModules() {
        return UiAdvancedSearchesModules.list(this);
    }

    @Override public void successfulEnd() {
        finishActivityWithResultOk();
    }

    @Override public void failedEnd() {
        finishActivityWithResultCancel();
    }

    @Override public void goToSale() {
        // Sale is pager position 0; goToRent selects position 1.
        viewPager.setCurrentItem(0);
    }

    @Override public void goToRent() {
        viewPager.setCurrentItem(1);
    }

    @Subscribe public void onSearch(FilterSearchEvent event) {
        // The event's query is cast to HomesQuery, so an event carrying any other query type
        // throws ClassCastException here.
        presenter.search((HomesQuery) event.query);
    }
    @Subscribe public void onFilterChange(FilterChangeEvent event) {
        // Forces the options menu to be rebuilt after every filter change.
        invalidateOptionsMenu();
    }

    @Subscribe public void onFilterSearching(FilterSearchingEvent event) {
        showLoading();
    }

    @Subscribe public void onFilterSearchingEnds(FilterSearchingEndEvent event) {
        hideLoading();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        setUpButtonEnabled(true);
        setActionBarTitle(R.string.title_bar_filter);
    }

    private void setupViews() {
        rentSalePagerAdapter = new RentSaleFiltersPagerAdapter(this, getSupportFragmentManager(), backupQuery, homesFilters);
        viewPager.setAdapter(rentSalePagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild the filter pages.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection is forwarded to the adapter; scroll and scroll-state
                // callbacks do nothing.
                rentSalePagerAdapter.pageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setClickable(false);
    }

    private void checkResponse() {
        // getExtras returns null when the intent has no extras. Both fields then stay null, and
        // both checks below report.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            backupQuery = arguments.getParcelable("query");
            homesFilters = arguments.getParcelable("filters");
        }

        // Each missing value is reported under its own message. If both are missing, two reports
        // are sent.
        if (backupQuery == null) {
            sendExceptionAndFinish("Closing filters because QUERY is null");
        }

        if (homesFilters == null) {
            sendExceptionAndFinish("Closing filters because FILTERS are null");
        }
    }

    private void initBackup() {
        backupFilters = filtersService.getFiltersAsMap();
    }

    private void finishActivityWithResultOk() {
        endActivity(RESULT_OK);
    }

    private void finishActivityWithResultCancel() {
        // Reapplies the entry snapshot and stores the query's original type under "homes_type", so
        // a cancelled search does not keep filter changes made on the pages.
        filtersService.setAppliedFilters(backupFilters);
        preferences.set("homes_type", backupQuery.getType().intValue());
        endActivity(RESULT_CANCELED);
    }

    private void sendExceptionAndFinish(String message) {
        Exception ex = new Exception(message);
        Map<String, String> extras = new HashMap<>();
        // The country code from preferences is attached as an extra to each report.
        extras.put("country", preferences.getString("country_code"));
        crashTracker.sendException(extras, ex);
        endActivity(RESULT_CANCELED);
    }

    private void endActivity(int status) {
        // The result is set before finish so the caller receives it.
        setResult(status);
        finish();
    }

    private void showLoading() {
        loadingView.show();
        // While a search runs, the mask is made visible and clickable so that it takes touches
        // instead of the pages beneath it. hideLoading hides it and clears the flag.
        loadingViewMask.setVisibility(View.VISIBLE);
        loadingViewMask.setClickable(true);
    }

    private void hideLoading() {
        loadingView.hide();
        loadingViewMask.setVisibility(View.GONE);
        loadingViewMask.setClickable(false);
    }
}
