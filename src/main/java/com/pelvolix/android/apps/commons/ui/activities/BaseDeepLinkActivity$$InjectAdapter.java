/*
 * Dagger binding that fills the five injected fields of BaseDeepLinkActivity and then passes the
 * object to the BaseCommonActivity member injector, so one call fills the whole inherited chain.
 * With a null provide key it only injects existing instances. attach must resolve the bindings
 * before getDependencies reports them and before injectMembers reads each one.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BaseDeepLinkActivity$$InjectAdapter extends Binding<BaseDeepLinkActivity> {
  private Binding<CountryController> countryController;
  private Binding<Preferences> preferences;
  private Binding<PelvolixApp> pelvolixApp;
  private Binding<AttributionTracker> attributionTracker;
  private Binding<FiltersService> filtersService;
  private Binding<BaseCommonActivity> supertype;

  public BaseDeepLinkActivity$$InjectAdapter() {
    super(null, "members/com.pelvolix.android.apps.commons.ui.activities.BaseDeepLinkActivity", false, BaseDeepLinkActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    countryController = (Binding<CountryController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.CountryController", BaseDeepLinkActivity.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", BaseDeepLinkActivity.class, getClass().getClassLoader());
    pelvolixApp = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", BaseDeepLinkActivity.class, getClass().getClassLoader());
    attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", BaseDeepLinkActivity.class, getClass().getClassLoader());
    filtersService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", BaseDeepLinkActivity.class, getClass().getClassLoader());
    // The supertype is looked up by its members key, the same binding AppRateActivity's adapter
    // uses for its parent.
    supertype = (Binding<BaseCommonActivity>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity", BaseDeepLinkActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listing the supertype together with the own fields lets the graph link the full chain before
    // any injection runs.
    injectMembersBindings.add(countryController);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(pelvolixApp);
    injectMembersBindings.add(attributionTracker);
    injectMembersBindings.add(filtersService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(BaseDeepLinkActivity object) {
    object.countryController = countryController.get();
    // This sets the preferences field declared in BaseDeepLinkActivity; the one declared in
    // BaseCommonActivity is a separate field, filled later by the supertype binding.
    object.preferences = preferences.get();
    object.pelvolixApp = pelvolixApp.get();
    object.attributionTracker = attributionTracker.get();
    object.filtersService = filtersService.get();
    // Delegates the inherited fields to BaseCommonActivity's binding, which in turn passes the
    // object on to BaseInjectActivity's.
    supertype.injectMembers(object);
  }
}
