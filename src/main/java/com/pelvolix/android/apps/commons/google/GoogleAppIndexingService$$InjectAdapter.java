package com.pelvolix.android.apps.commons.google;

import com.google.android.gms.common.api.GoogleApiClient;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link GoogleAppIndexingService} which uses constructor injection.
 */
public final class GoogleAppIndexingService$$InjectAdapter extends Binding<GoogleAppIndexingService>  {
  private Binding<GoogleApiClient> googleApiClient;
  private Binding<Preferences> preferences;
  private Binding<PelvolixApp> pelvolixApp;

  public GoogleAppIndexingService$$InjectAdapter() {
    // false marks the binding as not a singleton. Each get() returns a new service, and the appUri
    // set on one instance is not seen by another.
    super("com.pelvolix.android.apps.commons.google.GoogleAppIndexingService", "members/com.pelvolix.android.apps.commons.google.GoogleAppIndexingService", false, GoogleAppIndexingService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // These keys carry no qualifier, so they resolve to the binding registered for the plain type.
    googleApiClient = (Binding<GoogleApiClient>) linker.requestBinding("com.google.android.gms.common.api.GoogleApiClient", GoogleAppIndexingService.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", GoogleAppIndexingService.class, getClass().getClassLoader());
    pelvolixApp = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", GoogleAppIndexingService.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.
   *
   * @param getBindings library-consumer dependencies to add to.
   * @param injectMembersBindings JIT injects-members dependencies to add to.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are declared as dependencies so the linker can resolve them before get() is
    // called.
    getBindings.add(googleApiClient);
    getBindings.add(preferences);
    getBindings.add(pelvolixApp);
  }

  /**
   * Returns a new instance built with its injected constructor dependencies.
   */
  @Override
  public GoogleAppIndexingService get() {
    // The argument order must match the constructor: client, preferences, app.
    GoogleAppIndexingService result = new GoogleAppIndexingService(googleApiClient.get(), preferences.get(), pelvolixApp.get());
    return result;
  }

}
