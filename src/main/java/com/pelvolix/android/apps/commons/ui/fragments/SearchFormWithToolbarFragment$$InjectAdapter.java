/*
 * Dagger member binding that supplies SearchFormWithToolbarFragment's bus. attach resolves the Bus
 * binding and BaseFragment's member binding through the linker, and getDependencies lists both as
 * member-injection dependencies. injectMembers assigns the bus before passing the same object to
 * the BaseFragment binding for its own fields.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link SearchFormWithToolbarFragment}'s members.
 */
public final class SearchFormWithToolbarFragment$$InjectAdapter extends Binding<SearchFormWithToolbarFragment> {

  private Binding<Bus> bus;
  private Binding<BaseFragment> supertype;

  public SearchFormWithToolbarFragment$$InjectAdapter() {
    super(null, "members/com.pelvolix.android.apps.commons.ui.fragments.SearchFormWithToolbarFragment", false, com.pelvolix.android.apps.commons.ui.fragments.SearchFormWithToolbarFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.pelvolix.android.apps.commons.ui.fragments.SearchFormWithToolbarFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.fragments.BaseFragment", com.pelvolix.android.apps.commons.ui.fragments.SearchFormWithToolbarFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SearchFormWithToolbarFragment object) {
    // The bus comes from the Bus binding's get, so whether fragments share one bus depends on how
    // that binding is provided.
    object.bus = bus.get();
    supertype.injectMembers(object);
  }

}
