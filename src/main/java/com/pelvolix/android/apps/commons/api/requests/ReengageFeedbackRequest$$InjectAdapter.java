/*
 * Dagger binding that constructs ReengageFeedbackRequest. attach obtains the
 * ReengageFeedbackApiClient binding from the linker, and getDependencies registers it so the graph
 * links it first. get passes the provided client to the @Inject constructor.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.ReengageFeedbackApiClient;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ReengageFeedbackRequest$$InjectAdapter extends Binding<ReengageFeedbackRequest> {
  private Binding<ReengageFeedbackApiClient> apiClient;

  public ReengageFeedbackRequest$$InjectAdapter() {
    // false means not a singleton. The request holds no builder state, but each get still returns
    // a new object.
    super("com.pelvolix.android.apps.commons.api.requests.ReengageFeedbackRequest", "members/com.pelvolix.android.apps.commons.api.requests.ReengageFeedbackRequest", false, ReengageFeedbackRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    // requestBinding takes the requiring class, used when reporting a missing binding, and this
    // class's loader for resolving the key.
    apiClient = (Binding<ReengageFeedbackApiClient>) linker.requestBinding("com.pelvolix.android.apps.commons.api.clients.ReengageFeedbackApiClient", ReengageFeedbackRequest.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
  }

  @Override
  public ReengageFeedbackRequest get() {
    ReengageFeedbackRequest result = new ReengageFeedbackRequest(apiClient.get());
    return result;
  }
}
