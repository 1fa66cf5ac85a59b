/*
 * Supplies Dagger 1 with FavoritesRequest instances. attach requests the FavoritesApiClient
 * binding from the Linker, and getDependencies reports it as this binding's single dependency. get
 * creates a FavoritesRequest holding the client that binding provides. get relies on attach having
 * run first, since apiClient is null until then.
 */
package com.pelvolix.android.apps.commons.api.requests;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FavoritesRequest$$InjectAdapter extends Binding<com.pelvolix.android.apps.commons.api.requests.FavoritesRequest> {
  private Binding<com.pelvolix.android.apps.commons.api.clients.FavoritesApiClient> apiClient;

  public FavoritesRequest$$InjectAdapter() {
    // Passing false makes the binding non-singleton, so every get returns a new FavoritesRequest
    // with no ad id set. The final argument names FavoritesRequest as the class that requires the
    // binding.
    super("com.pelvolix.android.apps.commons.api.requests.FavoritesRequest", "members/com.pelvolix.android.apps.commons.api.requests.FavoritesRequest", false, com.pelvolix.android.apps.commons.api.requests.FavoritesRequest.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<com.pelvolix.android.apps.commons.api.clients.FavoritesApiClient>)linker.requestBinding("com.pelvolix.android.apps.commons.api.clients.FavoritesApiClient", com.pelvolix.android.apps.commons.api.requests.FavoritesRequest.class, getClass().getClassLoader());
  }

  /**
   * Used internally retrieve a list of this binding dependencies
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
  }

  /**
   * Used internally to create instances
   * of com.pelvolix.android.apps.commons.api.requests.FavoritesRequest.
   */
  @Override
  public com.pelvolix.android.apps.commons.api.requests.FavoritesRequest get() {
    // Each new instance receives apiClient.get(), so client sharing follows the client's own
    // binding.
    com.pelvolix.android.apps.commons.api.requests.FavoritesRequest result = new com.pelvolix.android.apps.commons.api.requests.FavoritesRequest(apiClient.get());
    return result;
  }

}
