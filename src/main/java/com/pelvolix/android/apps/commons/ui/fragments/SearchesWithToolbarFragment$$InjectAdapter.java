/*
 * Members-only injector for SearchesWithToolbarFragment. The null provide key means the graph can
 * inject an existing instance but cannot create one, which matches the class being abstract, so
 * there is no get method. attach requests the SearchesPresenter binding and the SearchesFragment
 * members binding, and getDependencies lists both. injectMembers sets the presenter field before
 * delegating to the superclass binding.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SearchesWithToolbarFragment$$InjectAdapter extends Binding<SearchesWithToolbarFragment> {
  private Binding<SearchesPresenter> presenter;
  private Binding<SearchesFragment> supertype;

  public SearchesWithToolbarFragment$$InjectAdapter() {
    super(null, "members/com.pelvolix.android.apps.commons.ui.fragments.SearchesWithToolbarFragment", false, SearchesWithToolbarFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<SearchesPresenter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter", SearchesWithToolbarFragment.class, getClass().getClassLoader());
    supertype = (Binding<SearchesFragment>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.fragments.SearchesFragment", SearchesWithToolbarFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SearchesWithToolbarFragment object) {
    // The presenter field is package-private on the fragment, which is why this adapter must sit
    // in the same package to assign it directly.
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }

}
