/*
 * Dagger binding that builds AppRateAdapterDelegate. attach asks the linker for the
 * activity-qualified Context, getDependencies reports that binding, and get constructs a new
 * delegate from it, so attach must run before get.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AppRateAdapterDelegate$$InjectAdapter extends Binding<AppRateAdapterDelegate>  {
  private Binding<Context> context;

  public AppRateAdapterDelegate$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.ui.adapters.delegates.AppRateAdapterDelegate", "members/com.pelvolix.android.apps.commons.ui.adapters.delegates.AppRateAdapterDelegate", false, AppRateAdapterDelegate.class);
  }

  @Override public void attach(Linker linker) {
    // The key pairs the ForActivityContext qualifier with Context, matching the constructor's
    // annotated parameter.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", AppRateAdapterDelegate.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only a provision dependency is listed; no members are injected.
    getBindings.add(context);
  }

  @Override public AppRateAdapterDelegate get() {
    AppRateAdapterDelegate result = new AppRateAdapterDelegate(context.get());
    return result;
  }
}
