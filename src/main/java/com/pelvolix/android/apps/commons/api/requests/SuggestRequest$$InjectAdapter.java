/*
 * Dagger 1 binding that creates SuggestRequest objects by constructor injection. attach asks the
 * linker for the SuggestApiClient binding. getDependencies reports that binding so the graph can
 * link and validate it. get builds a new SuggestRequest from the client that the binding supplies.
 * attach has to run before get, because apiClient stays null until it does.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.SuggestApiClient;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SuggestRequest$$InjectAdapter extends Binding<SuggestRequest> {
  private Binding<SuggestApiClient> apiClient;

  public SuggestRequest$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, and get creates a new
    // SuggestRequest on every call.
    super("com.pelvolix.android.apps.commons.api.requests.SuggestRequest", "members/com.pelvolix.android.apps.commons.api.requests.SuggestRequest", false, SuggestRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key is the client's fully qualified class name, and SuggestRequest is passed as the
    // class that needs it, for error reporting.
    apiClient = (Binding<SuggestApiClient>)linker.requestBinding("com.pelvolix.android.apps.commons.api.clients.SuggestApiClient", SuggestRequest.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
  }

  @Override
  public SuggestRequest get() {
    SuggestRequest result = new SuggestRequest(apiClient.get());
    return result;
  }
}
