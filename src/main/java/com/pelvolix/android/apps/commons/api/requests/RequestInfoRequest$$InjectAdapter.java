/*
 * Dagger binding for RequestInfoRequest. attach looks up the RequestInfoApiClient binding,
 * getDependencies reports it, and get builds a new RequestInfoRequest from the client that binding
 * provides. get relies on attach having run first.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.RequestInfoApiClient;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RequestInfoRequest$$InjectAdapter extends Binding<RequestInfoRequest> {
  private Binding<RequestInfoApiClient> apiClient;

  public RequestInfoRequest$$InjectAdapter() {
    // The false flag makes this a non-singleton binding, so callers never share one request's ad
    // id, type or callback.
    super("com.pelvolix.android.apps.commons.api.requests.RequestInfoRequest", "members/com.pelvolix.android.apps.commons.api.requests.RequestInfoRequest", false, RequestInfoRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<RequestInfoApiClient>) linker.requestBinding("com.pelvolix.android.apps.commons.api.clients.RequestInfoApiClient", RequestInfoRequest.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
  }

  @Override
  public RequestInfoRequest get() {
    RequestInfoRequest result = new RequestInfoRequest(apiClient.get());
    return result;
  }
}
