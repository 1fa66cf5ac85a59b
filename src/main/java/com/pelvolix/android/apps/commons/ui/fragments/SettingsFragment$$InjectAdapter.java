/*
 * Creates and injects SettingsFragment for the Dagger graph, with SettingsPresenter as its single
 * dependency. attach resolves that binding, getDependencies reports it for graph checks, and get
 * constructs a fragment and then runs injectMembers on it.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import com.pelvolix.android.apps.commons.ui.presenters.SettingsPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SettingsFragment$$InjectAdapter extends Binding<SettingsFragment> {
  private Binding<SettingsPresenter> presenter;

  public SettingsFragment$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.ui.fragments.SettingsFragment", "members/com.pelvolix.android.apps.commons.ui.fragments.SettingsFragment", false, SettingsFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<SettingsPresenter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.presenters.SettingsPresenter", SettingsFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
  }

  @Override
  public SettingsFragment get() {
    SettingsFragment result = new SettingsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SettingsFragment object) {
    // Only the presenter field is set; unlike the searches adapters, no superclass members binding
    // is chained after it.
    object.presenter = presenter.get();
  }

}
