/*
 * Lets Dagger's linker build TestsPersistener from the SharedPreferences qualified with
 * ForTestsPreferences and a Gson instance. attach looks both up by key string, and getDependencies
 * reports them to the graph so missing bindings show up there. get hands their instances to the
 * constructor, creating a new TestsPersistener on each call. attach must run first, since both
 * fields are null until it does.
 */
package com.pelvolix.android.apps.commons;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link com.pelvolix.android.apps.commons.TestsPersistener}.
 */
public final class TestsPersistener$$InjectAdapter extends Binding<TestsPersistener> {
  private Binding<SharedPreferences> testsPreferences;
  private Binding<Gson> gson;

  /**
   * Creates a binding for {@link com.pelvolix.android.apps.commons.TestsPersistener}.
   */
  public TestsPersistener$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.TestsPersistener", "members/com.pelvolix.android.apps.commons.TestsPersistener", false, TestsPersistener.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override public void attach(Linker linker) {
    // The qualifier in the key keeps this store apart from the other SharedPreferences bindings,
    // such as the user and filter stores.
    testsPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForTestsPreferences()/android.content.SharedPreferences", TestsPersistener.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", TestsPersistener.class, getClass().getClassLoader());
  }

  /**
   * {@inheritDoc}
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(testsPreferences);
    getBindings.add(gson);
  }

  /**
   * {@inheritDoc}
   */
  @Override public TestsPersistener get() {
    TestsPersistener result = new TestsPersistener(testsPreferences.get(), gson.get());
    return result;
  }
}
