/*
 * Lets Dagger construct PaginationTopBottomView through its injected constructor. attach resolves
 * the context, preferences and event tracker bindings from the Linker, and getDependencies lists
 * them for graph validation. get builds the view from their current values. The binding fields are
 * null until attach has run, so the Linker must call it first.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link PaginationTopBottomView PaginationTopBottomView}'s constructor
 * parameters.  For this type, Dagger uses constructor injection.
 */
public final class PaginationTopBottomView$$InjectAdapter extends Binding<PaginationTopBottomView> {
  /**
   * Uses the ForActivityContext-qualified key, so an unqualified Context binding does not satisfy
   * it.
   */
  private Binding<Context> activityContext;
  private Binding<Preferences> preferences;
  private Binding<EventTracker> eventTracker;

  public PaginationTopBottomView$$InjectAdapter() {
    // The provides key, the members key, false for not a singleton, and the class that requires
    // the binding; get returns a new view on every call.
    super("com.pelvolix.android.apps.commons.ui.widgets.PaginationTopBottomView", "members/com.pelvolix.android.apps.commons.ui.widgets.PaginationTopBottomView", false, PaginationTopBottomView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The key strings must match the module bindings exactly. PaginationTopBottomView is named as
    // the requirer.
    activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", PaginationTopBottomView.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", PaginationTopBottomView.class, getClass().getClassLoader());
    eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", PaginationTopBottomView.class, getClass().getClassLoader());
  }

  /**
   * Used internally retrieve the set of @Inject'd requirements.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // injectMembersBindings stays empty, since the view has no injected fields.
    getBindings.add(activityContext);
    getBindings.add(preferences);
    getBindings.add(eventTracker);
  }

  @Override
  public PaginationTopBottomView get() {
    // The argument order is context, preferences, event tracker, matching the constructor.
    PaginationTopBottomView result = new PaginationTopBottomView(activityContext.get(), preferences.get(), eventTracker.get());
    return result;
  }
}
