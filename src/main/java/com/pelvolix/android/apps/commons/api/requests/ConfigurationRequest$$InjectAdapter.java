/*
 * Supplies Dagger 1 with ConfigurationRequest instances. attach resolves the
 * ConfigurationApiClient binding through the Linker. getDependencies lists that one binding so the
 * object graph can be validated. get constructs a ConfigurationRequest around the client it
 * supplies. The order matters: get dereferences apiClient, which is only set once attach has run.
 */
package com.pelvolix.android.apps.commons.api.requests;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ConfigurationRequest$$InjectAdapter extends Binding<com.pelvolix.android.apps.commons.api.requests.ConfigurationRequest> {
  private Binding<com.pelvolix.android.apps.commons.api.clients.ConfigurationApiClient> apiClient;

  public ConfigurationRequest$$InjectAdapter() {
    // The provide key and the members key both name ConfigurationRequest. false makes the binding
    // non-singleton, so each get yields a fresh request whose callback starts unset.
    super("com.pelvolix.android.apps.commons.api.requests.ConfigurationRequest", "members/com.pelvolix.android.apps.commons.api.requests.ConfigurationRequest", false, com.pelvolix.android.apps.commons.api.requests.ConfigurationRequest.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<com.pelvolix.android.apps.commons.api.clients.ConfigurationApiClient>)linker.requestBinding("com.pelvolix.android.apps.commons.api.clients.ConfigurationApiClient", com.pelvolix.android.apps.commons.api.requests.ConfigurationRequest.class, getClass().getClassLoader());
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
   * of com.pelvolix.android.apps.commons.api.requests.ConfigurationRequest.
   */
  @Override
  public com.pelvolix.android.apps.commons.api.requests.ConfigurationRequest get() {
    // The client comes from the linked binding each time, so whether instances share a client is
    // decided by that binding, not here.
    com.pelvolix.android.apps.commons.api.requests.ConfigurationRequest result = new com.pelvolix.android.apps.commons.api.requests.ConfigurationRequest(apiClient.get());
    return result;
  }

}
