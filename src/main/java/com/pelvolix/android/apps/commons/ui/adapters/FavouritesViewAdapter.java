/*
 * Extends the home screen favourites viewer with the card's view model, a listener that is told of
 * each FavouriteAction with its ad, and a call that swaps the shown list.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.viewers.HomescreenFavouritesViewer;
import com.pelvolix.android.apps.commons.ui.model.FavouritesViewModel;

import java.util.List;

/**
 * The favourites card of the home screen.
 */
public interface FavouritesViewAdapter<A extends Ad> extends HomescreenFavouritesViewer<A> {

    FavouritesViewModel getViewModel();

    void setOnFavouritesActionListener(OnFavouritesActionListener<A> onFavouritesActionListener);

    void updateFavourites(List<A> favourites);
}
