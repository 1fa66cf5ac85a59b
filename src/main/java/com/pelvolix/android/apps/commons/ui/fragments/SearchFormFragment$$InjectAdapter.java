/*
 * Dagger member binding for SearchFormFragment. attach asks the linker for a Bus binding and for
 * BaseFragment's member binding, and getDependencies reports both so linking can check them.
 * injectMembers sets the bus field and then lets the BaseFragment binding fill the inherited
 * fields. attach has to run before injectMembers, because both binding fields stay null until
 * then.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link SearchFormFragment}'s members.
 */
public final class SearchFormFragment$$InjectAdapter extends Binding<SearchFormFragment> {

  private Binding<Bus> bus;
  private Binding<BaseFragment> supertype;

  public SearchFormFragment$$InjectAdapter() {
    // The null provide key makes this a members-only binding, known to the linker by its members/
    // key.
    super(null, "members/com.pelvolix.android.apps.commons.ui.fragments.SearchFormFragment", false, com.pelvolix.android.apps.commons.ui.fragments.SearchFormFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.pelvolix.android.apps.commons.ui.fragments.SearchFormFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.fragments.BaseFragment", com.pelvolix.android.apps.commons.ui.fragments.SearchFormFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SearchFormFragment object) {
    object.bus = bus.get();
    supertype.injectMembers(object);
  }

}
