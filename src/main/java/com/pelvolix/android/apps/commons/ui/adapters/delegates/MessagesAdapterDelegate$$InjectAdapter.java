/*
 * Supplies MessagesAdapterDelegate instances to Dagger: attach looks up the Context binding
 * qualified with ForActivityContext, getDependencies reports it as a constructor dependency, and
 * get builds a new delegate from that context on every call.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MessagesAdapterDelegate$$InjectAdapter extends Binding<MessagesAdapterDelegate> {
  private Binding<Context> context;

  public MessagesAdapterDelegate$$InjectAdapter() {
    // The first key names the type for provision and the second for members injection; the false
    // flag leaves the binding unscoped.
    super("com.pelvolix.android.apps.commons.ui.adapters.delegates.MessagesAdapterDelegate", "members/com.pelvolix.android.apps.commons.ui.adapters.delegates.MessagesAdapterDelegate", false, MessagesAdapterDelegate.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", MessagesAdapterDelegate.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public MessagesAdapterDelegate get() {
    MessagesAdapterDelegate result = new MessagesAdapterDelegate(context.get());
    return result;
  }
}
