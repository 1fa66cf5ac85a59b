/*
 * Holds the favourite ads as one list, stored and returned by reference; the accessors say
 * favourites while the field is ads.
 */
package com.pelvolix.android.apps.commons.ui.model;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.List;

public class FavouritesViewModel<A extends Ad> {

    List<A> ads;

    public FavouritesViewModel(List<A> ads){
        this.ads = ads;
    }

    public List<A> getFavourites() {
        return ads;
    }

    public void setFavourites(List<A> ads) {
        this.ads = ads;
    }
}
