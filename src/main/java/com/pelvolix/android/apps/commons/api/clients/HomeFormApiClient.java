/*
 * Fetches the home form content named by contentId for the homes or the cars vertical, sending the
 * token and the country read at call time, and answers through a Retrofit callback.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.pojos.cars.home.CarsHomeFormResponse;
import com.pelvolix.android.apps.commons.api.pojos.homes.home.HomesHomeFormResponse;
import com.pelvolix.android.apps.commons.api.services.HomeFormApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Inject;

import retrofit.Callback;

/**
 * The contents of a vertical's home form in the current country.
 */
public class HomeFormApiClient extends BaseApiClient {

    private final HomeFormApiService apiService;

    @Inject
    public HomeFormApiClient(HomeFormApiService apiService, ApiCommonDataController dataController,
                             PelvolixApp app) {
        super(dataController, app.apiToken);
        this.apiService = apiService;
    }

    /**
     * contentId goes to the service unchanged; nothing here checks it.
     */
    public void getHomeFormHomes(String contentId, Callback<HomesHomeFormResponse> callback) {
        apiService.getHomeHomes(getToken(), getCountry(), contentId, callback);
    }

    public void getHomeFormCars(String contentId, Callback<CarsHomeFormResponse> callback) {
        // Takes the same arguments as getHomeFormHomes; only the service method and the response
        // type the result is parsed into differ.
        apiService.getHomeCars(getToken(), getCountry(), contentId, callback);
    }
}
