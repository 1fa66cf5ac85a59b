/*
 * Supplies Dagger 1 with HomesRequest instances. attach resolves the HomesApiClient binding
 * through the Linker, and getDependencies reports that binding so the graph can be validated. get
 * constructs a HomesRequest around the resolved client. attach must run before get, since
 * apiClient is unset until then.
 */
package com.pelvolix.android.apps.commons.api.requests;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HomesRequest$$InjectAdapter extends Binding<com.pelvolix.android.apps.commons.api.requests.HomesRequest> {
  private Binding<com.pelvolix.android.apps.commons.api.clients.HomesApiClient> apiClient;

  public HomesRequest$$InjectAdapter() {
    // The false flag makes the binding non-singleton, so each get call gives a fresh HomesRequest
    // instead of a cached one. The last argument names the class that requires the binding.
    super("com.pelvolix.android.apps.commons.api.requests.HomesRequest", "members/com.pelvolix.android.apps.commons.api.requests.HomesRequest", false, com.pelvolix.android.apps.commons.api.requests.HomesRequest.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<com.pelvolix.android.apps.commons.api.clients.HomesApiClient>)linker.requestBinding("com.pelvolix.android.apps.commons.api.clients.HomesApiClient", com.pelvolix.android.apps.commons.api.requests.HomesRequest.class, getClass().getClassLoader());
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
   * of com.pelvolix.android.apps.commons.api.requests.HomesRequest.
   */
  @Override
  public com.pelvolix.android.apps.commons.api.requests.HomesRequest get() {
    // The client is fetched from the linked binding for each new HomesRequest.
    com.pelvolix.android.apps.commons.api.requests.HomesRequest result = new com.pelvolix.android.apps.commons.api.requests.HomesRequest(apiClient.get());
    return result;
  }

}
