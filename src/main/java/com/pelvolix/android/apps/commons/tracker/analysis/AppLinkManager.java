/*
 * Fetches deferred app link data through the Facebook SDK, guarded by a flag in UserPreferences,
 * and exposes the result as an RxJava Observable.
 */
package com.pelvolix.android.apps.commons.tracker.analysis;

import android.content.Context;

import com.facebook.applinks.AppLinkData;
import com.pelvolix.android.apps.commons.UserPreferences;
import com.pelvolix.android.apps.commons.injections.ForApplicationContext;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class AppLinkManager {
    @ForApplicationContext @Inject
    Context context;
    @Inject
    UserPreferences userPreferences;

    public Observable<AppLinkData> getAppLinkData() {

        // Nothing runs until a subscription is made, and each subscriber triggers its own check of
        // the flag.
        return Observable.create(new Observable.OnSubscribe<AppLinkData>() {
            @Override
            public void call(Subscriber<? super AppLinkData> subscriber) {

                if (!userPreferences.hasDeferredLinkBeenChecked()) {
                    AppLinkData
                            .fetchDeferredAppLinkData(context, new AppLinkData.CompletionHandler() {
                                @Override
                                public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                                    // The flag is set only when the fetch returns, so a
                                    // subscription made before then also starts a fetch.
                                    userPreferences.setDeferredLinkChecked();
                                    subscriber.onNext(appLinkData);
                                    subscriber.onCompleted();
                                }
                            });
                } else {
                    // Once a fetch has completed, later subscribers receive a null item, so they
                    // must handle null.
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            }
        });
    }
}
