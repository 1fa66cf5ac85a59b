/*
 * Dagger binding that injects SearchesActivity's unitConverter and presenter fields and then
 * delegates to the BaseCommonActivity members binding. attach resolves the bindings,
 * getDependencies reports them for linking, and injectMembers assigns them in that order.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesMainPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SearchesActivity$$InjectAdapter extends Binding<SearchesActivity> {
  private Binding<UnitConverter> unitConverter;
  private Binding<SearchesMainPresenter> presenter;
  private Binding<BaseCommonActivity> supertype;

  public SearchesActivity$$InjectAdapter() {
    // The null provide key makes this a members-only binding. The activity is abstract, so it
    // cannot be constructed through the graph.
    super(null, "members/com.pelvolix.android.apps.commons.ui.activities.SearchesActivity", false, com.pelvolix.android.apps.commons.ui.activities.SearchesActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    unitConverter = (Binding<UnitConverter>) linker.requestBinding("com.pelvolix.android.apps.commons.UnitConverter", com.pelvolix.android.apps.commons.ui.activities.SearchesActivity.class, getClass().getClassLoader());
    presenter = (Binding<SearchesMainPresenter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.presenters.SearchesMainPresenter", com.pelvolix.android.apps.commons.ui.activities.SearchesActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseCommonActivity>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity", com.pelvolix.android.apps.commons.ui.activities.SearchesActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(unitConverter);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(com.pelvolix.android.apps.commons.ui.activities.SearchesActivity object) {
    // Both fields are set before the superclass injection runs.
    object.unitConverter = unitConverter.get();
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }

}
