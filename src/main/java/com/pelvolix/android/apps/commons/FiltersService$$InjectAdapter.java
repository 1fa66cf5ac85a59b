/*
 * Lets Dagger's linker build FiltersService through its constructor without reflection. attach
 * looks up one binding per constructor argument by key string, with any qualifier annotation
 * folded into the key, as for the preference store. getDependencies reports those bindings to the
 * graph so it can check them. get then asks each binding for its instance and calls the
 * constructor. attach has to run before get, since the three binding fields stay null until then.
 */
package com.pelvolix.android.apps.commons;

import android.content.SharedPreferences;

import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link com.pelvolix.android.apps.commons.FiltersService}.
 */
public final class FiltersService$$InjectAdapter extends Binding<FiltersService> {
  private Binding<SharedPreferences> sharedPreferences;
  private Binding<StringHelper> stringHelper;
  private Binding<PelvolixApp> pelvolixApp;

  /**
   * Creates a binding for {@link com.pelvolix.android.apps.commons.FiltersService}.
   */
  public FiltersService$$InjectAdapter() {
    super("com.pelvolix.android.apps.commons.FiltersService", "members/com.pelvolix.android.apps.commons.FiltersService", false, FiltersService.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override public void attach(Linker linker) {
    // The key carries the ForSharedPreferences qualifier, so this resolves to the
    // SharedPreferences bound under that qualifier rather than an unqualified one.
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForSharedPreferences()/android.content.SharedPreferences", FiltersService.class, getClass().getClassLoader());
    stringHelper = (Binding<StringHelper>) linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper", FiltersService.class, getClass().getClassLoader());
    pelvolixApp = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", FiltersService.class, getClass().getClassLoader());
  }

  /**
   * {@inheritDoc}
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(sharedPreferences);
    getBindings.add(stringHelper);
    getBindings.add(pelvolixApp);
  }

  /**
   * {@inheritDoc}
   */
  @Override public FiltersService get() {
    // Each call builds a new FiltersService, with the arguments in constructor order.
    FiltersService result = new FiltersService(sharedPreferences.get(), stringHelper.get(), pelvolixApp.get());
    return result;
  }
}
