package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;

import java.util.List;

/**
 * The favourites card of the home screen.
 */
public interface HomescreenFavouritesViewer {

    void updateFavourites(List<HomesAd> favourites);
}
