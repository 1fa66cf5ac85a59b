/*
 * Builds PaginationView instances for a Dagger object graph. attach looks up bindings for a
 * qualified Context, Preferences and EventTracker. getDependencies reports those three so the
 * linker can check them. get then calls the injecting constructor with their current values, so
 * attach must run before get or the binding fields are still null.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dependency injection helpers for {@link PaginationView}.
 */
public final class PaginationView$$InjectAdapter extends Binding<PaginationView> {

  private Binding<Context> activityContext;
  private Binding<Preferences> preferences;
  private Binding<EventTracker> eventTracker;

  public PaginationView$$InjectAdapter() {
    // The class name is the provide key and the members/ form is the members key; false marks the
    // binding as not a singleton, so each get builds a new view.
    super("com.pelvolix.android.apps.commons.ui.widgets.PaginationView",
        "members/com.pelvolix.android.apps.commons.ui.widgets.PaginationView", false,
        PaginationView.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the ForActivityContext qualifier, so a plain unqualified Context binding
    // does not satisfy it.
    activityContext =
        (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context",
        PaginationView.class, getClass().getClassLoader());
    preferences =
        (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences",
        PaginationView.class, getClass().getClassLoader());
    eventTracker =
        (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker",
        PaginationView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activityContext);
    getBindings.add(preferences);
    getBindings.add(eventTracker);
  }

  @Override
  public PaginationView get() {
    PaginationView result = new PaginationView(activityContext.get(), preferences.get(),
        eventTracker.get());
    return result;
  }
}
