/*
 * Runs a favorites sync right away on an IntentService worker thread. Each handled intent first
 * cancels any pending GCM sync task for BestTimeFavoritesSyncService, then calls syncFavorites.
 * SUCCESS sends FavoritesSyncSuccessEvent.ACTION as a local broadcast, FAILURE schedules a new GCM
 * task, and NOT_MODIFIED does nothing.
 */
package com.pelvolix.android.apps.commons.controller.sync;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.pelvolix.android.apps.commons.events.FavoritesSyncSuccessEvent;
import com.pelvolix.android.apps.commons.injections.Injector;

import javax.inject.Inject;

public class ImmediateFavoritesSyncService extends IntentService {

    public final static String TAG = ImmediateFavoritesSyncService.class.getSimpleName();

    @Inject
    FavoritesSync favoritesSync;

    public ImmediateFavoritesSyncService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        // The application must implement Injector, and injection has to finish before
        // onHandleIntent uses favoritesSync.
        super.onCreate();
        ((Injector) getApplication()).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The cancel comes first so that a queued task does not repeat the sync this intent is
        // about to run.
        cancelPendingSync();

        FavoritesSync.Result syncResult = favoritesSync.syncFavorites();

        switch (syncResult) {
            case SUCCESS:
                sentSuccessEvent();
                break;
            case FAILURE:
                favoritesSync.schedule(this);
                break;
        }
    }

    private void cancelPendingSync() {
        GcmNetworkManager.getInstance(
                this).cancelTask(FavoritesSync.TAG, BestTimeFavoritesSyncService.class);
    }

    private void sentSuccessEvent() {
        Intent taskUpdateIntent = new Intent(FavoritesSyncSuccessEvent.ACTION);
        LocalBroadcastManager localBroadcastManager =
                LocalBroadcastManager.getInstance(this);
        localBroadcastManager.sendBroadcast(taskUpdateIntent);
    }
}
