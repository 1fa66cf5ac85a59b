/*
 * Action constants for a favourites list. OPEN and ALL_FAVS are told apart by their ids, 0 and 1,
 * and position is a mutable extra that equality ignores.
 */
package com.pelvolix.android.apps.commons.ui.policy;

public class FavouriteAction extends Action {

    public static final FavouriteAction OPEN = new FavouriteAction(0);
    public static final FavouriteAction ALL_FAVS = new FavouriteAction(1);

    private int position;

    FavouriteAction(int titleResId) {
        super(titleResId);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
