/*
 * Supplies Dagger 1 with HomeFormRequest instances. attach asks the Linker for the
 * HomeFormApiClient binding, and getDependencies adds that binding so the graph can be checked.
 * get builds a HomeFormRequest from the client the binding yields. attach has to precede get,
 * because apiClient is null before linking.
 */
package com.pelvolix.android.apps.commons.api.requests;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HomeFormRequest$$InjectAdapter extends Binding<com.pelvolix.android.apps.commons.api.requests.HomeFormRequest> {
  private Binding<com.pelvolix.android.apps.commons.api.clients.HomeFormApiClient> apiClient;

  public HomeFormRequest$$InjectAdapter() {
    // false declares the binding non-singleton, so each get returns a new HomeFormRequest with
    // contentId unset. The last argument records HomeFormRequest as the class that requires the
    // binding.
    super("com.pelvolix.android.apps.commons.api.requests.HomeFormRequest", "members/com.pelvolix.android.apps.commons.api.requests.HomeFormRequest", false, com.pelvolix.android.apps.commons.api.requests.HomeFormRequest.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<com.pelvolix.android.apps.commons.api.clients.HomeFormApiClient>)linker.requestBinding("com.pelvolix.android.apps.commons.api.clients.HomeFormApiClient", com.pelvolix.android.apps.commons.api.requests.HomeFormRequest.class, getClass().getClassLoader());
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
   * of com.pelvolix.android.apps.commons.api.requests.HomeFormRequest.
   */
  @Override
  public com.pelvolix.android.apps.commons.api.requests.HomeFormRequest get() {
    // The client is taken from the linked binding for every instance built.
    com.pelvolix.android.apps.commons.api.requests.HomeFormRequest result = new com.pelvolix.android.apps.commons.api.requests.HomeFormRequest(apiClient.get());
    return result;
  }

}
