/*
 * Keeps the user's saved searches in step between the server, a local database and the caller.
 * Server calls go through requestManager and local reads and writes through dbAdapter, and most
 * callback methods run their Observable via RxUtils.run and keep the subscription in
 * subscriptions. Fetched lists replace the whole local table, then are cut down to the country
 * stored in preferences before they reach the caller. New-ad counts are requested in batches of
 * MAX_NEW_ADS search ids and written onto the matching Search queries in place. Subclasses supply
 * the JSON parsing.
 */
package com.pelvolix.android.apps.commons.controller;

import android.content.Context;
import android.provider.Settings;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.NewAds;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.homes.Bounds;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public abstract class SearchesController<Q extends Query> {

    private static final String TAG = SearchesController.class.getSimpleName();

    protected final Gson gson;
    private final DbAdapter dbAdapter;
    private final ApiRequestManager requestManager;
    private final Bus bus;
    /**
     * Collects the subscriptions that most of the callback methods start through RxUtils.run.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private final Preferences preferences;

    /**
     * Largest number of search ids sent in one new-ads request.
     */
    public static final int MAX_NEW_ADS = 5;

    public SearchesController(DbAdapter dbAdapter, ApiRequestManager requestManager, Gson gson, Bus bus, Preferences preferences) {
        this.dbAdapter = dbAdapter;
        this.requestManager = requestManager;
        this.gson = gson;
        this.bus = bus;
        this.preferences = preferences;
    }

    public void addSearch(final Search<Q> search) {
        // The database write sits inside map, so it runs only when RxUtils.run subscribes; the
        // true it yields is not used.
        Observable<Boolean> addObservable = Observable.just(search)
                .map(new Func1<Search<Q>, Boolean>() {
            @Override
            public Boolean call(Search<Q> search) {
                dbAdapter.addSearch(search);
                return true;
            }
        });
        subscriptions.add(RxUtils.run(addObservable));
    }

    public void addSavedSearch(Context context, final String searchName, Map<String, String> query, Bounds bounds, final Callback<Search<Q>, Void> callback) {
        final String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Observable<Response> saveSearchObservable = requestManager.search()
                .deviceId(deviceId)
                .searchName(searchName)
                .bounds(bounds)
                .filters(query)
                .saveSearch();
        // The server's reply is parsed into a Search, stored in the local database, then handed to
        // the callback; on failure the callback gets null rather than the error.
        subscriptions.add(RxUtils.run(saveSearchObservable.map(processSearchResponse()),
            /*success*/new Action1<Search<Q>>() {
                @Override
                public void call(Search<Q> search) {
                    dbAdapter.addSearch(search);
                    callback.success(search);
                }
            },
            /*failed*/new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    callback.fail(null);
                }
            }));
    }

    public void getSearches(String deviceId, final Callback<List<Search<Q>>, Throwable> callback) {
        Observable<Response> responseObservable = requestManager.search()
                .deviceId(deviceId)
                .searches();

        // The reply replaces every locally stored search before the country filter runs, so the
        // database keeps all countries while the callback sees only the current one.
        subscriptions.add(RxUtils.run(responseObservable.map(processSearchesResponses()).map(processCountrySearches()),
            /*success*/ new Action1<List<Search<Q>>>() {
                @Override
                public void call(List<Search<Q>> searches) {
                    callback.success(searches);
                }
            },
            /*failed*/ new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    callback.fail(throwable);
                }
            }));
    }

    /**
     * Same pipeline as the callback form, but nothing is requested until the caller subscribes,
     * and each subscription replaces the local table again.
     */
    public Observable<List<Search<Q>>> getSearches(String deviceId) {
        Observable<Response> responseObservable = requestManager.search()
                .deviceId(deviceId)
                .searches();

        return responseObservable.map(processSearchesResponses()).map(processCountrySearches());
    }

    /**
     * Reads from the local database only, with no network call, then applies the same country
     * filter.
     */
    public void getSearches(final Callback<List<Search<Q>>, Throwable> callback) {
        Observable<List<Search<Q>>> getStoredSearches = Observable.just(true)
                .map(new Func1<Boolean, List<Search<Q>>>() {
                    @Override
                    public List<Search<Q>> call(Boolean aBoolean) {
                        List<Search<Q>> searches = dbAdapter.findSearches();
                        return searches;
                    }
                })
                .map(processCountrySearches());
        subscriptions.add(RxUtils.run(getStoredSearches,
                /*success*/new Action1<List<Search<Q>>>() {
                    @Override
                    public void call(List<Search<Q>> searches) {
                        callback.success(searches);
                    }
                },
                /*failed*/ new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        callback.fail(throwable);
                    }
                }));
    }

    /**
     * Answers true when the database holds at least one search, judged by whether findLastSearch
     * returns a non-null value.
     */
    public void hasSearches(final Callback<Boolean, Throwable> callback) {
        Observable<Search<Q>> recents = getLastStoredSearch();
        RxUtils.run(recents.map(new Func1<Search<Q>, Boolean>() {
            @Override
            public Boolean call(Search<Q> recent) {
                return recent != null;
            }
        }), new Action1<Boolean>() {
            @Override
            public void call(Boolean hasSearches) {
                callback.success(hasSearches);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                callback.fail(throwable);
            }
        });
    }

    /**
     * Synchronous form: queries the database on the calling thread.
     */
    public boolean hasSearches() {
        return dbAdapter.findLastSearch()!=null;
    }

    public void getLastStoredSearch(final Callback<Search<Q>, Throwable> callback) {
        subscriptions.add(RxUtils.run(Observable.just(true).map(new Func1<Boolean, Search<Q>>() {
                    @Override
                    public Search<Q> call(Boolean aBoolean) {
                        Search<Q> search = dbAdapter.findLastSearch();
                        return search;
                    }
                }),
                new Action1<Search<Q>>() {
                    @Override
                    public void call(Search<Q> search) {
                        callback.success(search);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        callback.fail(throwable);
                    }
                }
        ));
    }

    /**
     * The read is wrapped in a map over just(true), so it happens on subscription, not when this
     * method is called.
     */
    public Observable<Search<Q>> getLastStoredSearch() {
         return Observable.just(true)
                 .map(new Func1<Boolean, Search<Q>>() {
                     @Override
                    public Search<Q> call(Boolean aBoolean) {
                        Search<Q> search = dbAdapter.findLastSearch();
                        return search;
                    }
                 });
    }

    /**
     * The server delete comes first; the local row is removed only once it succeeds, so a failed
     * request leaves the database as it was.
     */
    public void removeSearch(String deviceId, final Search<Q> search, final Callback<Void, Throwable> callback) {
        Observable<Response> responseObservable =
                requestManager.search()
                        .deviceId(deviceId)
                        .searchId(search.getSearchMetadata().getSearchId())
                        .deleteSearch();
        subscriptions.add(RxUtils.run(
                responseObservable.map(new Func1<Response, Response>() {
                    @Override
                    public Response call(Response o) {
                        dbAdapter.removeSearch(search.getSearchMetadata().getSearchId());
                        // Returns null, so the success action always receives null.
                        return null;
                    }
                }),
                /*success*/ new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        if (callback != null) {
                            callback.success(null);
                        }
                    }
                },
                /*failed*/ new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        if (callback != null) {
                            callback.fail(error);
                        }
                    }
                }));
    }

    private Func1<Response, Search<Q>> processSearchResponse() {
        return new Func1<Response, Search<Q>>() {
            @Override
            public Search<Q> call(Response response) {
                // The body must be a TypedByteArray or the cast throws; its bytes are decoded with
                // the platform's default charset.
                String queryAsJson = new String(((TypedByteArray) response.getBody()).getBytes());
                Search<Q> search = fromJsonToSearch(queryAsJson);
                return search;
            }
        };
    }

    private Func1<Response, List<Search<Q>>> processSearchesResponses() {
        return new Func1<Response, List<Search<Q>>>() {
            @Override
            public List<Search<Q>> call(Response response) {
                String queryAsJson = new String(((TypedByteArray) response.getBody()).getBytes());
                List<Search<Q>> searches = fromJsonToSearches(queryAsJson);
                // Removing before adding makes the server list replace the local one; an empty
                // reply leaves the table empty.
                dbAdapter.removeSearches();
                if(!searches.isEmpty()){
                    dbAdapter.addSearches(searches);
                }
                return searches;
            }
        };
    }

    private Func1<List<Search<Q>>, List<Search<Q>>> processCountrySearches() {
        return new Func1<List<Search<Q>>, List<Search<Q>>>() {
            @Override
            public List<Search<Q>> call(List<Search<Q>> searches) {
                List<Search<Q>> countrySearches = new ArrayList<>();
                // Keeps only searches whose query country equals the stored country_code, in their
                // original order: with country "es" and searches for es, fr, es, two remain.
                String country = preferences.getString("country_code");
                for (int i = 0; i < searches.size(); i++) {
                    Search<Q> search = searches.get(i);
                    if (country.equals(search.getQuery().getCountry())) {
                        countrySearches.add(search);
                    }
                }
                return countrySearches;
            }
        };
    }

    public void updateBadgeMax5(List<Search<Q>> searches, final Callback<List<Search<Q>>, Throwable> callback) {
        Observable<List<Search<Q>>> updateBadgeObservable = updateBadgeMax5(searches);

        subscriptions.add(RxUtils.run(updateBadgeObservable,
                /*success*/ new Action1<List<Search<Q>>>() {
                    @Override
                    public void call(List<Search<Q>> recentSearches) {
                        if (callback != null) {
                            callback.success(recentSearches);
                        }
                    }
                },
                /*failed*/ new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (callback != null) {
                            callback.fail(throwable);
                        }
                    }
                }));
    }

    /**
     * Only the first MAX_NEW_ADS searches are asked about; updateBadge covers the whole list.
     */
    public Observable updateBadgeMax5(List<Search<Q>> searches) {
        List<String> searchIds = getFirstMaxNewAdsSearchesIds(searches);
        return updatebadge(searches, searchIds);
    }

    private Observable updatebadge(final List<Search<Q>> searches, List<String> searchIds) {
        return requestManager.search()
                .searchIds(searchIds)
                .newAds()
                .map(new Func1<List<NewAds>, List<Search<Q>>>() {
                    @Override
                    public List<Search<Q>> call(List<NewAds> newAds) {
                        // Counts of zero are skipped, so such a search keeps whatever count it
                        // had; a positive count is written onto every search with that id,
                        // changing the given Search objects in place, and the same list is
                        // returned.
                        if(newAds!=null) {
                            for (NewAds na : newAds) {
                                if (na.getNewAdsCount() > 0) {
                                    for (Search<Q> search : searches) {
                                        if (search.getSearchMetadata().getSearchId() == na.getSearchId()) {
                                            search.getQuery().setNewAdsCount(na.getNewAdsCount());
                                        }
                                    }
                                }
                            }
                        }
                        return searches;
                    }
                });
    }

    public void updateBadge(final List<Search<Q>> searches, final Callback<List<Search<Q>>, Throwable> callback) {

        // One new-ads request per batch: 12 searches make three requests with 5, 5 and 2 ids.
        List<List<String>> dividedSearches = getDividedMaxNewAdsSearchesIds(searches);
        // Starting from just(0) lets an empty list complete straight away, so success is still
        // called with the list unchanged.
        Observable observable = Observable.just(0);
        for (int i=0;i<dividedSearches.size();i++){
            // concatWith runs the batches one after another; an error in any batch ends the chain
            // and goes to onError, so later batches are not requested.
            observable = observable.concatWith(updatebadge(searches, dividedSearches.get(i)));
        }
        RxUtils.run(observable, new Subscriber() {
            @Override
            public void onCompleted() {
                // Success comes only after every batch has finished, with the searches updated in
                // place.
                callback.success(searches);
            }

            @Override
            public void onError(Throwable e) {
                callback.fail(e);
            }

            @Override
            public void onNext(Object o) {}
        });
    }

    private List<String> getFirstMaxNewAdsSearchesIds(List<Search<Q>> searches){
        List<String> searchIds = new ArrayList<>();
        // Takes at most MAX_NEW_ADS ids from the front; a shorter list gives all its ids and an
        // empty one gives none.
        for (int i = 0; i < Math.min(searches.size(), MAX_NEW_ADS); i++) {
            searchIds.add(String.valueOf(searches.get(i).getSearchMetadata().getSearchId()));
        }
        return searchIds;
    }

    /**
     * Splits the list into consecutive batches of MAX_NEW_ADS: 12 searches give positions 0-4, 5-9
     * and 10-11. An empty list yields no batch.
     */
    private List<List<String>> getDividedMaxNewAdsSearchesIds(List<Search<Q>> searches){
        List<List<String>> dividedSearches = new ArrayList<>();
        int start = 0;
        int end = Math.min(MAX_NEW_ADS, searches.size());
        // Same as start < size; each pass moves start to end, and end is capped at the list size,
        // so the last batch may be short.
        while (start <= searches.size() - 1) {
            // subList gives a view of at most MAX_NEW_ADS items, so getFirstMaxNewAdsSearchesIds
            // takes them all.
            dividedSearches.add(getFirstMaxNewAdsSearchesIds(searches.subList(start, end)));
            start=end;
            end=Math.min(start+MAX_NEW_ADS, searches.size());
        }
        return dividedSearches;
    }

    /**
     * Subclasses turn the JSON of one search into a Search with its concrete query type.
     */
    protected abstract Search<Q> fromJsonToSearch(String json);

    /**
     * Must not return null: the result is checked with isEmpty and stored as is.
     */
    protected abstract List<Search<Q>> fromJsonToSearches(String json);

}
