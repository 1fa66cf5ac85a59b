/*
 * Runs the favorites sync as a GCM network task. When the service is created, it injects its
 * FavoritesSync through the application, which must implement Injector. Each task run then calls
 * syncFavorites and turns the outcome into a GCM result code. A successful sync also sends
 * FavoritesSyncSuccessEvent.ACTION as a local broadcast, and a failed one asks GCM to reschedule
 * the task.
 */
package com.pelvolix.android.apps.commons.controller.sync;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.pelvolix.android.apps.commons.events.FavoritesSyncSuccessEvent;
import com.pelvolix.android.apps.commons.injections.Injector;

import javax.inject.Inject;

public class BestTimeFavoritesSyncService extends GcmTaskService {

    @Inject
    FavoritesSync favoritesSync;

    @Override
    public void onCreate() {
        super.onCreate();
        ((Injector) (getApplication())).inject(this);
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        int result = GcmNetworkManager.RESULT_SUCCESS;
        FavoritesSync.Result syncResult = favoritesSync.syncFavorites();
        // NOT_MODIFIED matches no case, so it keeps RESULT_SUCCESS and GCM retries only after
        // FAILURE.
        switch (syncResult) {
            case SUCCESS:
                sentSuccessEvent();
                break;
            case FAILURE:
                result = GcmNetworkManager.RESULT_RESCHEDULE;
                break;
        }
        return result;
    }

    private void sentSuccessEvent() {
        Intent taskUpdateIntent = new Intent(FavoritesSyncSuccessEvent.ACTION);
        LocalBroadcastManager localBroadcastManager =
                LocalBroadcastManager.getInstance(this);
        localBroadcastManager.sendBroadcast(taskUpdateIntent);
    }
}
