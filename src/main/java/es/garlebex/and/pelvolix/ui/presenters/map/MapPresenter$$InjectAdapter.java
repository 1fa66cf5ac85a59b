/*
 * Creates MapPresenter instances for a Dagger 1 object graph. attach looks up one binding for each
 * of the nine constructor dependencies, plus a members binding for EmptyPresenter. getDependencies
 * reports those bindings to the graph, and get builds the presenter and then injects its
 * superclass members. attach must run before get or injectMembers, because every binding field
 * stays null until then.
 */
package es.garlebex.and.pelvolix.ui.presenters.map;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.google.GoogleLocationService;
import com.pelvolix.android.apps.commons.google.PermissionAuditor;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.ui.activities.map.MapLoadController;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;

import java.util.Set;

/**
 * A binding for es.garlebex.and.pelvolix.ui.presenters.map.MapPresenter
 */
public final class MapPresenter$$InjectAdapter extends Binding<MapPresenter> {
  /**
   * Each binding field is filled by attach with whatever the linker returns for its key, and it is
   * read only in get or injectMembers.
   */
  private Binding<GoogleLocationService> locationService;
  private Binding<PermissionReporter> permissionReporter;
  private Binding<PermissionAuditor> permissionAuditor;
  private Binding<MapLoadController> loadController;
  private Binding<AttributionTracker> attributionTracker;
  private Binding<EventTracker> eventTracker;
  private Binding<HomesNavigator> mapNavigator;
  private Binding<Preferences> preferences;
  private Binding<CountryController> countryController;
  /**
   * Members-injection binding for EmptyPresenter, used after construction so that fields declared
   * in the superclass also get values.
   */
  private Binding<EmptyPresenter> supertype;

  public MapPresenter$$InjectAdapter() {
    // The provider key is the plain class name, and the members key adds the "members/" prefix.
    // false marks the binding as not a singleton, so each get call constructs a new MapPresenter.
    // The class is passed as the requester for error reporting.
    super("es.garlebex.and.pelvolix.ui.presenters.map.MapPresenter", "members/es.garlebex.and.pelvolix.ui.presenters.map.MapPresenter", false, MapPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is a fully qualified type name and must match a provided binding exactly.
    // MapPresenter.class is named as the requester, and this class's loader is used to resolve the
    // type.
    locationService = (Binding<GoogleLocationService>) linker.requestBinding("com.pelvolix.android.apps.commons.google.GoogleLocationService", MapPresenter.class, getClass().getClassLoader());
    permissionReporter = (Binding<PermissionReporter>) linker.requestBinding("com.pelvolix.android.apps.commons.google.PermissionReporter", MapPresenter.class, getClass().getClassLoader());
    permissionAuditor = (Binding<PermissionAuditor>) linker.requestBinding("com.pelvolix.android.apps.commons.google.PermissionAuditor", MapPresenter.class, getClass().getClassLoader());
    loadController = (Binding<MapLoadController>) linker.requestBinding("es.garlebex.and.pelvolix.ui.activities.map.MapLoadController", MapPresenter.class, getClass().getClassLoader());
    attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", MapPresenter.class, getClass().getClassLoader());
    eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", MapPresenter.class, getClass().getClassLoader());
    mapNavigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", MapPresenter.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", MapPresenter.class, getClass().getClassLoader());
    countryController = (Binding<CountryController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.CountryController", MapPresenter.class, getClass().getClassLoader());
    // Only this request uses the "members/" key and the two extra flags. false means
    // EmptyPresenter is not required to declare injected members, and true marks the request as a
    // library binding.
    supertype = (Binding<EmptyPresenter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter", MapPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies go into getBindings and the superclass members binding goes into
    // injectMembersBindings, so the graph can link and check both kinds.
    getBindings.add(locationService);
    getBindings.add(permissionReporter);
    getBindings.add(permissionAuditor);
    getBindings.add(loadController);
    getBindings.add(attributionTracker);
    getBindings.add(eventTracker);
    getBindings.add(mapNavigator);
    getBindings.add(preferences);
    getBindings.add(countryController);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MapPresenter get() {
    // The arguments follow the MapPresenter constructor's parameter order. Because every parameter
    // has a different type, a reordering would fail to compile rather than swap values.
    MapPresenter result = new MapPresenter(locationService.get(), permissionReporter.get(), permissionAuditor.get(), loadController.get(), attributionTracker.get(), eventTracker.get(), mapNavigator.get(), preferences.get(), countryController.get());
    // Members are injected after construction, so superclass fields are set before the instance is
    // returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MapPresenter object) {
    // The call delegates only to the EmptyPresenter binding, because MapPresenter itself declares
    // no injected fields, only an injected constructor.
    supertype.injectMembers(object);
  }

}
