/*
 * Performs field injection for CombinedSearchesView through the dependency-injection linker. The
 * constructor registers the members key for the class, with no provide key and not as a singleton.
 * attach must run first to look up the presenter and binder bindings by type name. getDependencies
 * then reports both as member-injection dependencies, and injectMembers fills the view's fields
 * from them.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CombinedSearchesView$$InjectAdapter extends Binding<CombinedSearchesView> {
  private Binding<SearchesPresenter> presenter;
  private Binding<SearchViewBinder> binder;

  public CombinedSearchesView$$InjectAdapter() {
    super(null, "members/com.pelvolix.android.apps.commons.ui.widgets.CombinedSearchesView", false, CombinedSearchesView.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<SearchesPresenter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter", CombinedSearchesView.class, getClass().getClassLoader());
    binder = (Binding<SearchViewBinder>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", CombinedSearchesView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(binder);
  }

  @Override
  public void injectMembers(CombinedSearchesView object) {
    // Both bindings stay null until attach resolves them, so injecting before attach would fail.
    object.presenter = presenter.get();
    object.binder = binder.get();
  }
}
