package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.policy.FavouriteAction;

/**
 * Told when the user takes an action on the favourites card: open one, or see them all.
 */
public interface OnFavouritesActionListener<A extends Ad> {

    void onAction(FavouriteAction action, A ad);
}
