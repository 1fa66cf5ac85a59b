/*
 * Abstract base for ad controllers that fetch ads from the server and enrich them with local
 * state. Subclasses build request observables and pass them through processResponse, which stores
 * the tracking header, parses the body and then merges the ads with the database. That merge drops
 * discarded ads, resets each remaining ad's visited, favorite and removed flags, and sets them
 * again from stored favorites and visits. The per-ad actions (visited, contacted, discard) write
 * through the data provider inside RxUtils.run and only then invoke the optional callback.
 * retryFiveOnError and processCallError give subclasses a shared retry policy and error reporting.
 */
package com.pelvolix.android.apps.commons.controller;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.AdResponse;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.exceptions.GetAdsException;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.NtpTimeUtils;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;

/**
 * This class takes care of serving Ads filtering those discarded and adding isVisited and isFavorite
 * to them based on the local database.
 *
 * @param <A> The type of {@link Ad}
 * @param <R> The type of {@link AdsResponse}
 * @param <X> The type of {@link AdResponse}
 * @param <Q> The type of {@link Query}
 * @param <M> The type of {@link RequestMetaData}
 */
public abstract class AdController<A extends Ad, R extends AdsResponse<A, Q>, X extends AdResponse<A>, Q extends Query, M extends RequestMetaData> {

    private final static String TAG = AdController.class.getSimpleName();
    private final Preferences preferences;
    protected final GsonConverter converter;
    /**
     * Protected so subclasses can reach it; onDestroy unsubscribes everything it holds.
     */
    protected CompositeSubscription subscriptions;
    protected final CrashTracker crashTracker;
    /**
     * Used only by processCallError to decide whether a time-related error is reported.
     */
    private NtpTimeUtils ntpTimeUtils;

    public AdController(Preferences preferences, GsonConverter converter, CrashTracker crashTracker,
                        NtpTimeUtils ntpTimeUtils) {
        this.preferences = preferences;
        this.converter = converter;
        this.subscriptions = new CompositeSubscription();
        this.crashTracker = crashTracker;
        this.ntpTimeUtils = ntpTimeUtils;
    }

    public abstract void getAd(M metaData, ControllerCallback<X> callback);

    public abstract void getFilters(M metaData, ControllerCallback<R> callback);

    public abstract void getAds(M metaData, ControllerCallback<R> callback);

    /**
     * Every database lookup and write in this class goes through the adapter returned here.
     */
    public abstract DbAdapter<A, Q> getDataProvider();

    /**
     * Filters the given list in place and updates the flags of the ads that remain. The map is
     * rebuilt after discarding so that the favorite and visited queries, and merge, cover only the
     * surviving ids. Example: ads a, b, c with b discarded leave the list as a, c, and the lookups
     * run for ids a and c only.
     */
    private void mergeListWithDb(@NonNull List<A> ads) {
        Map<String, A> map = buildAdsMap(ads);
        discardFrom(ads, map);
        // Flags are reset before merging so that only database results can turn them on; values
        // set by the server or by an earlier merge are not kept.
        clear(ads);

        map = buildAdsMap(ads);
        Set<String> set = map.keySet();

        List<A> favorites = getDataProvider()
                .findNotRemovedFavoritesAds(set.toArray(new String[set.size()]));

        List<String> visitedIds = getDataProvider()
                .findVisited(set.toArray(new String[set.size()]));

        merge(map, favorites, visitedIds);
    }

    /**
     * Each id in the "id" column of the cursor is looked up in the map and that ad is removed from
     * the list. An id not in the map yields null, and remove(null) leaves the list unchanged as
     * long as it holds no null entries.
     */
    private void discardFrom(List<A> ads, Map<String, A> map) {
        String [] ids = map.keySet().toArray(new String[map.keySet().size()]);
        Cursor cursor = getDataProvider().findDiscarded(ids);
        if (cursor != null && cursor.moveToFirst()) {
            int discardedIndex = cursor.getColumnIndex("id");
            do {
                String discardedId = cursor.getString(discardedIndex);
                A ad = map.get(discardedId);
                ads.remove(ad);
            } while (cursor.moveToNext());
        }
        // Reached whether or not the cursor had rows, and closeCursor tolerates null.
        closeCursor(cursor);
    }

