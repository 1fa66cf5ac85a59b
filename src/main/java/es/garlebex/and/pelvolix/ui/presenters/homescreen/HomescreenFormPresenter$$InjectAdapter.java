/*
 * Supplies HomescreenFormPresenter instances to Dagger 1's object graph by field injection. The
 * linker first calls attach, which looks up one Binding per injected field by its key string, plus
 * a members binding for EmptyPresenter. getDependencies then reports all of them as
 * members-injection dependencies so the graph can check and link them. get builds a presenter with
 * its no-argument constructor and fills it through injectMembers, which reads each binding and
 * finally lets the EmptyPresenter binding fill the inherited fields. attach must run before get or
 * injectMembers, because until then every binding field is null.
 */
package es.garlebex.and.pelvolix.ui.presenters.homescreen;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.FiltersRangeFactory;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.google.PermissionAuditor;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.controllers.HomesTypeController;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;

import java.util.Set;

public final class HomescreenFormPresenter$$InjectAdapter extends Binding<HomescreenFormPresenter> {
  /**
   * Each field holds the binding for the presenter field of the same name and stays null until
   * attach runs; supertype covers the fields declared on EmptyPresenter.
   */
  private Binding<Context> context;
  private Binding<AdController> adsController;
  private Binding<FiltersService> filtersService;
  private Binding<Preferences> preferences;
  private Binding<FiltersRangeFactory> filtersRangeFactory;
  private Binding<HomesTypeController> homesTypeController;
  private Binding<Device> device;
  private Binding<CountryController> countryController;
  private Binding<EventTracker> eventTracker;
  private Binding<PermissionAuditor> permissionAuditor;
  private Binding<PermissionReporter> permissionReporter;
  private Binding<GeocoderController> geocoderController;
  private Binding<OnBoardStatus> onBoardStatus;
  private Binding<Bus> bus;
  private Binding<String> screenOrigin;
  private Binding<ResultsCache> resultsCache;
  private Binding<HomesNavigator> navigator;
  private Binding<EmptyPresenter> supertype;

  public HomescreenFormPresenter$$InjectAdapter() {
    // The first key is the one other bindings use to request a presenter, and the members/ key
    // serves members injection only. The false flag marks the binding as not a singleton, so each
    // get call builds a new presenter. The class is passed as the requirer of this binding.
    super("es.garlebex.and.pelvolix.ui.presenters.homescreen.HomescreenFormPresenter", "members/es.garlebex.and.pelvolix.ui.presenters.homescreen.HomescreenFormPresenter", false, HomescreenFormPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // A qualified key is written as the qualifier annotation, @Name(), then a slash and the type,
    // so this matches only a Context provided with @ForActivityContext and not a plain Context.
    // Every key here must equal the provider's key character for character, so moving or renaming
    // a type or qualifier breaks the lookup at link time.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", HomescreenFormPresenter.class, getClass().getClassLoader());
    adsController = (Binding<AdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.AdController", HomescreenFormPresenter.class, getClass().getClassLoader());
    filtersService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", HomescreenFormPresenter.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", HomescreenFormPresenter.class, getClass().getClassLoader());
    filtersRangeFactory = (Binding<FiltersRangeFactory>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersRangeFactory", HomescreenFormPresenter.class, getClass().getClassLoader());
    homesTypeController = (Binding<HomesTypeController>) linker.requestBinding("es.garlebex.and.pelvolix.controllers.HomesTypeController", HomescreenFormPresenter.class, getClass().getClassLoader());
    device = (Binding<Device>) linker.requestBinding("com.pelvolix.android.apps.commons.Device", HomescreenFormPresenter.class, getClass().getClassLoader());
    countryController = (Binding<CountryController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.CountryController", HomescreenFormPresenter.class, getClass().getClassLoader());
    eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", HomescreenFormPresenter.class, getClass().getClassLoader());
    permissionAuditor = (Binding<PermissionAuditor>) linker.requestBinding("com.pelvolix.android.apps.commons.google.PermissionAuditor", HomescreenFormPresenter.class, getClass().getClassLoader());
    permissionReporter = (Binding<PermissionReporter>) linker.requestBinding("com.pelvolix.android.apps.commons.google.PermissionReporter", HomescreenFormPresenter.class, getClass().getClassLoader());
    geocoderController = (Binding<GeocoderController>) linker.requestBinding("com.pelvolix.android.apps.commons.google.GeocoderController", HomescreenFormPresenter.class, getClass().getClassLoader());
    onBoardStatus = (Binding<OnBoardStatus>) linker.requestBinding("com.pelvolix.android.apps.commons.OnBoardStatus", HomescreenFormPresenter.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", HomescreenFormPresenter.class, getClass().getClassLoader());
    // The same qualified form means only a String bound with @ScreenOrigin satisfies this, which
    // keeps it apart from any other String in the graph.
    screenOrigin = (Binding<String>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ScreenOrigin()/java.lang.String", HomescreenFormPresenter.class, getClass().getClassLoader());
    resultsCache = (Binding<ResultsCache>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.ResultsCache", HomescreenFormPresenter.class, getClass().getClassLoader());
    navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", HomescreenFormPresenter.class, getClass().getClassLoader());
    // The members/ key asks for EmptyPresenter's field injector rather than a provider.
    // mustHaveInjections is false, so a superclass without injected fields is still accepted, and
    // library is true, so linking does not complain when the binding is otherwise unused.
    supertype = (Binding<EmptyPresenter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter", HomescreenFormPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(context);
    injectMembersBindings.add(adsController);
    injectMembersBindings.add(filtersService);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(filtersRangeFactory);
    injectMembersBindings.add(homesTypeController);
    injectMembersBindings.add(device);
    injectMembersBindings.add(countryController);
    injectMembersBindings.add(eventTracker);
    injectMembersBindings.add(permissionAuditor);
    injectMembersBindings.add(permissionReporter);
    injectMembersBindings.add(geocoderController);
    injectMembersBindings.add(onBoardStatus);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(screenOrigin);
    injectMembersBindings.add(resultsCache);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(supertype);
  }

  @Override
  public HomescreenFormPresenter get() {
    // Between construction and injectMembers every injected field is still null, so nothing run by
    // the constructor or field initializers can use them.
    HomescreenFormPresenter result = new HomescreenFormPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HomescreenFormPresenter object) {
    // Fields are assigned directly, so the presenter's injected fields must stay non-private and
    // visible from this package, or these assignments stop compiling.
    object.context = context.get();
    object.adsController = adsController.get();
    object.filtersService = filtersService.get();
    object.preferences = preferences.get();
    object.filtersRangeFactory = filtersRangeFactory.get();
    object.homesTypeController = homesTypeController.get();
    object.device = device.get();
    object.countryController = countryController.get();
    object.eventTracker = eventTracker.get();
    object.permissionAuditor = permissionAuditor.get();
    object.permissionReporter = permissionReporter.get();
    object.geocoderController = geocoderController.get();
    object.onBoardStatus = onBoardStatus.get();
    object.bus = bus.get();
    object.screenOrigin = screenOrigin.get();
    object.resultsCache = resultsCache.get();
    object.navigator = navigator.get();
    // The superclass fields are filled last, after the subclass fields, by delegating to
    // EmptyPresenter's own members binding.
    supertype.injectMembers(object);
  }

}
