/*
 * Dagger binding that creates SaveSearchView instances by constructor. attach resolves the Context
 * qualified with ForActivityContext, getDependencies lists it as a dependency of get, and get
 * builds a new view from that context on each call. attach has to run first, because context is
 * null until then.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SaveSearchView$$InjectAdapter extends Binding<SaveSearchView> {
  private Binding<Context> context;

  public SaveSearchView$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.ui.widgets.SaveSearchView", "members/com.pelvolix.android.apps.commons.ui.widgets.SaveSearchView", false, SaveSearchView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", SaveSearchView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public SaveSearchView get() {
    SaveSearchView result = new SaveSearchView(context.get());
    return result;
  }

}
