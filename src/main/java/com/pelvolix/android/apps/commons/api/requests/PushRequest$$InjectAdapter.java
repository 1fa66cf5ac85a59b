/*
 * Dagger binding that supplies PushRequest. attach resolves the PushApiClient binding by its key,
 * and getDependencies lists it as a provision dependency. get creates a new PushRequest around the
 * resolved client. The linker has to call attach before get can succeed.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.PushApiClient;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PushRequest$$InjectAdapter extends Binding<PushRequest> {
  private Binding<PushApiClient> apiClient;

  public PushRequest$$InjectAdapter() {
    // Non-singleton (false), so every injection site receives its own PushRequest with independent
    // builder state.
    super("com.pelvolix.android.apps.commons.api.requests.PushRequest", "members/com.pelvolix.android.apps.commons.api.requests.PushRequest", false, PushRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<PushApiClient>) linker.requestBinding("com.pelvolix.android.apps.commons.api.clients.PushApiClient", PushRequest.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
  }

  @Override
  public PushRequest get() {
    PushRequest result = new PushRequest(apiClient.get());
    return result;
  }
}
