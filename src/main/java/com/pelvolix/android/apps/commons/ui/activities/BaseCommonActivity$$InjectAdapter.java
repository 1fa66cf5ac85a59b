/*
 * Dagger binding that fills the injected fields of BaseCommonActivity and then hands the object to
 * the BaseInjectActivity member injector. The provide key is null and get is not overridden, so
 * this binding only injects an existing instance; subclass bindings reach it through their
 * supertype binding. attach must run first to resolve the seven field bindings plus the supertype
 * one. getDependencies then reports them to the graph, and injectMembers reads each with get.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BaseCommonActivity$$InjectAdapter extends Binding<BaseCommonActivity> {
  private Binding<EventTracker> eventsTracker;
  private Binding<Bus> bus;
  private Binding<PermissionReporter> permissionReporter;
  private Binding<AbTestManager> testManager;
  private Binding<CountryConfigs> countryConfigs;
  private Binding<Preferences> preferences;
  private Binding<ApiRequestManager> apiManager;
  private Binding<BaseInjectActivity> supertype;

  public BaseCommonActivity$$InjectAdapter() {
    // The false argument marks the binding as not a singleton; the class is abstract, so there is
    // nothing to construct.
    super(null, "members/com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity", false, BaseCommonActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    eventsTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", BaseCommonActivity.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BaseCommonActivity.class, getClass().getClassLoader());
    permissionReporter = (Binding<PermissionReporter>) linker.requestBinding("com.pelvolix.android.apps.commons.google.PermissionReporter", BaseCommonActivity.class, getClass().getClassLoader());
    testManager = (Binding<AbTestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager", BaseCommonActivity.class, getClass().getClassLoader());
    countryConfigs = (Binding<CountryConfigs>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs", BaseCommonActivity.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", BaseCommonActivity.class, getClass().getClassLoader());
    apiManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", BaseCommonActivity.class, getClass().getClassLoader());
    // The supertype is requested by its members key only, since BaseInjectActivity is also
    // injected into an existing object rather than built.
    supertype = (Binding<BaseInjectActivity>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.activities.BaseInjectActivity", BaseCommonActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(eventsTracker);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(permissionReporter);
    injectMembersBindings.add(testManager);
    injectMembersBindings.add(countryConfigs);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(apiManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(BaseCommonActivity object) {
    // Each get asks the resolved binding for an instance; whether it is shared or new depends on
    // how the graph binds the type.
    object.eventsTracker = eventsTracker.get();
    object.bus = bus.get();
    object.permissionReporter = permissionReporter.get();
    object.testManager = testManager.get();
    object.countryConfigs = countryConfigs.get();
    object.preferences = preferences.get();
    object.apiManager = apiManager.get();
    // Inherited fields are injected after this class's seven, continuing the chain from the
    // concrete activity up to BaseInjectActivity.
    supertype.injectMembers(object);
  }
}
