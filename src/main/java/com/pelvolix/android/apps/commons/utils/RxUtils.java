/*
 * Starts an Observable on a newly created thread. Every overload but the first delivers results on
 * the Android main thread to the given action, error action or subscriber. Each returns the
 * Subscription so the caller can unsubscribe.
 */
package com.pelvolix.android.apps.commons.utils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RxUtils {

    /**
     * Runs the work only for its side effects: emissions are ignored and no scheduler is set for
     * delivery.
     */
    public static Subscription run(Observable observable) {
        return observable.subscribeOn(Schedulers.newThread())
                .subscribe();
    }

    public static <T> Subscription run(Observable<T> observable, Action1<T> action) {
        return observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
    }

    public static <T> Subscription run(Observable<T> observable, Action1<T> action, Action1<Throwable> errorAction) {
        return observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, errorAction);
    }

    public static <T> Subscription run(Observable<T> observable, Subscriber subscriber) {
        return observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
