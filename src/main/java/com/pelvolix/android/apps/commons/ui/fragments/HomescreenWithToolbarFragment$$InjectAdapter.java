/*
 * Injects the fields of HomescreenWithToolbarFragment instances that already exist. It never
 * creates them. attach resolves the Bus and Preferences bindings and the members binding of
 * BaseToolbarFragment. injectMembers sets bus and preferences and then lets the superclass binding
 * fill inherited fields.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HomescreenWithToolbarFragment$$InjectAdapter extends Binding<HomescreenWithToolbarFragment> {
  private Binding<Bus> bus;
  private Binding<Preferences> preferences;
  private Binding<BaseToolbarFragment> supertype;

  public HomescreenWithToolbarFragment$$InjectAdapter() {
    // The provide key is null and there is no get override, so the graph can only inject members
    // into an instance created elsewhere. This fits the abstract fragment class.
    super(null, "members/com.pelvolix.android.apps.commons.ui.fragments.HomescreenWithToolbarFragment", false, HomescreenWithToolbarFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", HomescreenWithToolbarFragment.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", HomescreenWithToolbarFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseToolbarFragment>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.fragments.BaseToolbarFragment", HomescreenWithToolbarFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listing the three bindings here lets the linker resolve them all before injectMembers calls
    // get on them.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(HomescreenWithToolbarFragment object) {
    object.bus = bus.get();
    object.preferences = preferences.get();
    supertype.injectMembers(object);
  }

}
