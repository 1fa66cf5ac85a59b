/*
 * Supplies Dagger 1 with JobsRequest instances. attach asks the Linker for the VerticalApiClient
 * binding, the same client type CarsRequest uses. getDependencies reports that binding as the only
 * dependency, and get wraps the resolved client in a new JobsRequest. get depends on attach having
 * run, because apiClient is null before that.
 */
package com.pelvolix.android.apps.commons.api.requests;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class JobsRequest$$InjectAdapter extends Binding<com.pelvolix.android.apps.commons.api.requests.JobsRequest> {
  private Binding<com.pelvolix.android.apps.commons.api.clients.VerticalApiClient> apiClient;

  public JobsRequest$$InjectAdapter() {
    // false makes the binding non-singleton, so each get yields a JobsRequest with fresh default
    // fields, including suggester "0". The last argument names JobsRequest as the class that
    // requires the binding.
    super("com.pelvolix.android.apps.commons.api.requests.JobsRequest", "members/com.pelvolix.android.apps.commons.api.requests.JobsRequest", false, com.pelvolix.android.apps.commons.api.requests.JobsRequest.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<com.pelvolix.android.apps.commons.api.clients.VerticalApiClient>)linker.requestBinding("com.pelvolix.android.apps.commons.api.clients.VerticalApiClient", com.pelvolix.android.apps.commons.api.requests.JobsRequest.class, getClass().getClassLoader());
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
   * of com.pelvolix.android.apps.commons.api.requests.JobsRequest.
   */
  @Override
  public com.pelvolix.android.apps.commons.api.requests.JobsRequest get() {
    // The client comes from the linked binding for every new instance.
    com.pelvolix.android.apps.commons.api.requests.JobsRequest result = new com.pelvolix.android.apps.commons.api.requests.JobsRequest(apiClient.get());
    return result;
  }

}
