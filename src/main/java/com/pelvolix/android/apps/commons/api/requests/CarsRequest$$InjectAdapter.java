/*
 * Supplies Dagger 1 with CarsRequest instances. attach asks the Linker for the VerticalApiClient
 * binding, and getDependencies reports that binding so the graph can be validated. get then builds
 * a CarsRequest around the client that binding yields. attach must run before get, because
 * apiClient stays null until the Linker fills it.
 */
package com.pelvolix.android.apps.commons.api.requests;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CarsRequest$$InjectAdapter extends Binding<com.pelvolix.android.apps.commons.api.requests.CarsRequest> {
  private Binding<com.pelvolix.android.apps.commons.api.clients.VerticalApiClient> apiClient;

  public CarsRequest$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so each get call returns a new
    // CarsRequest rather than a cached one. The last argument names the class that requires the
    // binding.
    super("com.pelvolix.android.apps.commons.api.requests.CarsRequest", "members/com.pelvolix.android.apps.commons.api.requests.CarsRequest", false, com.pelvolix.android.apps.commons.api.requests.CarsRequest.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<com.pelvolix.android.apps.commons.api.clients.VerticalApiClient>)linker.requestBinding("com.pelvolix.android.apps.commons.api.clients.VerticalApiClient", com.pelvolix.android.apps.commons.api.requests.CarsRequest.class, getClass().getClassLoader());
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
   * of com.pelvolix.android.apps.commons.api.requests.CarsRequest.
   */
  @Override
  public com.pelvolix.android.apps.commons.api.requests.CarsRequest get() {
    // A client is requested from the linked binding for every new instance, so the client's own
    // binding decides whether requests share one client.
    com.pelvolix.android.apps.commons.api.requests.CarsRequest result = new com.pelvolix.android.apps.commons.api.requests.CarsRequest(apiClient.get());
    return result;
  }

}
