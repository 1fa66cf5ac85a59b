/*
 * Supplies MonetizeViewAdapterDelegate to Dagger by constructor injection. attach requests the
 * binding for the map from MonetizeViewFactory.Type to MonetizeView, and getDependencies lists it
 * among the provision dependencies. get passes its value to the constructor, building a new
 * delegate on each call.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import com.pelvolix.android.apps.commons.factories.MonetizeViewFactory;
import com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

public final class MonetizeViewAdapterDelegate$$InjectAdapter extends Binding<MonetizeViewAdapterDelegate> {
  private Binding<Map<MonetizeViewFactory.Type, MonetizeView>> monetizeMap;

  public MonetizeViewAdapterDelegate$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.ui.adapters.delegates.MonetizeViewAdapterDelegate", "members/com.pelvolix.android.apps.commons.ui.adapters.delegates.MonetizeViewAdapterDelegate", false, MonetizeViewAdapterDelegate.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key spells out the full generic type, so the graph must provide a Map binding under
    // exactly that type for linking to succeed.
    monetizeMap = (Binding<Map<MonetizeViewFactory.Type, MonetizeView>>) linker.requestBinding("java.util.Map<com.pelvolix.android.apps.commons.factories.MonetizeViewFactory$Type, com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView>", MonetizeViewAdapterDelegate.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(monetizeMap);
  }

  @Override
  public MonetizeViewAdapterDelegate get() {
    MonetizeViewAdapterDelegate result = new MonetizeViewAdapterDelegate(monetizeMap.get());
    return result;
  }
}
