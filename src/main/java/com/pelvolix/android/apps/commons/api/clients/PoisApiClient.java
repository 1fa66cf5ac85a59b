/*
 * Looks up points of interest of the given categories around a coordinate and delivers the list to
 * a Retrofit callback.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.pojos.Poi;
import com.pelvolix.android.apps.commons.api.services.PoisApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;

/**
 * Points of interest near a place.
 */
public class PoisApiClient extends BaseApiClient {

    private final PoisApiService apiService;

    @Inject
    public PoisApiClient(PoisApiService apiService, ApiCommonDataController dataController, PelvolixApp app) {
        super(dataController, app.apiToken);
        this.apiService = apiService;
    }

    /**
     * categories is a comma-separated list of categories.
     */
    public void getMapPois(String categories, double latitude, double longitude, Callback<List<Poi>> callback) {
        // Unlike the other clients, only the token goes with the search, with no country or
        // tracking values, and the coordinate is passed as given with no range check here.
        apiService.getMapPois(getToken(), categories, latitude, longitude, callback);
    }
}
