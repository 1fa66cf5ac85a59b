/*
 * Shows the user's non-removed favourites on the home screen and reloads them when a local
 * favourites-sync broadcast arrives. init stores the viewer and starts an asynchronous fetch
 * through FavoriteController. A non-null result is pushed to the viewer, and a failed fetch
 * changes nothing. start registers the broadcast receiver and stop unregisters it, so the two
 * calls are meant to come in pairs. openFavorite records where the open came from in preferences
 * before it navigates to the detail screen.
 */
package com.pelvolix.android.apps.commons.ui.presenters.homescreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.events.FavoritesSyncSuccessEvent;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.HomescreenFavouritesViewer;

import java.util.List;

public class HomescreenFavouritesPresenter<A extends Ad> extends EmptyPresenter {

    private Context context;
    private SharedPreferences userPreferences;
    private Preferences preferences;
    private FavoriteController favoriteController;
    private LocalBroadcastManager localBroadcastManager;

    private HomescreenFavouritesViewer viewer;

    private CommonBaseNavigator navigator;
    /**
     * Each broadcast it receives calls refresh, which runs the fetch again. It only receives
     * between start and stop.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };

    public HomescreenFavouritesPresenter(Context context,
                                         SharedPreferences userPreferences,
                                         Preferences preferences,
                                         FavoriteController favoriteController,
                                         CommonBaseNavigator navigator) {
        this.context = context;
        this.userPreferences = userPreferences;
        this.preferences = preferences;
        this.favoriteController = favoriteController;
        this.navigator = navigator;
        this.localBroadcastManager = LocalBroadcastManager.getInstance(context);
    }

    public void init(HomescreenFavouritesViewer viewer) {
        this.viewer = viewer;
        checkHasFavoritesAsync();
    }

    public void openFavorite(A ad) {
        // Both origin keys are set to "favourite" before navigation.
        preferences.set("from", "favourite");
        preferences.set("open_from", "favourite");
        // An ad with a null or empty country gets the stored country_code, so the detail screen
        // always receives some country value.
        if (StringHelper.isNullOrEmpty(ad.getCountry())) {
            ad.setCountry(preferences.getString("country_code"));
        }
        navigator.goToFavoriteDetail(ad);
    }

    public void refresh() {
        checkHasFavoritesAsync();
    }

    private void checkHasFavoritesAsync() {
        favoriteController.getNotRemovedFavorites(new ControllerCallback<List>() {
            @Override
            public void onSuccess(List result) {
                super.onSuccess(result);
                // A null result leaves the viewer as it was.
                if (result != null) updateFavourites(result);
            }

            @Override
            public void onFail(int type) {
                super.onFail(type);
            }
        });
    }

    private void updateFavourites(List<HomesAd> favourites) {
        // Without a viewer the fetched list is dropped.
        if (viewer != null) {
            viewer.updateFavourites(favourites);
        }
    }

    @Override
    public void start() {
        localBroadcastManager.registerReceiver(
                broadcastReceiver,
                new IntentFilter(FavoritesSyncSuccessEvent.ACTION));
    }

    @Override
    public void stop() {
        // This pairs with the registration in start.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }
}
