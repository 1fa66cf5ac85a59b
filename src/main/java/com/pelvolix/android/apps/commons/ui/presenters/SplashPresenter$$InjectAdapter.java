/*
 * Supplies SplashPresenter instances to the Dagger object graph and fills their injected fields.
 * attach resolves one binding per presenter field, plus a members binding for the EmptyPresenter
 * superclass. getDependencies reports all of them to the linker as member-injection dependencies.
 * get builds the presenter with its no-argument constructor and passes it to injectMembers, which
 * copies each binding's value into the matching field and then runs the superclass injection.
 * attach has to run before get or injectMembers, because every binding field stays null until
 * then.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.ConfController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.detector.CountryDetector;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.google.GoogleLocationService;
import com.pelvolix.android.apps.commons.google.PermissionAuditor;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.analysis.Analytics;
import com.pelvolix.android.apps.commons.tracker.analysis.AppLinkManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Binding keyed by SplashPresenter, used both to provide new instances and to inject into existing
 * ones.
 */
public final class SplashPresenter$$InjectAdapter extends Binding<SplashPresenter> {
  private Binding<Context> context;
  private Binding<CountryController> countryController;
  private Binding<Preferences> preferences;
  private Binding<Analytics> analytics;
  private Binding<AppLinkManager> appLinkManager;
  private Binding<CountryDetector> countryDetector;
  private Binding<ConfController> configurationController;
  private Binding<EventTracker> eventTracker;
  private Binding<OnBoardStatus> onBoardStatus;
  private Binding<Bus> bus;
  private Binding<PermissionReporter> permissionReporter;
  private Binding<PermissionAuditor> permissionAuditor;
  private Binding<GoogleLocationService> locationService;
  private Binding<GeocoderController> geocoderController;
  /**
   * Covers only the fields declared in EmptyPresenter; the subclass fields above are not repeated
   * there.
   */
  private Binding<EmptyPresenter> supertype;

  public SplashPresenter$$InjectAdapter() {
    // The provide key is the class name and the members key is the same name with the "members/"
    // prefix. false marks the binding as not a singleton, so each get makes a new presenter. The
    // class is passed as the object that requires the binding.
    super("com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter", "members/com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter", false, com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter.class);
  }

  /**
   * Each key string must match a key the modules provide exactly, or linking fails for that
   * dependency.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the ForActivityContext qualifier, so this resolves the qualified activity
    // Context binding, not an unqualified Context.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter.class, getClass().getClassLoader());
    countryController = (Binding<CountryController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.CountryController", com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter.class, getClass().getClassLoader());
    analytics = (Binding<Analytics>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.Analytics", com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter.class, getClass().getClassLoader());
    appLinkManager = (Binding<AppLinkManager>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.AppLinkManager", com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter.class, getClass().getClassLoader());
    countryDetector = (Binding<CountryDetector>) linker.requestBinding("com.pelvolix.android.apps.commons.detector.CountryDetector", com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter.class, getClass().getClassLoader());
    configurationController = (Binding<ConfController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.ConfController", com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter.class, getClass().getClassLoader());
    eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter.class, getClass().getClassLoader());
    onBoardStatus = (Binding<OnBoardStatus>) linker.requestBinding("com.pelvolix.android.apps.commons.OnBoardStatus", com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter.class, getClass().getClassLoader());
    permissionReporter = (Binding<PermissionReporter>) linker.requestBinding("com.pelvolix.android.apps.commons.google.PermissionReporter", com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter.class, getClass().getClassLoader());
    permissionAuditor = (Binding<PermissionAuditor>) linker.requestBinding("com.pelvolix.android.apps.commons.google.PermissionAuditor", com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter.class, getClass().getClassLoader());
    locationService = (Binding<GoogleLocationService>) linker.requestBinding("com.pelvolix.android.apps.commons.google.GoogleLocationService", com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter.class, getClass().getClassLoader());
    geocoderController = (Binding<GeocoderController>) linker.requestBinding("com.pelvolix.android.apps.commons.google.GeocoderController", com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection into EmptyPresenter, not for a way to
    // construct one.
    supertype = (Binding<EmptyPresenter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter", com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Everything goes into injectMembersBindings and nothing into getBindings, because the presenter
   * is built with a no-argument constructor and no binding feeds a constructor parameter.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(context);
    injectMembersBindings.add(countryController);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(appLinkManager);
    injectMembersBindings.add(countryDetector);
    injectMembersBindings.add(configurationController);
    injectMembersBindings.add(eventTracker);
    injectMembersBindings.add(onBoardStatus);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(permissionReporter);
    injectMembersBindings.add(permissionAuditor);
    injectMembersBindings.add(locationService);
    injectMembersBindings.add(geocoderController);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter get() {
    com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter result = new com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter();
    // The fields are filled before the instance is returned, so callers never see a presenter with
    // null dependencies.
    injectMembers(result);
    return result;
  }

  /**
   * The fields are assigned directly, which works only because they are package-visible and this
   * adapter is in the same package.
   */
  @Override
  public void injectMembers(com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter object) {
    // Each get() returns whatever the bound provider yields; whether that instance is shared
    // depends on how that dependency is scoped.
    object.context = context.get();
    object.countryController = countryController.get();
    object.preferences = preferences.get();
    object.analytics = analytics.get();
    object.appLinkManager = appLinkManager.get();
    object.countryDetector = countryDetector.get();
    object.configurationController = configurationController.get();
    object.eventTracker = eventTracker.get();
    object.onBoardStatus = onBoardStatus.get();
    object.bus = bus.get();
    object.permissionReporter = permissionReporter.get();
    object.permissionAuditor = permissionAuditor.get();
    object.locationService = locationService.get();
    object.geocoderController = geocoderController.get();
    // This runs last, so EmptyPresenter's fields are set after this class's own fields.
    supertype.injectMembers(object);
  }

}
