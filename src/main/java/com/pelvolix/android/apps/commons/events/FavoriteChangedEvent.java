package com.pelvolix.android.apps.commons.events;

/**
 * An ad was added to or removed from the favourites.
 */
public class FavoriteChangedEvent {

    public final String id;
    public final boolean isFavorite;

    public FavoriteChangedEvent(String id, boolean isFavorite) {
        this.id = id;
        this.isFavorite = isFavorite;
    }
}
