/*
 * Pass-through client that exposes the QA service's app list through injection. getApps adds no
 * parameters and returns the service's Observable unchanged.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.services.QaApiService;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.Observable;

public class QaApiClient {

  private final QaApiService qaApiService;

  @Inject public QaApiClient(QaApiService qaApiService) {
    this.qaApiService = qaApiService;
  }

  public Observable<Response> getApps() {
    return qaApiService.getApps();
  }
}
