/*
 * Dagger binding that builds PoisRequest objects. attach asks the linker for the PoisApiClient
 * binding, getDependencies reports that binding so the graph links it, and get wraps the client it
 * provides in a new PoisRequest. attach must run before get, because apiClient is null until then.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.PoisApiClient;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PoisRequest$$InjectAdapter extends Binding<PoisRequest> {
  private Binding<PoisApiClient> apiClient;

  public PoisRequest$$InjectAdapter() {
    // The first key is for provisioning and the second for members injection. false marks the
    // binding as non-singleton, so every get call returns a fresh request.
    super("com.pelvolix.android.apps.commons.api.requests.PoisRequest", "members/com.pelvolix.android.apps.commons.api.requests.PoisRequest", false, PoisRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<PoisApiClient>) linker.requestBinding("com.pelvolix.android.apps.commons.api.clients.PoisApiClient", PoisRequest.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
  }

  @Override
  public PoisRequest get() {
    PoisRequest result = new PoisRequest(apiClient.get());
    return result;
  }
}
