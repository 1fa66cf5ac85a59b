/*
 * Dagger member binding for SearchesFragment. attach resolves a binding for
 * AllSearchesDelegatesAdapter and BaseFragment's member binding, and getDependencies lists both.
 * injectMembers stores the adapter obtained from its binding and then injects the inherited
 * BaseFragment fields. Calling injectMembers before attach would fail on the null binding fields.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link SearchesFragment}'s members.
 */
public final class SearchesFragment$$InjectAdapter extends Binding<SearchesFragment> {

  private Binding<AllSearchesDelegatesAdapter> searchesDelegatesAdapter;
  private Binding<BaseFragment> supertype;

  public SearchesFragment$$InjectAdapter() {
    // Only a members key is given, so this binding fills the fields of an existing fragment rather
    // than creating one.
    super(null, "members/com.pelvolix.android.apps.commons.ui.fragments.SearchesFragment", false, com.pelvolix.android.apps.commons.ui.fragments.SearchesFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    searchesDelegatesAdapter = (Binding<AllSearchesDelegatesAdapter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter", com.pelvolix.android.apps.commons.ui.fragments.SearchesFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.fragments.BaseFragment", com.pelvolix.android.apps.commons.ui.fragments.SearchesFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(searchesDelegatesAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SearchesFragment object) {
    // Whether each fragment gets its own adapter instance depends on how that binding is scoped.
    object.searchesDelegatesAdapter = searchesDelegatesAdapter.get();
    supertype.injectMembers(object);
  }

}
