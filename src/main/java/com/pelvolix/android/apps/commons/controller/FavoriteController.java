/*
 * Keeps favorites in the local database first and mirrors each change to the API afterwards. Every
 * public change updates the ad's flags and the database inside RxUtils.run, then calls the
 * optional callback, and only then starts the API request. Failed API calls schedule
 * FavoritesSync, except that a 404 when adding marks the ad expired in the database. Expired ads
 * are deleted locally when unfavorited and are never sent to the API for removal.
 */
package com.pelvolix.android.apps.commons.controller;

import android.content.Context;
import android.support.annotation.Nullable;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.controller.sync.FavoritesSync;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * This controller takes care of:
 * Finds if an ad is a favorite
 * Favorite an ad
 * Remove favorite from an ad
 * Finds all user favorites not removed
 * Toggle a favorite
 *
 * @param <A> The type of {@link Ad}
 * @param <Q> The type of {@link Query}
 */
public class FavoriteController<A extends Ad, Q extends Query> {

	/**
	 * Used only to schedule the favorites sync after an API failure.
	 */
	private Context context;
	private DbAdapter<A, Q> dbAdapter;
	private ApiRequestManager requestManager;
	private FavoritesSync favoritesSync;

	public FavoriteController(Context context, DbAdapter<A, Q> dbAdapter, ApiRequestManager requestManager,
	                          FavoritesSync favoritesSync) {
		this.context = context;
		this.dbAdapter = dbAdapter;
		this.requestManager = requestManager;
		this.favoritesSync = favoritesSync;
	}

	/**
	 * Marks the ad as a favorite that is not removed and stores it; the callback fires before the
	 * API call, so its result never reaches the caller.
	 */
	public void addFavorite(A ad, @Nullable final ControllerCallback<A> callback) {
		RxUtils.run(Observable.just(ad).map(new Func1<A, A>() {
			@Override
			public A call(A ad) {
				ad.setFavorite(true);
				ad.setRemoved(false);
				dbAdapter.createOrUpdateFavorite(ad);
				return ad;
			}
		}), new Action1<A>() {
			@Override
			public void call(A ad) {
				if (callback != null) {
					callback.onSuccess(ad);
				}
				addFavoriteToApi(ad);
			}
		});
	}

	/**
	 * Success is ignored. A 404 response marks the ad expired and stores it again as not removed;
	 * any other failure, including one with no response, schedules a sync.
	 */
	private void addFavoriteToApi(final A ad) {
		RxUtils.run(requestManager.favorites().adId(ad.getId()).add(),
			new Action1<Response>() {
				@Override
				public void call(Response response) {

				}
			},
			new Action1<Throwable>() {
				@Override
				public void call(Throwable throwable) {
					if (throwable instanceof RetrofitError && ((RetrofitError) throwable).getResponse() != null
						&& ((RetrofitError) throwable).getResponse().getStatus() == 404) {
						ad.setExpired(true);
						ad.setRemoved(false);
						dbAdapter.createOrUpdateFavorite(ad);
					} else {
						favoritesSync.schedule(context);
					}
				}
			}
		);
	}

	/**
	 * Expired ads are deleted from the database and not sent to the API. Other ads stay as a row
	 * marked removed, and the deletion is then sent to the API.
	 */
	public void removeFavorite(A ad, @Nullable final ControllerCallback<A> callback) {
		RxUtils.run(Observable.just(ad).map(new Func1<A, A>() {
			@Override
			public A call(A ad) {
				ad.setFavorite(false);
				ad.setRemoved(true);
				if (ad.isExpired()) {
					dbAdapter.removeFavorite(ad.getId());
				} else {
					dbAdapter.createOrUpdateFavorite(ad);
				}
				return ad;
			}
		}), new Action1<A>() {
			@Override
			public void call(A ad) {
				if (callback != null) {
					callback.onSuccess(ad);
				}
				if (!ad.isExpired()) {
					removeFavoriteFromApi(ad);
				}
			}
		});

	}

	/**
	 * Any failure schedules a sync, including a 404, unlike addFavoriteToApi.
	 */
	private void removeFavoriteFromApi(final A ad) {
		RxUtils.run(
			requestManager.favorites().adId(ad.getId()).delete(),
			new Action1<Response>() {
				@Override
				public void call(Response response) {

				}
			},
			new Action1<Throwable>() {
				@Override
				public void call(Throwable throwable) {
					favoritesSync.schedule(context);
				}
			}
		);
	}

	/**
	 * The current state is read from the database rather than trusted from the ad's flag, then the
	 * same branches as addFavorite or removeFavorite apply. Example: an ad stored as a favorite
	 * becomes removed, and then the API deletion runs only if the ad is not expired.
	 */
	public void toggleFavorite(A ad, final ControllerCallback<A> callback) {
		Observable<A> observable = Observable
			.just(ad)
			.map(new Func1<A, A>() {
				@Override
				public A call(A ad) {
					boolean isFavorite = dbAdapter.isFavorite(ad.getId());
					ad.setFavorite(isFavorite);
					return ad;
				}
			}).map(new Func1<A, A>() {
				@Override
				public A call(A ad) {
					if (ad.isFavorite()) {
						ad.setFavorite(false);
						ad.setRemoved(true);
						if (ad.isExpired()) {
							dbAdapter.removeFavorite(ad.getId());
						} else {
							dbAdapter.createOrUpdateFavorite(ad);
						}
					} else {
						ad.setFavorite(true);
						ad.setRemoved(false);
						dbAdapter.createOrUpdateFavorite(ad);
					}
					return ad;
				}
			});

		RxUtils.run(observable, new Action1<A>() {
			@Override
			public void call(A ad) {
                if (callback != null) {
                    callback.onSuccess(ad);
                }
                // This branch uses the flag set by the toggle, so it picks add or remove to match
                // the local change just made.
                if (ad.isFavorite()) {
                    addFavoriteToApi(ad);
                } else if (!ad.isExpired()) {
                    removeFavoriteFromApi(ad);
                }
			}
		});
	}

	public void getNotRemovedFavorites(@Nullable final ControllerCallback<List<A>> callback) {
		RxUtils.run(createFindNotRemovedFavoritesObservable(),
			new Action1<List<A>>() {
				@Override
				public void call(List<A> adList) {
					if (callback != null) {
						callback.onSuccess(adList);
					}
				}
			}
		);
	}

	/**
	 * The database is read when the observable is subscribed. The list is emitted once, and
	 * nothing is emitted if the subscriber has already unsubscribed.
	 */
	private Observable<List<A>> createFindNotRemovedFavoritesObservable() {
		return Observable.create(
			new Observable.OnSubscribe<List<A>>() {
				@Override
				public void call(Subscriber<? super List<A>> subscriber) {
					List<A> favorites = dbAdapter.findNotRemovedFavoriteAds();
					if (!subscriber.isUnsubscribed()) {
						subscriber.onNext(favorites);
						subscriber.onCompleted();
					}
				}
			}
		);
	}
}
