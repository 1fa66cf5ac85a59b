/*
 * Presents the favourites list. It loads the non-removed favourites from the FavoriteController
 * into a FavoritesViewer, starts an immediate sync service, and reloads the list when that sync
 * reports success through a local broadcast. The receiver is registered in start and unregistered
 * in stop, so reloads happen only in between. init must set the viewer before any load completes.
 * Removals post a FavoriteChangedEvent on the bus, and opening an ad records where it was opened
 * from and fills in a missing country before the subclass navigates.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.sync.ImmediateFavoritesSyncService;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.pelvolix.android.apps.commons.events.FavoritesSyncSuccessEvent;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.viewers.FavoritesViewer;

import java.util.List;

public abstract class FavoritesPresenter<A extends Ad, Q extends Query> extends EmptyPresenter {

    protected Context context;
    private FavoriteController<A, Q> favoriteController;
    private EventTracker eventsTracker;
    private FavoritesViewer<A> viewer;
    private Preferences preferences;
    private Shares shares;
    protected final Bus bus;
    private LocalBroadcastManager localBroadcastManager;
    private BroadcastReceiver broadcastReceiver;

    public FavoritesPresenter(Context context, FavoriteController<A, Q> favoriteController,
                              EventTracker eventsTracker, Preferences preferences, Shares shares,
                              Bus bus) {
        this.context = context;
        this.favoriteController = favoriteController;
        this.eventsTracker = eventsTracker;
        this.preferences = preferences;
        this.shares = shares;
        this.bus = bus;

        // Fetched once and shared by start and stop, so both register and unregister with the same
        // manager and receiver.
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        // Reloads the favourites once a sync has finished
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.v("FAVORITES_PRESENTER", "onFavoritesSyncSuccessEventEvent");
                ControllerCallback<List<A>> callback = new ControllerCallback<List<A>>() {
                    @Override
                    public void onSuccess(List<A> favoritesAds) {
                        viewer.updateFavorites(favoritesAds);
                    }
                };
                FavoritesPresenter.this.favoriteController.getNotRemovedFavorites(callback);
            }
        };
    }

    public void init(FavoritesViewer<A> viewer) {
        this.viewer = viewer;
    }

    /**
     * Shows the stored favourites first, then starts the sync; its success broadcast triggers a
     * second load that replaces the list.
     */
    public void getAllFavorites() {
        ControllerCallback<List<A>> callback = new ControllerCallback<List<A>>() {
            @Override
            public void onSuccess(List<A> ads) {
                viewer.updateFavorites(ads);
            }
        };
        favoriteController.getNotRemovedFavorites(callback);

        startImmediateSyncService();
    }

    private void startImmediateSyncService() {
        Intent immediateIntent = new Intent(context, ImmediateFavoritesSyncService.class);
        context.startService(immediateIntent);
    }

    /**
     * The cast only changes the list's static type for Shares and does not copy it.
     */
    public void mailFavorites(List<A> favorites) {
        shares.mailFavorites((List<Ad>) favorites);
    }

    /**
     * Stores favourite as both from and open_from; an ad whose country is null or empty takes the
     * stored country_code before openAdDetailsInternal runs.
     */
    public void openAd(A ad) {
        preferences.set("from", "favourite");
        preferences.set("open_from", "favourite");
        if (StringHelper.isNullOrEmpty(ad.getCountry())) {
            ad.setCountry(preferences.getString("country_code"));
        }
        openAdDetailsInternal(ad);
    }

    protected abstract void openAdDetailsInternal(A ad);

    public void removeAdFromFavorites(A ad) {
        // The long click is tracked before the removal, whether or not the removal succeeds.
        eventsTracker.longClick("screen.favorites", "longclick.favorite_uncheck");
        ControllerCallback<A> removeFavoriteCallback = new ControllerCallback<A>() {
                    @Override
                    public void onSuccess(A ad) {
                        // Only a successful removal posts the event, with favourite false, for bus
                        // subscribers.
                        bus.post(new FavoriteChangedEvent(ad.getId(), false));
                    }
                };
        favoriteController.removeFavorite(ad, removeFavoriteCallback);
    }

    public void share(A ad) {
        shares.shareAd(ad);
    }

    @Override
    public void start() {
        // Listens only for the sync-success action; each start must be paired with stop, which
        // unregisters the same receiver.
        localBroadcastManager.registerReceiver(broadcastReceiver,
                new IntentFilter(FavoritesSyncSuccessEvent.ACTION));
    }

    @Override
    public void stop() {
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }
}
