/*
 * Home-search filters screen that fills HomesFiltersAdapter from the current response and, when
 * filters are fetched, asks AdController for a fresh response built from the query text and the
 * filters held in FiltersService. A success replaces adsResponse, refreshes the adapter and puts
 * the new total on the search button; success and error both end in postExecute.
 */
package es.garlebex.and.pelvolix.ui.activities;

import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAdsResponse;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.ui.activities.BaseFiltersActivity;
import com.pelvolix.android.apps.commons.ui.adapters.FiltersAdapter;

import javax.inject.Inject;

import es.garlebex.and.pelvolix.controllers.HomesRequestMetaData;
import es.garlebex.and.pelvolix.injections.UiModules;
import es.garlebex.and.pelvolix.ui.adapters.HomesFiltersAdapter;

/**
 * The filters of a home search as one list; every change asks the server for the new options
 * and total.
 */
public class FiltersActivity extends BaseFiltersActivity<HomesAdsResponse> {

    @Inject HomesFiltersAdapter filtersAdapter;

    @Override
    protected FiltersAdapter getAdapter() {
        return filtersAdapter;
    }

    @Override
    protected void init() {
        // The adapter is given the first filter set before super.init runs.
        filtersAdapter.init(adsResponse.getHomesFilters());
        super.init();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void getFilters() {
        loadingView.show();
        // A clickable mask absorbs the taps that reach it while the request is in flight.
        loadingViewMask.setClickable(true);
        // The query text comes from the latest stored response, and the filters come from
        // FiltersService as a map.
        HomesRequestMetaData metaData = new HomesRequestMetaData(1)
                .what(adsResponse.getQuery().getWhat())
                .filters(filtersService.getFiltersAsMap());
        adController.getFilters(metaData, new ControllerCallback<HomesAdsResponse>() {
            @Override
            public void onSuccess(HomesAdsResponse response) {
                // Stored so that the next request reads its query text from this response.
                adsResponse = response;
                filtersAdapter.update(response.getHomesFilters());
                // The raw total picks the plural form, and the text from digitsFormatter is the
                // number shown in it.
                searchButton.setText(stringHelper.getFormattedString(response.getTotalAds(),
                        digitsFormatter.format(response.getTotalAds()),
                        com.pelvolix.android.apps.commons.R.plurals.searchbox_search_with_number));
                postExecute();
            }

            @Override
            public void onError() {
                postExecute();
            }
        });
    }

    @Override
    protected Object[] getInjectModules() {
        return UiModules.list(this);
    }
}
