package com.pelvolix.android.apps.commons.api.pojos;

import java.util.List;

/**
 * The favourites the server keeps for this client; each vertical reads its own ads.
 */
public abstract class FavoritesResponse<A extends Ad> {

    public abstract List<A> getAds();
}
