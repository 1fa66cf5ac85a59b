/*
 * Implements FavoritesSync by fetching the server's favorites and comparing them with the local
 * not-expired favorites through FavoritesComparator. It then saves new favorites locally and
 * pushes pending removals and additions to the server. Every request blocks on its observable, so
 * each step finishes before the next begins. The schedule method queues a one-off GCM task that
 * runs BestTimeFavoritesSyncService, which calls syncFavorites again.
 */
package com.pelvolix.android.apps.commons.controller.sync;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.Task;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.FavoritesResponse;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.database.DbAdapter;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;

import rx.functions.Func1;

public class FavoritesPullPushSync<A extends Ad, Q extends Query,
        R extends FavoritesResponse<A>> implements FavoritesSync {

    private final ApiRequestManager requestManager;
    private final DbAdapter<A, Q> dbAdapter;
    private final GsonConverter converter;
    private final Class<R> responseClass;

    public FavoritesPullPushSync(DbAdapter<A, Q> dbAdapter, ApiRequestManager requestManager,
            GsonConverter converter, Class<R> responseClass) {
        this.requestManager = requestManager;
        this.dbAdapter = dbAdapter;
        this.converter = converter;
        this.responseClass = responseClass;
    }

    @Override
    public FavoritesSync.Result syncFavorites() {
        Log.v(TAG, "Start SYNC");
        long startTime = System.currentTimeMillis();
        FavoritesSync.Result result = FavoritesSync.Result.NOT_MODIFIED;
        List<A> typedFavoritesFromApi = null;
        // Any failure while fetching or parsing the server list ends the sync as FAILURE before
        // the database is read.
        try {
            typedFavoritesFromApi = getFavoritesFromApi();
        } catch (Exception e) {
            result = FavoritesSync.Result.FAILURE;
            logEndSync(startTime, result);
            return result;
        }
        List<A> favoritesFromDb = getFavoritesFromDb();

        FavoritesComparator<A> favoritesComparator =
                new FavoritesComparator.Builder<A>()
                        .favoritesFromApi(typedFavoritesFromApi)
                        .favoritesFromDb(favoritesFromDb)
                        .buildAndCompare();

        if (favoritesComparator.notModified()) {
            result = FavoritesSync.Result.NOT_MODIFIED;
            logEndSync(startTime, result);
        } else {
            // The steps run in the order store, remove, add. Each later step runs only while the
            // result is not FAILURE, so the last step that ran decides the returned result.
            if (favoritesComparator.hasToStore()) {
                result = storeNewFavorites(favoritesComparator.getToStore());
            }
            if (!result.equals(FavoritesSync.Result.FAILURE) &&
                    favoritesComparator.hasToRemove()) {
                result = pushToRemove(favoritesComparator.getToRemove());
            }
            if (!result.equals(FavoritesSync.Result.FAILURE) &&
                    favoritesComparator.hasToAdd()) {
                result = pushToAdd(favoritesComparator.getToAdd());
            }
            logEndSync(startTime, result);
        }

        return result;
    }

    private void logEndSync(long startTime, Result result) {
        Log.v(TAG, "End SYNC " + result.name() + ", time: " + (completeTime(startTime)));
    }

    private long completeTime(long startTime) {
        return System.currentTimeMillis() - startTime;
    }

    /**
     * Sends one add request per favorite. A 404 response marks the ad as expired and not removed
     * in the database and moves on. Any other error, or an error without a response, returns
     * FAILURE at once and leaves the later ads unsent.
     */
    public FavoritesSync.Result pushToAdd(List<A> toAdd) {
        Log.v(TAG, "pushToAdd: count: " + toAdd.size());
        FavoritesSync.Result result = FavoritesSync.Result.FAILURE;
        for (A fav : toAdd) {
            try {
                requestManager.favorites().adId(fav.getId()).add().toBlocking().single();
            } catch (Exception e) {
                if (e instanceof RetrofitError &&
                        ((RetrofitError) e).getResponse() != null) {
                    if (((RetrofitError) e).getResponse().getStatus() == 404) {
                        fav.setExpired(true);
                        fav.setRemoved(false);
                        dbAdapter.createOrUpdateFavorite(fav);
                    } else {
                        return result;
                    }
                } else {
                    return result;
                }
            }
        }
        result = FavoritesSync.Result.SUCCESS;
        return result;
    }

    /**
     * Deletes each favorite on the server and then in the database. A 404 means the server no
     * longer holds that favorite, so only the local row is removed. Other errors return FAILURE at
     * once, and the favorites not yet handled stay marked removed.
     */
    public FavoritesSync.Result pushToRemove(List<A> toRemove) {
        Log.v(TAG, "pushToRemove: count: " + toRemove.size());
        FavoritesSync.Result result = FavoritesSync.Result.FAILURE;
        for (A fav : toRemove) {
            try {
                requestManager.favorites().adId(fav.getId()).delete().toBlocking().single();
                dbAdapter.removeFavorite(fav.getId());
            } catch (Exception e) {
                if (e instanceof RetrofitError &&
                        ((RetrofitError) e).getResponse() != null) {
                    if (((RetrofitError) e).getResponse().getStatus() == 404) {
                        dbAdapter.removeFavorite(fav.getId());
                    } else {
                        return result;
                    }
                } else {
                    return result;
                }
            }
        }
        result = FavoritesSync.Result.SUCCESS;
        return result;
    }

    /**
     * Always returns SUCCESS, because any exception from the adapter is not caught here and
     * propagates to the caller.
     */
    private FavoritesSync.Result storeNewFavorites(List<A> toStore) {
        for (A ad : toStore) {
            dbAdapter.createOrUpdateFavorite(ad);
        }
        return FavoritesSync.Result.SUCCESS;
    }

    private List<A> getFavoritesFromDb() {
        return dbAdapter.findNotExpiredFavoriteAds();
    }

    /**
     * Blocks until the single response arrives, parses it with parseResponse and returns its ads.
     */
    private List<A> getFavoritesFromApi() throws RuntimeException {
        R response = requestManager.favorites().favorites()
                .map(parseResponse()).toBlocking().single();
        return response.getAds();
    }

    private Func1<Response, R> parseResponse() {
        return new Func1<Response, R>() {
            @Override
            public R call(Response response) {
                // On a ConversionException the stack trace is printed and null is returned. The
                // getAds call in getFavoritesFromApi then throws, so syncFavorites reports
                // FAILURE.
                R parsedResponse = null;
                try {
                    parsedResponse =
                            (R) converter.fromBody(response.getBody(), responseClass);
                } catch (ConversionException e) {
                    e.printStackTrace();
                }
                return parsedResponse;
            }
        };
    }

    @Override
    public void schedule(Context context) {
        Log.v(TAG, "schedule sync");
        // setUpdateCurrent(true) replaces a pending task with the same tag instead of adding a
        // second one. The task needs a connected network and runs between WINDOW_START and
        // WINDOW_END seconds from now.
        OneoffTask favoritesSyncTask = new OneoffTask.Builder()
                .setService(BestTimeFavoritesSyncService.class)
                .setTag(FavoritesSync.TAG)
                .setUpdateCurrent(true)
                .setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
                .setExecutionWindow(FavoritesSync.WINDOW_START, FavoritesSync.WINDOW_END)
                .build();
        GcmNetworkManager.getInstance(context).schedule(favoritesSyncTask);
    }
}
