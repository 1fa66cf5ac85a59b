package com.pelvolix.android.apps.commons.google;

import com.google.android.gms.common.api.GoogleApiClient;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link GoogleLocationService} which uses constructor injection.
 */
public final class GoogleLocationService$$InjectAdapter extends Binding<GoogleLocationService>  {
  private Binding<Bus> bus;
  private Binding<GoogleApiClient> googleApiClient;
  private Binding<Preferences> preferences;
  private Binding<PelvolixApp> pelvolixApp;

  public GoogleLocationService$$InjectAdapter() {
    // false means not a singleton, so each get() builds a new service with its own
    // locationListener and callback registrations.
    super("com.pelvolix.android.apps.commons.google.GoogleLocationService", "members/com.pelvolix.android.apps.commons.google.GoogleLocationService", false, GoogleLocationService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", GoogleLocationService.class, getClass().getClassLoader());
    googleApiClient = (Binding<GoogleApiClient>) linker.requestBinding("com.google.android.gms.common.api.GoogleApiClient", GoogleLocationService.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", GoogleLocationService.class, getClass().getClassLoader());
    pelvolixApp = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", GoogleLocationService.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.
   *
   * @param getBindings library-consumer dependencies to add to.
   * @param injectMembersBindings JIT injects-members dependencies to add to.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The fields stay null until attach() runs, so get() depends on the linker having attached
    // this binding first.
    getBindings.add(bus);
    getBindings.add(googleApiClient);
    getBindings.add(preferences);
    getBindings.add(pelvolixApp);
  }

  /**
   * Returns a new instance built with its injected constructor dependencies.
   */
  @Override
  public GoogleLocationService get() {
    // The argument order must match the constructor: bus, client, preferences, app.
    GoogleLocationService result = new GoogleLocationService(bus.get(), googleApiClient.get(), preferences.get(), pelvolixApp.get());
    return result;
  }

}
