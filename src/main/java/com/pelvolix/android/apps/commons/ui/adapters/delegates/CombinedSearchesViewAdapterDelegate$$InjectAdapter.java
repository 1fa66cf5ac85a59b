/*
 * Dagger binding that creates CombinedSearchesViewAdapterDelegate with the activity-qualified
 * Context. attach resolves that Context through the linker, getDependencies lists it, and get
 * passes its value to the constructor. attach therefore has to run first, or get dereferences a
 * null binding.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CombinedSearchesViewAdapterDelegate$$InjectAdapter extends Binding<CombinedSearchesViewAdapterDelegate>  {
  private Binding<Context> context;

  public CombinedSearchesViewAdapterDelegate$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.ui.adapters.delegates.CombinedSearchesViewAdapterDelegate", "members/com.pelvolix.android.apps.commons.ui.adapters.delegates.CombinedSearchesViewAdapterDelegate", false, CombinedSearchesViewAdapterDelegate.class);
  }

  @Override public void attach(Linker linker) {
    // Requested under the ForActivityContext qualifier, matching the constructor parameter's
    // annotation.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", CombinedSearchesViewAdapterDelegate.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override public CombinedSearchesViewAdapterDelegate get() {
    // Builds a new delegate on every call.
    CombinedSearchesViewAdapterDelegate result = new CombinedSearchesViewAdapterDelegate(context.get());
    return result;
  }
}
