/*
 * Provides ReEngageController to Dagger's runtime graph by constructor injection. attach resolves
 * six bindings, and the context binding is looked up under the ForActivityContext qualifier.
 * getDependencies lists them all as provision dependencies, and get passes their values straight
 * to the constructor. Nothing is injected into fields afterwards, so the members side of the
 * binding has no work to do. attach must complete before get, since the binding fields start out
 * null.
 */
package es.garlebex.and.pelvolix.controllers.reengage;

import android.app.NotificationManager;
import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<ReEngageController>} implementation which satisfies Dagger's
 * obligation to provide instances of ReEngageController.
 */
public final class ReEngageController$$InjectAdapter extends Binding<ReEngageController> {
  private Binding<Context> context;
  private Binding<NotificationManager> notificationManager;
  private Binding<PelvolixApp> pelvolixApp;
  private Binding<SearchesController> searchesController;
  private Binding<Preferences> preferences;
  private Binding<CountryConfigs> countryConfigs;

  public ReEngageController$$InjectAdapter() {
    // The false flag means no singleton, so each get constructs a separate controller.
    super("es.garlebex.and.pelvolix.controllers.reengage.ReEngageController", "members/es.garlebex.and.pelvolix.controllers.reengage.ReEngageController", false, ReEngageController.class);
  }
  @Override
  public void attach(Linker linker) {
    // The key's qualifier prefix selects the Context bound as ForActivityContext, matching the
    // constructor parameter's annotation.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", ReEngageController.class, getClass().getClassLoader());
    notificationManager = (Binding<NotificationManager>) linker.requestBinding("android.app.NotificationManager", ReEngageController.class, getClass().getClassLoader());
    pelvolixApp = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", ReEngageController.class, getClass().getClassLoader());
    searchesController = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController", ReEngageController.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", ReEngageController.class, getClass().getClassLoader());
    countryConfigs = (Binding<CountryConfigs>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs", ReEngageController.class, getClass().getClassLoader());
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency is added to getBindings because all of them are constructor arguments;
    // injectMembersBindings is left empty.
    getBindings.add(context);
    getBindings.add(notificationManager);
    getBindings.add(pelvolixApp);
    getBindings.add(searchesController);
    getBindings.add(preferences);
    getBindings.add(countryConfigs);
  }
  @Override
  public ReEngageController get() {
    // The order of the arguments must follow the constructor's parameter order: context,
    // notificationManager, pelvolixApp, searchesController, preferences, countryConfigs.
    ReEngageController result = new ReEngageController(context.get(), notificationManager.get(), pelvolixApp.get(), searchesController.get(), preferences.get(), countryConfigs.get());
    return result;
  }
}
