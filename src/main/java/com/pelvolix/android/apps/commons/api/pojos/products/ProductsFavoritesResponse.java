/*
 * Binds the favorites response to ProductAd. Gson fills the ads list, and getAds returns that list
 * itself, so edits to it change this response.
 */
package com.pelvolix.android.apps.commons.api.pojos.products;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.api.pojos.FavoritesResponse;

import java.util.ArrayList;
import java.util.List;

public class ProductsFavoritesResponse extends FavoritesResponse<ProductAd> {

    @Expose
    private List<ProductAd> ads = new ArrayList<>();

    @Override
    public List<ProductAd> getAds() {
        return ads;
    }
}
