/*
 * Supplies the car ads list for FavoritesResponse. The list starts empty, and getAds returns the
 * live instance, so changes callers make to it show up in this response.
 */
package com.pelvolix.android.apps.commons.api.pojos.cars;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.api.pojos.FavoritesResponse;

import java.util.ArrayList;
import java.util.List;

public class CarsFavoritesResponse extends FavoritesResponse<CarsAd> {

    @Expose
    private List<CarsAd> ads = new ArrayList<>();

    @Override
    public List<CarsAd> getAds() {
        return ads;
    }
}
