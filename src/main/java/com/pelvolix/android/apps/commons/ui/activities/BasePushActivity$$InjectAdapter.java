/*
 * Dagger binding that fills the injected fields of a BasePushActivity. The linker first calls
 * attach to look up one binding per injected field plus the BaseCommonActivity members binding.
 * getDependencies then reports those bindings so the graph can be validated and linked. After
 * that, injectMembers copies each binding's value onto the activity and hands the same object to
 * the superclass binding.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BasePushActivity$$InjectAdapter extends Binding<BasePushActivity> {
  private Binding<AttributionTracker> attributionTracker;
  private Binding<Preferences> preferences;
  private Binding<FiltersService> filtersService;
  private Binding<CrashTracker> crashTracker;
  private Binding<ResultsCache> resultsCache;
  private Binding<BaseCommonActivity> supertype;

  /**
   * The null provide key means this binding supports members injection only and cannot construct
   * the abstract activity itself. The members key is the lookup name other bindings use to reach
   * it. The false flag marks it as not a singleton.
   */
  public BasePushActivity$$InjectAdapter() {
    super(null, "members/com.pelvolix.android.apps.commons.ui.activities.BasePushActivity", false, com.pelvolix.android.apps.commons.ui.activities.BasePushActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the fully qualified type name. BasePushActivity is passed as the requester, and
    // this class's loader is passed so the linker can find the matching bindings.
    attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", com.pelvolix.android.apps.commons.ui.activities.BasePushActivity.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", com.pelvolix.android.apps.commons.ui.activities.BasePushActivity.class, getClass().getClassLoader());
    filtersService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", com.pelvolix.android.apps.commons.ui.activities.BasePushActivity.class, getClass().getClassLoader());
    crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", com.pelvolix.android.apps.commons.ui.activities.BasePushActivity.class, getClass().getClassLoader());
    resultsCache = (Binding<ResultsCache>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.ResultsCache", com.pelvolix.android.apps.commons.ui.activities.BasePushActivity.class, getClass().getClassLoader());
    // The "members/" prefix asks for the superclass's field-injection binding rather than a
    // provider, so BaseCommonActivity's own fields can be filled in afterwards.
    supertype = (Binding<BaseCommonActivity>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity", com.pelvolix.android.apps.commons.ui.activities.BasePushActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members-injection set, and the provision set stays empty,
    // because this binding only injects fields.
    injectMembersBindings.add(attributionTracker);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(filtersService);
    injectMembersBindings.add(crashTracker);
    injectMembersBindings.add(resultsCache);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(com.pelvolix.android.apps.commons.ui.activities.BasePushActivity object) {
    // Each get() asks the bound provider for a value, so whether the activity receives a shared or
    // a fresh instance depends on how that type is bound.
    object.attributionTracker = attributionTracker.get();
    object.preferences = preferences.get();
    object.filtersService = filtersService.get();
    object.crashTracker = crashTracker.get();
    object.resultsCache = resultsCache.get();
    // Runs after this class's own fields are set, so BaseCommonActivity's injected fields are
    // filled last.
    supertype.injectMembers(object);
  }

}
