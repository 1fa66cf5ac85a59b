/*
 * Supplies and injects SearchesRecentFragment instances for the Dagger object graph. attach
 * resolves two bindings through the Linker: the SearchesPresenter and the members binding of
 * SearchesFragment. getDependencies reports both so the graph can check them. get builds a
 * fragment with the no-argument constructor before injectMembers fills it.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SearchesRecentFragment$$InjectAdapter extends Binding<SearchesRecentFragment> {
  private Binding<SearchesPresenter> presenter;
  private Binding<SearchesFragment> supertype;

  public SearchesRecentFragment$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.ui.fragments.SearchesRecentFragment<Q>", "members/com.pelvolix.android.apps.commons.ui.fragments.SearchesRecentFragment", false, SearchesRecentFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<SearchesPresenter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter", SearchesRecentFragment.class, getClass().getClassLoader());
    supertype = (Binding<SearchesFragment>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.fragments.SearchesFragment", SearchesRecentFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SearchesRecentFragment get() {
    SearchesRecentFragment result = new SearchesRecentFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SearchesRecentFragment object) {
    object.presenter = presenter.get();
    // The same object goes to the SearchesFragment members binding so the superclass's injected
    // fields are filled too; this runs after the presenter field is set.
    supertype.injectMembers(object);
  }

}
