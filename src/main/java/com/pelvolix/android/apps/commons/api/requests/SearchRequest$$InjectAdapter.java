/*
 * Dagger binding that creates SearchRequest instances. attach resolves the SearchApiClient
 * binding, getDependencies adds it to the provision set for linking, and get constructs the
 * request with the client it supplies. attach must come before get.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.SearchApiClient;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SearchRequest$$InjectAdapter extends Binding<SearchRequest> {
  private Binding<SearchApiClient> apiClient;

  public SearchRequest$$InjectAdapter() {
    // Passing false keeps the binding non-singleton, so each injected SearchRequest starts with
    // its own unset fields.
    super("com.pelvolix.android.apps.commons.api.requests.SearchRequest", "members/com.pelvolix.android.apps.commons.api.requests.SearchRequest", false, SearchRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<SearchApiClient>) linker.requestBinding("com.pelvolix.android.apps.commons.api.clients.SearchApiClient", SearchRequest.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
  }

  @Override
  public SearchRequest get() {
    SearchRequest result = new SearchRequest(apiClient.get());
    return result;
  }
}
