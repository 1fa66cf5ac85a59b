package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.List;

/**
 * Shows the user's favourite ads.
 */
public interface FavoritesViewer<A extends Ad> {

    void updateFavorites(List<A> favorites);
}
