/*
 * Registers TrackingModule's three provider methods with Dagger 1's runtime graph. getBindings
 * creates one ProvidesBinding for each method, keyed by the provided type's name, and each binding
 * holds the module instance. During linking, each binding's attach asks the Linker for its
 * dependency bindings by key, and getDependencies reports them for validation. After that, get
 * calls the module method with the dependencies' current values. The Tracker binding depends on
 * the GoogleAnalytics binding registered here, so a Tracker request first resolves GoogleAnalytics
 * through the adapter above it.
 */
package com.pelvolix.android.apps.commons.injections;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.pelvolix.android.apps.commons.tracker.analysis.Analytics;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class TrackingModule$$ModuleAdapter extends ModuleAdapter<TrackingModule> {
  /**
   * Members-injection key, letting the graph inject the fields of TimingApiProfiler; it mirrors
   * the injects list on the module.
   */
  private static final String[] INJECTS = { "members/com.pelvolix.android.apps.commons.tracker.TimingApiProfiler", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public TrackingModule$$ModuleAdapter() {
    // The arguments after the module class are: the injectable keys, no static injections,
    // overrides false, no includes, complete false and library true, matching the @Module
    // attributes.
    super(com.pelvolix.android.apps.commons.injections.TrackingModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public com.pelvolix.android.apps.commons.injections.TrackingModule newModule() {
    // The module takes no constructor arguments, so a fresh instance can be built here without
    // outside input.
    return new com.pelvolix.android.apps.commons.injections.TrackingModule();
  }

  @Override public void getBindings(
      BindingsGroup bindings, com.pelvolix.android.apps.commons.injections.TrackingModule module) {
    // These keys are bare type names because none of the three provisions carries a qualifier; a
    // qualified key reads @Qualifier()/type, as in the requests made in attach.
    bindings.contributeProvidesBinding("com.google.android.gms.analytics.GoogleAnalytics", new ProvideGoogleAnalyticsProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.google.android.gms.analytics.Tracker", new ProvideVerticalTrackerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", new ProvideEventTrackerProvidesAdapter(module));
  }

  /**
   * A {@code javax.inject.Provider} implementation that returns the value from the {@code
   * com.pelvolix.android.apps.commons.injections.TrackingModule} class' {@code provideEventTracker}.
   * This provider holds a reference to the module and is created by the {@code
   * com.pelvolix.android.apps.commons.injections.TrackingModule$$ModuleAdapter}.
   */
  public static final class ProvideEventTrackerProvidesAdapter extends ProvidesBinding<EventTracker> {
    /**
     * Dependency fields stay null until attach runs, so get must only be called after linking or
     * it throws NullPointerException.
     */
    private final com.pelvolix.android.apps.commons.injections.TrackingModule module;
    private Binding<Context> context;
    private Binding<Analytics> analytics;
    private Binding<PelvolixApp> trovitapp;
    private Binding<SharedPreferences> preferences;

    public ProvideEventTrackerProvidesAdapter(com.pelvolix.android.apps.commons.injections.TrackingModule module) {
      // The second argument, true, marks the binding as singleton to match @Singleton, so the
      // graph reuses the first EventTracker it builds.
      super("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", true, "com.pelvolix.android.apps.commons.injections.TrackingModule", "provideEventTracker");
      this.module = module;
      // This is a library binding, so the graph does not report it as unused when nothing injects
      // an EventTracker.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Context and SharedPreferences are requested by qualified key, so only provisions carrying
      // the matching qualifier satisfy them. The module class names the requester if linking
      // fails.
      context = (Binding<Context>)linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", com.pelvolix.android.apps.commons.injections.TrackingModule.class, getClass().getClassLoader());
      analytics = (Binding<Analytics>)linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.Analytics", com.pelvolix.android.apps.commons.injections.TrackingModule.class, getClass().getClassLoader());
      trovitapp = (Binding<PelvolixApp>)linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", com.pelvolix.android.apps.commons.injections.TrackingModule.class, getClass().getClassLoader());
      preferences = (Binding<SharedPreferences>)linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForSharedPreferences()/android.content.SharedPreferences", com.pelvolix.android.apps.commons.injections.TrackingModule.class, getClass().getClassLoader());
    }

    /**
     * All four dependencies are provision dependencies. None is needed for members injection, so
     * the second set is left untouched.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(analytics);
      getBindings.add(trovitapp);
      getBindings.add(preferences);
    }

    @Override public EventTracker get() {
      // Arguments are resolved in the provider method's parameter order: context, analytics, app,
      // preferences. A dependency may be built on its first get.
      return module.provideEventTracker(context.get(), analytics.get(), trovitapp.get(), preferences.get());
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation that returns the value from the {@code
   * com.pelvolix.android.apps.commons.injections.TrackingModule} class' {@code provideVerticalTracker}.
   * This provider holds a reference to the module and is created by the {@code
   * com.pelvolix.android.apps.commons.injections.TrackingModule$$ModuleAdapter}.
   */
  public static final class ProvideVerticalTrackerProvidesAdapter extends ProvidesBinding<Tracker> {
    private final com.pelvolix.android.apps.commons.injections.TrackingModule module;
    private Binding<GoogleAnalytics> analytics;
    private Binding<PelvolixApp> pelvolixApp;

    public ProvideVerticalTrackerProvidesAdapter(com.pelvolix.android.apps.commons.injections.TrackingModule module) {
      // true makes the Tracker a singleton, so newTracker runs only once for the graph.
      super("com.google.android.gms.analytics.Tracker", true, "com.pelvolix.android.apps.commons.injections.TrackingModule", "provideVerticalTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The GoogleAnalytics binding requested here is the one this same adapter contributes in
      // getBindings.
      analytics = (Binding<GoogleAnalytics>)linker.requestBinding("com.google.android.gms.analytics.GoogleAnalytics", com.pelvolix.android.apps.commons.injections.TrackingModule.class, getClass().getClassLoader());
      pelvolixApp = (Binding<PelvolixApp>)linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", com.pelvolix.android.apps.commons.injections.TrackingModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(analytics);
      getBindings.add(pelvolixApp);
    }

    @Override public Tracker get() {
      // This calls newTracker again on every invocation; only the singleton wrapping of this
      // binding makes later requests reuse the first tracker.
      return module.provideVerticalTracker(analytics.get(), pelvolixApp.get());
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation that returns the value from the {@code
   * com.pelvolix.android.apps.commons.injections.TrackingModule} class' {@code
   * provideGoogleAnalytics}. This provider holds a reference to the module and is created by the
   * {@code com.pelvolix.android.apps.commons.injections.TrackingModule$$ModuleAdapter}.
   */
  public static final class ProvideGoogleAnalyticsProvidesAdapter extends ProvidesBinding<GoogleAnalytics> {
    private final com.pelvolix.android.apps.commons.injections.TrackingModule module;
    private Binding<Context> context;

    public ProvideGoogleAnalyticsProvidesAdapter(com.pelvolix.android.apps.commons.injections.TrackingModule module) {
      // Registered as a singleton, so every consumer, including the Tracker binding, shares one
      // configured GoogleAnalytics instance.
      super("com.google.android.gms.analytics.GoogleAnalytics", true, "com.pelvolix.android.apps.commons.injections.TrackingModule", "provideGoogleAnalytics");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The instance is built from the Context bound under the ForApplicationContext key, not from
      // an activity Context.
      context = (Binding<Context>)linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", com.pelvolix.android.apps.commons.injections.TrackingModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public GoogleAnalytics get() {
      // Delegates to provideGoogleAnalytics, which also sets the dispatch period before returning
      // the instance.
      return module.provideGoogleAnalytics(context.get());
    }
  }
}
