/*
 * Supplies QaApiClient to the Dagger 1 graph, with the QA service as its only dependency. attach
 * must run before get. get calls the constructor directly and injects no members, since
 * QaApiClient has no superclass fields to fill, and it returns a new instance on each call.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.services.QaApiService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class QaApiClient$$InjectAdapter extends Binding<QaApiClient> {
  private Binding<QaApiService> qaApiService;

  public QaApiClient$$InjectAdapter() {
    // The false flag makes this a non-singleton binding.
    super("com.pelvolix.android.apps.commons.api.clients.QaApiClient", "members/com.pelvolix.android.apps.commons.api.clients.QaApiClient", false, QaApiClient.class);
  }

  @Override public void attach(Linker linker) {
    qaApiService = (Binding<QaApiService>) linker.requestBinding("com.pelvolix.android.apps.commons.api.services.QaApiService", QaApiClient.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(qaApiService);
  }

  @Override public QaApiClient get() {
    QaApiClient result = new QaApiClient(qaApiService.get());
    return result;
  }

}
