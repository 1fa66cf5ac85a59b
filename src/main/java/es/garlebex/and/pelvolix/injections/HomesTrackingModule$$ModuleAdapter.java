/*
 * Lets Dagger 1 use HomesTrackingModule. The adapter creates the module, and getBindings then
 * registers one provider binding per @Provides method under its string key. Each binding's attach
 * asks the Linker for the bindings it needs, and getDependencies reports them for graph
 * validation. Its get then calls the module method with their values. The Tracker binding depends
 * on the GoogleAnalytics binding registered here, while Analytics, PelvolixApp and the qualified
 * Context and SharedPreferences must come from other modules.
 */
package es.garlebex.and.pelvolix.injections;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigsOptions;
import com.pelvolix.android.apps.commons.tracker.analysis.Analytics;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class HomesTrackingModule$$ModuleAdapter extends ModuleAdapter<HomesTrackingModule> {
  /**
   * These three arrays are empty: this module declares no injection entry points, no static
   * injections and no included modules.
   */
  private static final String[] INJECTS = {
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public HomesTrackingModule$$ModuleAdapter() {
    // After the arrays, the arguments are overrides, complete and library, so false, false, true
    // mirrors @Module(library = true, complete = false) on the module.
    super(HomesTrackingModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public HomesTrackingModule newModule() {
    return new HomesTrackingModule();
  }

  /**
   * Keys are plain type names with no qualifier, and the same module instance backs all four
   * bindings.
   */
  @Override public void getBindings(BindingsGroup map, HomesTrackingModule module) {
    map.contributeProvidesBinding("com.google.android.gms.analytics.GoogleAnalytics", new ProvideGoogleAnalyticsProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.android.gms.analytics.Tracker", new ProvideVerticalTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", new ProvideEventTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigsOptions", new ProvideCountryConfigsOptionsProvidesAdapter(module));
  }

  public static final class ProvideCountryConfigsOptionsProvidesAdapter extends ProvidesBinding<CountryConfigsOptions>  {
    private final HomesTrackingModule module;

    public ProvideCountryConfigsOptionsProvidesAdapter(HomesTrackingModule module) {
      // The second argument, singleton, is false here to match the missing @Singleton on
      // provideCountryConfigsOptions, so every get builds a new options object.
      super("com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigsOptions", false, "es.garlebex.and.pelvolix.injections.HomesTrackingModule", "provideCountryConfigsOptions");
      this.module = module;
      // Library bindings are not reported as unused when the graph is validated.
      setLibrary(true);
    }

    @Override public CountryConfigsOptions get() {
      return module.provideCountryConfigsOptions();
    }
  }

  public static final class ProvideEventTrackerProvidesAdapter extends ProvidesBinding<EventTracker>  {
    private final HomesTrackingModule module;
    private Binding<Analytics> analytics;
    private Binding<Context> context;
    private Binding<SharedPreferences> preferences;

    public ProvideEventTrackerProvidesAdapter(HomesTrackingModule module) {
      // Because singleton is true, the graph keeps the first EventTracker and hands back that one
      // on later requests.
      super("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", true, "es.garlebex.and.pelvolix.injections.HomesTrackingModule", "provideEventTracker");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Must run before get, because the three dependency fields stay null until the linker fills
     * them here.
     */
    @Override public void attach(Linker linker) {
      analytics = (Binding<Analytics>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.Analytics", HomesTrackingModule.class, getClass().getClassLoader());
      // A qualified key has the form "@Qualifier()/type", so this requests the Context bound with
      // @ForApplicationContext rather than a plain Context.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", HomesTrackingModule.class, getClass().getClassLoader());
      preferences = (Binding<SharedPreferences>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForSharedPreferences()/android.content.SharedPreferences", HomesTrackingModule.class, getClass().getClassLoader());
    }

    /**
     * Only getBindings is filled, since these are provider arguments with no members-injection
     * needs.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(analytics);
      getBindings.add(context);
      getBindings.add(preferences);
    }

    @Override public EventTracker get() {
      // Values are passed in the order analytics, context, preferences, matching
      // provideEventTracker's parameters.
      return module.provideEventTracker(analytics.get(), context.get(), preferences.get());
    }
  }

  public static final class ProvideVerticalTrackerProvidesAdapter extends ProvidesBinding<Tracker>  {
    private final HomesTrackingModule module;
    private Binding<GoogleAnalytics> analytics;
    private Binding<PelvolixApp> pelvolixApp;

    public ProvideVerticalTrackerProvidesAdapter(HomesTrackingModule module) {
      super("com.google.android.gms.analytics.Tracker", true, "es.garlebex.and.pelvolix.injections.HomesTrackingModule", "provideVerticalTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // This requests the GoogleAnalytics binding that this same adapter registers, which ties the
      // tracker to provideGoogleAnalytics.
      analytics = (Binding<GoogleAnalytics>) linker.requestBinding("com.google.android.gms.analytics.GoogleAnalytics", HomesTrackingModule.class, getClass().getClassLoader());
      pelvolixApp = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", HomesTrackingModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(analytics);
      getBindings.add(pelvolixApp);
    }

    @Override public Tracker get() {
      // Because this binding is a singleton, the Tracker is built once from the shared
      // GoogleAnalytics and the app object.
      return module.provideVerticalTracker(analytics.get(), pelvolixApp.get());
    }
  }

  public static final class ProvideGoogleAnalyticsProvidesAdapter extends ProvidesBinding<GoogleAnalytics>  {
    private final HomesTrackingModule module;
    private Binding<Context> context;

    public ProvideGoogleAnalyticsProvidesAdapter(HomesTrackingModule module) {
      super("com.google.android.gms.analytics.GoogleAnalytics", true, "es.garlebex.and.pelvolix.injections.HomesTrackingModule", "provideGoogleAnalytics");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // This uses the same application-context key as the event tracker binding, so both resolve
      // to one Context binding.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", HomesTrackingModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public GoogleAnalytics get() {
      return module.provideGoogleAnalytics(context.get());
    }
  }
}
