package com.pelvolix.android.apps.commons.events;

/**
 * The favourites were synchronised with the server; sent as a local broadcast with this action.
 */
public final class FavoritesSyncSuccessEvent {

    public static final String ACTION = "com.pelvolix.android.apps.commons.action.FAVORITES_SYNC_SUCCESS";

    private FavoritesSyncSuccessEvent() {
    }
}
