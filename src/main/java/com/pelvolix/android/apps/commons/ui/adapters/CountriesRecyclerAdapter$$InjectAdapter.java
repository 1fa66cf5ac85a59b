/*
 * Provides CountriesRecyclerAdapter to the Dagger 1 graph. attach must run first, because it
 * resolves the bindings for the application-qualified Context and for Preferences. getDependencies
 * reports those two bindings to the graph, and get builds the adapter from their current values.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CountriesRecyclerAdapter$$InjectAdapter extends Binding<CountriesRecyclerAdapter> {
  private Binding<Context> applicationContext;
  private Binding<Preferences> preferences;

  public CountriesRecyclerAdapter$$InjectAdapter() {
    // The arguments are the provide key, the members key, a false singleton flag and the class
    // this binding is required by.
    super("com.pelvolix.android.apps.commons.ui.adapters.CountriesRecyclerAdapter", "members/com.pelvolix.android.apps.commons.ui.adapters.CountriesRecyclerAdapter", false, com.pelvolix.android.apps.commons.ui.adapters.CountriesRecyclerAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key string carries the ForApplicationContext qualifier, so this context binding is kept
    // apart from any unqualified Context binding.
    applicationContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", com.pelvolix.android.apps.commons.ui.adapters.CountriesRecyclerAdapter.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", com.pelvolix.android.apps.commons.ui.adapters.CountriesRecyclerAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(applicationContext);
    getBindings.add(preferences);
  }

  @Override
  public com.pelvolix.android.apps.commons.ui.adapters.CountriesRecyclerAdapter get() {
    // A new adapter is built on every call, because the binding is not a singleton.
    com.pelvolix.android.apps.commons.ui.adapters.CountriesRecyclerAdapter result = new com.pelvolix.android.apps.commons.ui.adapters.CountriesRecyclerAdapter(applicationContext.get(), preferences.get());
    return result;
  }

}
