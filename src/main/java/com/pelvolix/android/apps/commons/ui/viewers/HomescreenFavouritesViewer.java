package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.List;

/**
 * The favourites card of the home screen.
 */
public interface HomescreenFavouritesViewer<A extends Ad> {

    void updateFavourites(List<A> favourites);
}
