/*
 * Lists, adds and removes favorite ads through FavoritesApiClient, and each call returns an
 * Observable of the raw Response. favorites() needs no fields. add() and delete() require an ad id
 * set beforehand with adId() and throw InvalidRequestException without one.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.FavoritesApiClient;
import com.pelvolix.android.apps.commons.api.exceptions.InvalidRequestException;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.Observable;

public class FavoritesRequest {

    private FavoritesApiClient apiClient;
    /**
     * Null until adId() is called; add() and delete() on the same instance both use this one
     * value.
     */
    private String adId;

    @Inject public FavoritesRequest(FavoritesApiClient apiClient) {
        this.apiClient = apiClient;
    }

    // Setters
    public FavoritesRequest adId(String adId) {
        this.adId = adId;
        return this;
    }

    // Requests
    public Observable<Response> favorites() {
        return apiClient.getFavoriteAds();
    }

    public Observable<Response> add() {
        assertPreconditions();

        return apiClient.addFavoriteAd(adId);
    }

    public Observable<Response> delete() {
        assertPreconditions();

        return apiClient.deleteFavoriteAd(adId);
    }

    // Method to check the query parameters for errors in the request
    private void assertPreconditions() {
        if (adId == null) {
            throw new InvalidRequestException("Ad Id must be defined in a favorite request");
        }
    }
}
