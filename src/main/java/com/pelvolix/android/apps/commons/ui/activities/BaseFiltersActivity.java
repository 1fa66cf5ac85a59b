/*
 * Hosts a filter-editing screen for an ads response received in the launching intent, and shows
 * the total ad count on its search button. onCreate checks that the response and the subclass
 * adapter are present, and finishes with RESULT_CANCELED after reporting to the crash tracker if
 * either is missing. At startup it snapshots the filter service's map. Pressing search saves the
 * current filters as applied; back, home and the up button restore the snapshot instead. Each
 * filter change event or reset calls the subclass's getFilters, and postExecute clears the loading
 * state afterwards.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.filters.Filter;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.adapters.FiltersAdapter;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;
import com.pelvolix.android.apps.commons.ui.widgets.decoration.FiltersSpacingDecoration;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * S is the response type read from the "ads_response" extra; it is cast without checking.
 */
public abstract class BaseFiltersActivity<S extends AdsResponse> extends BaseCommonActivity {

    @BindView(R.color.preference_fallback_accent_color) Toolbar toolbar;
    @BindView(R.color.primary_dark_material_light) protected LoadingView loadingView;
    @BindView(R.color.primary_dark_material_dark) protected View loadingViewMask;
    @BindView(R.color.primary_dark) protected RecyclerView filtersRecyclerView;
    @BindView(R.color.gray_A1) protected AppCompatButton searchButton;

    @Inject protected FiltersService filtersService;
    @Inject protected CrashTracker crashTracker;
    @Inject protected Preferences preferences;
    @Inject protected AdController adController;
    @Inject protected StringHelper stringHelper;
    @Inject protected DigitsFormatter digitsFormatter;

    /**
     * A snapshot of the service's filters, taken in initBackup. Cancelling re-applies it, and
     * confirming first replaces it with the current filters.
     */
    private Map<String, String> backupFilters;
    /**
     * Set by checkResponse and non-null once onCreate passes its checks. init reads the total ad
     * count from it.
     */
    protected S adsResponse;

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filters);
        setupToolbar();
        // The response must be checked before init, which dereferences adsResponse.
        String errorResponseMessage = checkResponse();
        if (errorResponseMessage != null) {
            sendExceptionAndFinish(errorResponseMessage);
        } else if (getAdapter() == null) {
            sendExceptionAndFinish("Closing filters because FiltersAdapter is null");
        } else {
            // The backup is taken last, after the adapter and views are wired, so it records the
            // filters as they stand when the screen opens.
            init();
            initViews();
            initBackup();
        }
    }

    protected abstract FiltersAdapter getAdapter();

    protected void init() {
        int gridColumnCount = getResources().getInteger(R.integer.filters_spacing);
        filtersRecyclerView.addItemDecoration(new FiltersSpacingDecoration(gridColumnCount));
        filtersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        filtersRecyclerView.setAdapter(getAdapter());
        // The raw count selects the plural form, for example quantity one against other, and the
        // formatted string is the text placed into that form.
        String formattedTotalAds = digitsFormatter.format(adsResponse.getTotalAds());
        searchButton.setText(stringHelper.getFormattedString(adsResponse.getTotalAds(),
                formattedTotalAds, R.plurals.searchbox_search_with_number));
    }

    protected abstract void getFilters();

    protected String checkResponse() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If the key is absent, getParcelable yields null, so a missing response is caught
            // just below.
            adsResponse = (S) extras.getParcelable("ads_response");
        }
        // Null means success; any other value is the message passed to sendExceptionAndFinish.
        return adsResponse == null ? "Closing filters because HomesAdsResponse is null" : null;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filters, menu);
        return true;
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        // The reset item is shown only while the adapter reports active filters.
        // invalidateOptionsMenu in reset and postExecute re-runs this check.
        if (getAdapter().hasActiveFilters()) {
            menu.findItem(R.id.menu_reset_filters).setVisible(true);
        } else {
            menu.findItem(R.id.menu_reset_filters).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finishActivityWithResultCancel();
            return true;
        }
        if (R.id.menu_reset_filters == item.getItemId()) {
            // Reset clears the adapter, refreshes the menu so the reset item hides, and then
            // fetches results for the now-empty filters.
            getAdapter().reset();
            invalidateOptionsMenu();
            getFilters();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted so that it takes the cancel path and restores the snapshot instead
        // of simply finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivityWithResultCancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override public void onPause() {
        super.onPause();
        // Leaving the screen drops any loading overlay, and the mask stops swallowing taps.
        loadingView.hide();
        loadingViewMask.setClickable(false);
    }

    @Override protected void onDestroy() {
        adController.onDestroy();
        super.onDestroy();
    }

    /**
     * Otto delivers each filter value change here, and every change triggers a new fetch.
     */
    @Subscribe public void onFilterValueUpdated(Filter.ValueChangedEvent event) {
        getFilters();
    }

    protected void setupToolbar() {
        setSupportActionBar(toolbar);
        setUpButtonEnabled(true);
        setActionBarTitle(R.string.title_bar_filter);
    }

    protected void initBackup() {
        backupFilters = filtersService.getFiltersAsMap();
    }

    protected void initViews() {
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                BaseFiltersActivity.this.finishActivityWithResultOk();
            }
        });
    }

    protected void sendExceptionAndFinish(String errorMessage) {
        Map<String, String> fields = new HashMap<>();
        // The crash report is tagged with the country code stored in preferences under
        // "country_code".
        fields.put("country", preferences.getString("country_code"));
        crashTracker.sendException(fields, new Exception(errorMessage));

        setResult(RESULT_CANCELED);
        finish();
    }

    protected void finishActivityWithResultOk() {
        // The snapshot is refreshed first, so the filters applied to the service are the ones the
        // user just chose.
        swapFiltersToBackup();
        filtersService.setAppliedFilters(backupFilters);
        Intent result = new Intent();
        setResult(RESULT_OK, result);
        finish();
    }

    protected void finishActivityWithResultCancel() {
        // The startup snapshot is re-applied, discarding any edits made on this screen.
        filtersService.setAppliedFilters(backupFilters);
        Intent result = new Intent();
        setResult(RESULT_CANCELED, result);
        finish();
    }

    /**
     * Refreshes the reset item's visibility and clears the loading overlay, mirroring onPause.
     */
    protected void postExecute() {
        invalidateOptionsMenu();
        loadingView.hide();
        loadingViewMask.setClickable(false);
    }

    protected void swapFiltersToBackup() {
        backupFilters = filtersService.getFiltersAsMap();
    }
}