    private void clear(List<A> ads) {
        for (A ad : ads) {
            ad.setVisited(false);
            ad.setFavorite(false);
            ad.setRemoved(false);
        }
    }

    /**
     * Favorites and visited ids that are not in the current list are ignored. The removed flag is
     * copied from the stored favorite row.
     */
    private void merge(Map<String, A> map, List<A> favorites, List<String> visitedIds) {
        for (A fav : favorites) {
            A a = map.get(fav.getId());
            if (a != null) {
                a.setFavorite(true);
                a.setRemoved(fav.isRemoved());
            }
        }
        for (String id : visitedIds) {
            A a = map.get(id);
            if (a != null) {
                a.setVisited(true);
            }
        }
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * With duplicate ids the later ad replaces the earlier one, so only the last ad with a given
     * id receives flags in merge.
     */
    private Map<String, A> buildAdsMap(List<A> ads) {
        Map<String, A> map = new HashMap<>();
        A ad;
        for (int i = 0; i < ads.size(); i++) {
            ad = ads.get(i);
            map.put(ad.getId(), ad);
        }
        return map;
    }

    /**
     * Same as the two-argument form with no callback.
     */
    public void addVisited(A ad) {
        addVisited(ad, null);
    }

    /**
     * The database write and the flag change run in the mapped step. The callback then receives
     * the same ad instance, now marked visited.
     */
    public void addVisited(A ad, @Nullable final ControllerCallback<A> callback) {
        RxUtils.run(Observable.just(ad).map(new Func1<A, A>() {
            @Override
            public A call(A ad) {
                getDataProvider().addVisited(ad.getId());
                ad.setVisited(true);
                return ad;
            }
        }), new Action1<A>() {
            @Override
            public void call(A ad) {
                if (callback != null) {
                    callback.onSuccess(ad);
                }
            }
        });
    }

    /**
     * Same pattern as addVisited but records a contact; there is no overload without a callback.
     */
    public void addContacted(A ad, @Nullable final ControllerCallback<A> callback) {
        RxUtils.run(Observable.just(ad).map(new Func1<A, A>() {
            @Override
            public A call(A ad) {
                getDataProvider().addContacted(ad.getId());
                ad.setContacted(true);
                return ad;
            }
        }), new Action1<A>() {
            @Override
            public void call(A ad) {
                if (callback != null) {
                    callback.onSuccess(ad);
                }
            }
        });
    }


    /**
     * Queries the database directly on the calling thread, not through RxUtils.
     */
    public boolean isContacted(A ad) {
        return getDataProvider().isContacted(ad.getId());
    }


    public void removeDiscard(A ad) {
        removeDiscard(ad, null);
    }

    /**
     * Only the database row changes; the ad object's flags are left as they are.
     */
    public void removeDiscard(A ad, @Nullable final ControllerCallback<A> callback) {
        RxUtils.run(Observable.just(ad).map(new Func1<A, A>() {
            @Override
            public A call(A ad) {
                getDataProvider().removeDiscard(ad.getId());
                return ad;
            }
        }), new Action1<A>() {
            @Override
            public void call(A ad) {
                if (callback != null) {
                    callback.onSuccess(ad);
                }
            }
        });
    }

    public void addDiscard(A ad) {
        addDiscard(ad, null);
    }

    /**
     * Only the database is written; the ad is dropped from lists the next time mergeListWithDb
     * runs over them.
     */
    public void addDiscard(A ad, @Nullable final ControllerCallback<A> callback) {
        RxUtils.run(Observable.just(ad).map(new Func1<A, A>() {
            @Override
            public A call(A ad) {
                getDataProvider().addDiscard(ad.getId());
                return ad;
            }
        }), new Action1<A>() {
            @Override
            public void call(A ad) {
                if (callback != null) {
                    callback.onSuccess(ad);
                }
            }
        });
    }

    /**
     * Runs the database merge again on a response that was already parsed, recomputing its ads and
     * discarded count. The callback must be non-null because it is invoked without a check.
     */
    public void updateResponse(final R r, @NonNull final ControllerCallback<R> callback) {
        RxUtils.run(Observable.just(r).map(mergeResponseWithDb()), new Action1<R>() {
            @Override
            public void call(R list) {
                callback.onSuccess(list);
            }
        });
    }

    /**
     * In RxJava 1, a CompositeSubscription that has been unsubscribed also unsubscribes any
     * subscription added to it later.
     */
    public void onDestroy() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * The order matters: headers are read before parsing, so the tracking id is stored even when
     * the body fails to convert, and the merge needs the parsed response.
     */
    protected Observable<R> processResponse(Observable<Response> responseObservable, final Class<R> classType) {
        return responseObservable
                .map(processHeaders())
                .map(parseResponse(classType))
                .map(mergeResponseWithDb());
    }

    /**
     * A ConversionException is printed and passed downstream as an error.
     */
    private Func1<Response, R> parseResponse(final Class<R> classType) {
        // The cast is unchecked. A conversion failure is wrapped in a RuntimeException so that it
        // reaches subscribers as an onError.
        return new Func1<Response, R>() {
            @Override
            public R call(Response response) {
                R parsedResponse = null;
                try {
                    parsedResponse = (R) converter.fromBody(response.getBody(), classType);
                } catch (ConversionException e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
                return parsedResponse;
            }
        };
    }

    @NonNull
    private Func1<Response, Response> processHeaders() {
        // Only the first header named exactly "X-Tracking" is stored, because the match is
        // case-sensitive and the loop breaks. The response passes through unchanged.
        return new Func1<Response, Response>() {
            @Override
            public Response call(Response response) {
                List<Header> headers = response.getHeaders();
                for (int i = 0; i < headers.size(); i++) {
                    Header header = headers.get(i);
                    if (header.getName().equals("X-Tracking")) {
                        preferences.set("tracking_id", header.getValue());
                        break;
                    }
                }
                return response;
            }
        };
    }

    /**
     * @return A retry function that retries up to 5 times, unless the error is a RetrofitError
     * which includes a response (meaning it was not a network error), in which case it is rethrown.
     */
    protected Func1<Observable<? extends Throwable>, Observable<?>> retryFiveOnError() {
        return new Func1<Observable<? extends Throwable>, Observable<?>>() {
            @Override
            public Observable<?> call(Observable<? extends Throwable> observable) {
                // zipWith pairs each error with the next number of 1..6, so at most five errors
                // become retry signals and the sixth is thrown.
                return observable.zipWith(Observable.range(1, 6), throwErrorOrIterate());
            }
        };
    }

    /**
     * The limit of five retries is fixed here, so even a longer range such as 1..10 throws on the
     * sixth error.
     */
    public Func2<Throwable, Integer, Integer> throwErrorOrIterate() {
        return new Func2<Throwable, Integer, Integer>() {
            @Override
            public Integer call(Throwable throwable, Integer i) {
                // A Retrofit error carrying a response means the server answered, so it is
                // rethrown to stop retrying, and so is the sixth error. Other errors without a
                // response return the attempt number, which triggers another try.
                if (throwable instanceof RetrofitError && ((RetrofitError) throwable).getResponse() != null) {
                    throw (RetrofitError) throwable;
                }
                if (i > 5) {
                    // Exceptions.propagate rethrows runtime exceptions as they are and wraps
                    // checked ones in a RuntimeException.
                    throw Exceptions.propagate(throwable);
                }
                return i;
            }
        };
    }

    /**
     * The discarded count is the list size before the merge minus the size after it. For example,
     * 20 ads with 3 discarded keep 17, and the count is set to 3. Filtering happens on the list
     * returned by getAds, which must allow removal.
     */
    private Func1<R, R> mergeResponseWithDb() {
        return new Func1<R, R>() {
            @Override
            public R call(R r) {
                List<A> ads = r.getAds();
                int size = ads.size();
                mergeListWithDb(ads);
                r.setDiscardedAdsCount(size - ads.size());
                return r;
            }
        };
    }

    /**
     * Reports Retrofit errors to the crash tracker, skipping time errors while the device time is not valid.
     */
    protected void processCallError(Throwable e) {
        // Errors that are not Retrofit errors are never reported. A time error is dropped while
        // the device time is invalid, and any other Retrofit error is sent with its URL appended.
        if (e instanceof RetrofitError  &&
                (!ntpTimeUtils.isTimeError((RetrofitError) e) || ntpTimeUtils.isValidTime())) {
            crashTracker.sendException(
                    new GetAdsException(e.getLocalizedMessage() + " with " + ((RetrofitError) e).getUrl()));
        }
    }
}
