/*
 * Fetches home form content through HomeFormApiClient, either as the homes variant or as the cars
 * variant. Each call passes the contentId set through contentId() along with a caller-supplied
 * Retrofit callback typed to the matching response class.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.HomeFormApiClient;
import com.pelvolix.android.apps.commons.api.exceptions.InvalidRequestException;
import com.pelvolix.android.apps.commons.api.pojos.cars.home.CarsHomeFormResponse;
import com.pelvolix.android.apps.commons.api.pojos.homes.home.HomesHomeFormResponse;

import javax.inject.Inject;

import retrofit.Callback;

public class HomeFormRequest {

    /**
     * Passed to the client as it is, so the client receives null unless contentId() was called
     * first.
     */
    private String contentId = null;

    private HomeFormApiClient apiClient;

    @Inject
    public HomeFormRequest(HomeFormApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public HomeFormRequest contentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public void homeFormHomes(Callback<HomesHomeFormResponse> callback) {
        assertPreconditions();
        apiClient.getHomeFormHomes(contentId, callback);
    }

    /**
     * Shares contentId with homeFormHomes; only the client method and the callback's response type
     * differ.
     */
    public void homeFormCars(Callback<CarsHomeFormResponse> callback) {
        assertPreconditions();
        apiClient.getHomeFormCars(contentId, callback);
    }

    private void assertPreconditions() throws InvalidRequestException {
    }
}
