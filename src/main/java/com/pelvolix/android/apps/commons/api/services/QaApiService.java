/*
 * Retrofit interface with one call that fetches the apps listing as a raw Response inside an
 * Observable.
 */
package com.pelvolix.android.apps.commons.api.services;

import retrofit.client.Response;
import retrofit.http.GET;

import rx.Observable;

public interface QaApiService {

    @GET("/apps/")
    public Observable<Response> getApps();
}
