/*
 * Contract for a favorites sync that can run at once or be scheduled, with a shared task tag and
 * window.
 */
package com.pelvolix.android.apps.commons.controller.sync;

import android.content.Context;

public interface FavoritesSync {

    enum Result {SUCCESS,FAILURE,NOT_MODIFIED}

    String TAG = "favorites_sync";
    long WINDOW_START = 0L;
    long WINDOW_END = 60L;

    void schedule(Context context);

    Result syncFavorites();

}
