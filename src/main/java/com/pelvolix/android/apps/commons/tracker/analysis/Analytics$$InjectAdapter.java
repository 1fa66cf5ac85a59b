/*
 * Supplies Analytics instances to Dagger's object graph: the linker calls attach to look up the
 * Tracker and PelvolixApp bindings, getDependencies reports them, and each get call builds a new
 * Analytics from their current values.
 */
package com.pelvolix.android.apps.commons.tracker.analysis;

import com.google.android.gms.analytics.Tracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Builds Analytics through its constructor, so Tracker and PelvolixApp must both be bound before get
 * runs. attach resolves them by class-name key.
 */
public final class Analytics$$InjectAdapter extends Binding<Analytics> {
  private Binding<Tracker> tracker;
  private Binding<PelvolixApp> pelvolixApp;

  public Analytics$$InjectAdapter() {
    // The provide key is the class name, the members key is the same name prefixed with members/,
    // and false is passed as the singleton flag, so every get constructs a new Analytics.
    super("com.pelvolix.android.apps.commons.tracker.analysis.Analytics", "members/com.pelvolix.android.apps.commons.tracker.analysis.Analytics", false, Analytics.class);
  }

  @Override
  public void attach(Linker linker) {
    tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", Analytics.class, getClass().getClassLoader());
    pelvolixApp = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", Analytics.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into getBindings rather than injectMembersBindings because get passes them to the
    // constructor instead of setting fields.
    getBindings.add(tracker);
    getBindings.add(pelvolixApp);
  }

  @Override
  public Analytics get() {
    Analytics result = new Analytics(tracker.get(), pelvolixApp.get());
    return result;
  }
}
