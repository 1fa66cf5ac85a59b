/*
 * Holds favorite home ads bound from JSON; getAds returns the field as it stands, with no
 * empty-list fallback for null.
 */
package com.pelvolix.android.apps.commons.api.pojos.homes;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.api.pojos.FavoritesResponse;

import java.util.ArrayList;
import java.util.List;

public class HomesFavoritesResponse extends FavoritesResponse<HomesAd>{
    @Expose
    private List<HomesAd> ads = new ArrayList<>();

    @Override
    public List<HomesAd> getAds() {
        return ads;
    }
}
