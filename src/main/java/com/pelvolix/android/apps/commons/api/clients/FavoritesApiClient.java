/*
 * Lists, adds and removes the favourite ads the server keeps. Each call carries the token and the
 * country as read at call time, and returns the service's Observable of the raw Retrofit Response.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.FavoritesApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit.client.Response;
import rx.Observable;

/**
 * The favourites the server keeps for this client, in the current country.
 */
public class FavoritesApiClient extends BaseApiClient {

    private final FavoritesApiService apiService;

    @Inject
    public FavoritesApiClient(FavoritesApiService apiService, ApiCommonDataController dataController,
                              PelvolixApp app) {
        super(dataController, app.apiToken);
        this.apiService = apiService;
    }

    public Observable<Response> getFavoriteAds() {
        return apiService.getFavoriteAds(getToken(), getCountry());
    }

    public Observable<Response> addFavoriteAd(String adId) {
        // A fresh map per call keeps requests from sharing parameters; adding sends country and ad
        // id together in this map, while listing and deleting pass them as separate arguments.
        Map<String, String> params = new HashMap<>();
        params.put("country", getCountry());
        params.put("ad_id", adId);
        return apiService.addFavoriteAd(getToken(), params);
    }

    public Observable<Response> deleteFavoriteAd(String adId) {
        return apiService.deleteFavoriteAd(getToken(), getCountry(), adId);
    }
}
