/*
 * Lets Dagger's linker build OnBoardStatus. attach resolves the SharedPreferences binding
 * qualified with ForUserPreferences, getDependencies reports it to the graph, and get passes its
 * instance to the constructor, creating a new OnBoardStatus on each call. attach must run before
 * get, because the field is null until then.
 */
package com.pelvolix.android.apps.commons;

import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link com.pelvolix.android.apps.commons.OnBoardStatus}.
 */
public final class OnBoardStatus$$InjectAdapter extends Binding<OnBoardStatus> {
  private Binding<SharedPreferences> userPreferences;

  /**
   * Creates a binding for {@link com.pelvolix.android.apps.commons.OnBoardStatus}.
   */
  public OnBoardStatus$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.OnBoardStatus", "members/com.pelvolix.android.apps.commons.OnBoardStatus", false, OnBoardStatus.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override public void attach(Linker linker) {
    // The qualifier is part of the key string, so only the user-preferences binding matches.
    userPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForUserPreferences()/android.content.SharedPreferences", OnBoardStatus.class, getClass().getClassLoader());
  }

  /**
   * {@inheritDoc}
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(userPreferences);
  }

  /**
   * {@inheritDoc}
   */
  @Override public OnBoardStatus get() {
    OnBoardStatus result = new OnBoardStatus(userPreferences.get());
    return result;
  }
}
