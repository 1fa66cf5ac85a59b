/*
 * Supplies a dependency-injection object graph with the objects that UiMapModule provides, one
 * binding object per provider method. getBindings registers each binding under a string key: the
 * supplied type's full name, prefixed by "@Qualifier()/" when the provider method carries a
 * qualifier. For each binding the linker first calls attach, which looks up the bindings of the
 * provider method's parameters by their keys. getDependencies then reports those bindings, and get
 * reads a value from each and calls the module method with them. Every binding keeps the one
 * UiMapModule passed to getBindings, so the providers that use its activity all share that
 * activity.
 */
package es.garlebex.and.pelvolix.injections.map;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import es.garlebex.and.pelvolix.controllers.AreaDrawerController;
import es.garlebex.and.pelvolix.controllers.HomesAdController;
import es.garlebex.and.pelvolix.ui.activities.map.MapLoadController;
import es.garlebex.and.pelvolix.ui.adapters.HomesAdsListAdapter;
import es.garlebex.and.pelvolix.ui.adapters.MapInfoWindowAdapter;
import es.garlebex.and.pelvolix.ui.dialog.PoisSelectionDialog;
import es.garlebex.and.pelvolix.ui.presenters.map.MapMarkersController;
import es.garlebex.and.pelvolix.ui.presenters.map.MapPoisController;
import es.garlebex.and.pelvolix.utils.RayCasting;

import java.util.Set;

public final class UiMapModule$$ModuleAdapter extends ModuleAdapter<UiMapModule> {
  /**
   * "members/" keys for the three classes named in the module's injects list, marking them as
   * types whose fields a graph containing this module may inject.
   */
  private static final String[] INJECTS = { "members/es.garlebex.and.pelvolix.ui.activities.MapFlavoredActivity", "members/es.garlebex.and.pelvolix.ui.widgets.MapSaveSearchView", "members/es.garlebex.and.pelvolix.ui.adapters.HomesTypeAdapter", };
  /**
   * No static injections and no included modules; AdaptersModule is combined alongside this module
   * by UiMapModules.list rather than through includes.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  /**
   * overrides false means these bindings do not replace others with the same key. complete false
   * lets provider parameters such as RayCasting, Gson or Bus come from other modules. library true
   * matches the setLibrary(true) calls below, so bindings that nothing requests are tolerated.
   */
  public UiMapModule$$ModuleAdapter() {
    super(UiMapModule.class, INJECTS, STATIC_INJECTIONS, 
        false /*overrides*/,
        INCLUDES, 
        false /*complete*/,
        true /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, UiMapModule module) {
    map.contributeProvidesBinding("es.garlebex.and.pelvolix.ui.adapters.HomesAdsListAdapter", 
        new ProvideAdListAdapterForSerpProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter", 
        new ProviderAdSliderAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("es.garlebex.and.pelvolix.controllers.AreaDrawerController", 
        new ProvideAreaDrawerControllerProvidesAdapter(module));
    map.contributeProvidesBinding("es.garlebex.and.pelvolix.ui.presenters.map.MapMarkersController", 
        new ProvideMapMarkersControllerProvidesAdapter(module));
    map.contributeProvidesBinding("es.garlebex.and.pelvolix.ui.activities.map.MapLoadController", 
        new ProvideMapLoadControllerProvidesAdapter(module));
    map.contributeProvidesBinding("es.garlebex.and.pelvolix.ui.presenters.map.MapPoisController", 
        new ProvideMapPoisControllerProvidesAdapter(module));
    // The qualifier is part of the key, so a request for plain AdViewPolicy, or for the
    // ForSliderAdPolicy variant, does not reach this provider.
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForListAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", 
        new ProvideDisplayAdViewPolicyProvidesAdapter(module));
  }

  /**
   * A ProvidesBinding for {@link es.garlebex.and.pelvolix.injections.map.UiMapModule#provideAdListAdapterForSerp(es.garlebex.and.pelvolix.ui.adapters.HomesAdsListAdapter)}.
   */
  public static final class ProvideAdListAdapterForSerpProvidesAdapter extends ProvidesBinding<HomesAdsListAdapter>  {
    /**
     * The module instance whose provider method get calls; in this class and the others below it
     * is the same object for every binding.
     */
    private final UiMapModule module;
    /**
     * Null until attach runs, so get and getDependencies are only valid after linking.
     */
    private  Binding<HomesAdsListAdapter> adaperMedium;

    public ProvideAdListAdapterForSerpProvidesAdapter(UiMapModule module) {
      // The false flag means the binding is not a singleton, so every get calls the module method
      // again; the last two strings name the provider class and method.
      super("es.garlebex.and.pelvolix.ui.adapters.HomesAdsListAdapter", false, "es.garlebex.and.pelvolix.injections.map.UiMapModule", "provideAdListAdapterForSerp");
      this.module = module;
      // Library bindings are not reported when no injection point in the graph requests them.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the ForMediumSnippet-qualified adapter, a different key from the plain one this
      // binding supplies, so the lookup does not loop back onto itself.
      adaperMedium = (Binding<HomesAdsListAdapter>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/es.garlebex.and.pelvolix.ui.adapters.HomesAdsListAdapter", UiMapModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the graph verify that the qualified adapter is bound and
      // linked before get is used.
      getBindings.add(adaperMedium);
    }

    @Override
    public HomesAdsListAdapter get() {
      // The provider returns its argument unchanged, so a plain HomesAdsListAdapter request yields
      // whatever the ForMediumSnippet binding yields at that moment.
      return module.provideAdListAdapterForSerp(adaperMedium.get());
    }
  }

  /**
   * A ProvidesBinding for {@link es.garlebex.and.pelvolix.injections.map.UiMapModule#providerAdSliderAdapter(android.content.Context, com.pelvolix.android.apps.commons.ui.binders.AdViewBinder, com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy)}.
   */
  public static final class ProviderAdSliderAdapterProvidesAdapter extends ProvidesBinding<AdsSliderAdapter>  {
    private final UiMapModule module;
    private  Binding<Context> activityContext;
    private  Binding<AdViewBinder> adListViewBinder;
    private  Binding<AdViewPolicy> policy;

    public ProviderAdSliderAdapterProvidesAdapter(UiMapModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter", false, "es.garlebex.and.pelvolix.injections.map.UiMapModule", "providerAdSliderAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The same ForActivityContext key is requested by three bindings in this class, so they all
      // receive the Context that the graph binds to that qualifier.
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiMapModule.class, getClass().getClassLoader());
      adListViewBinder = (Binding<AdViewBinder>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForMediumTighterSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", UiMapModule.class, getClass().getClassLoader());
      // ForSliderAdPolicy is a separate key from the ForListAdPolicy policy this module
      // contributes, so the slider gets its policy from elsewhere in the graph.
      policy = (Binding<AdViewPolicy>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForSliderAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", UiMapModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(adListViewBinder);
      getBindings.add(policy);
    }

    @Override
    public AdsSliderAdapter get() {
      // Arguments are passed in the provider method's parameter order: context, binder, policy.
      return module.providerAdSliderAdapter(activityContext.get(), adListViewBinder.get(), policy.get());
    }
  }

  /**
   * A ProvidesBinding for {@link es.garlebex.and.pelvolix.injections.map.UiMapModule#provideAreaDrawerController(android.content.Context, es.garlebex.and.pelvolix.utils.RayCasting)}.
   */
  public static final class ProvideAreaDrawerControllerProvidesAdapter extends ProvidesBinding<AreaDrawerController>  {
    private final UiMapModule module;
    private  Binding<Context> context;
    private  Binding<RayCasting> rayCasting;

    public ProvideAreaDrawerControllerProvidesAdapter(UiMapModule module) {
      super("es.garlebex.and.pelvolix.controllers.AreaDrawerController", false, "es.garlebex.and.pelvolix.injections.map.UiMapModule", "provideAreaDrawerController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiMapModule.class, getClass().getClassLoader());
      // Unqualified key; RayCasting is not provided by this module, so resolving it relies on
      // complete being false.
      rayCasting = (Binding<RayCasting>) linker.requestBinding("es.garlebex.and.pelvolix.utils.RayCasting", UiMapModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(rayCasting);
    }

    @Override
    public AreaDrawerController get() {
      // A new AreaDrawerController is built on every call, since the binding is not a singleton.
      return module.provideAreaDrawerController(context.get(), rayCasting.get());
    }
  }

  /**
   * A ProvidesBinding for {@link es.garlebex.and.pelvolix.injections.map.UiMapModule#provideMapMarkersController(es.garlebex.and.pelvolix.ui.adapters.MapInfoWindowAdapter)}.
   */
  public static final class ProvideMapMarkersControllerProvidesAdapter extends ProvidesBinding<MapMarkersController>  {
    private final UiMapModule module;
    private  Binding<MapInfoWindowAdapter> infoAdapter;

    public ProvideMapMarkersControllerProvidesAdapter(UiMapModule module) {
      super("es.garlebex.and.pelvolix.ui.presenters.map.MapMarkersController", false, "es.garlebex.and.pelvolix.injections.map.UiMapModule", "provideMapMarkersController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Unqualified MapInfoWindowAdapter key, resolved from another module in the graph.
      infoAdapter = (Binding<MapInfoWindowAdapter>) linker.requestBinding("es.garlebex.and.pelvolix.ui.adapters.MapInfoWindowAdapter", UiMapModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(infoAdapter);
    }

    @Override
    public MapMarkersController get() {
      return module.provideMapMarkersController(infoAdapter.get());
    }
  }

  /**
   * A ProvidesBinding for {@link es.garlebex.and.pelvolix.injections.map.UiMapModule#provideMapLoadController(es.garlebex.and.pelvolix.controllers.HomesAdController, com.pelvolix.android.apps.commons.FiltersService, com.pelvolix.android.apps.commons.Preferences, com.google.gson.Gson, com.squareup.otto.Bus)}.
   */
  public static final class ProvideMapLoadControllerProvidesAdapter extends ProvidesBinding<MapLoadController>  {
    private final UiMapModule module;
    /**
     * Despite its name, this field holds the HomesAdController binding, the first argument of
     * provideMapLoadController.
     */
    private  Binding<HomesAdController> infoAdapter;
    private  Binding<FiltersService> filterService;
    private  Binding<Preferences> preferences;
    private  Binding<Gson> gson;
    private  Binding<Bus> bus;

    public ProvideMapLoadControllerProvidesAdapter(UiMapModule module) {
      super("es.garlebex.and.pelvolix.ui.activities.map.MapLoadController", false, "es.garlebex.and.pelvolix.injections.map.UiMapModule", "provideMapLoadController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      infoAdapter = (Binding<HomesAdController>) linker.requestBinding("es.garlebex.and.pelvolix.controllers.HomesAdController", UiMapModule.class, getClass().getClassLoader());
      filterService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", UiMapModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiMapModule.class, getClass().getClassLoader());
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", UiMapModule.class, getClass().getClassLoader());
      // Five independent lookups; if any key has no binding in the graph, linking this provider
      // fails.
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiMapModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(infoAdapter);
      getBindings.add(filterService);
      getBindings.add(preferences);
      getBindings.add(gson);
      getBindings.add(bus);
    }

    @Override
    public MapLoadController get() {
      // The argument order follows the provider signature: controller, filters, preferences, Gson,
      // bus.
      return module.provideMapLoadController(infoAdapter.get(), filterService.get(), preferences.get(), gson.get(), bus.get());
    }
  }

  /**
   * A ProvidesBinding for {@link es.garlebex.and.pelvolix.injections.map.UiMapModule#provideMapPoisController(android.content.Context, com.pelvolix.android.apps.commons.api.ApiRequestManager, es.garlebex.and.pelvolix.ui.dialog.PoisSelectionDialog)}.
   */
  public static final class ProvideMapPoisControllerProvidesAdapter extends ProvidesBinding<MapPoisController>  {
    private final UiMapModule module;
    private  Binding<Context> context;
    private  Binding<ApiRequestManager> apimanager;
    /**
     * The PoisSelectionDialog is looked up by its plain type name with no qualifier.
     */
    private  Binding<PoisSelectionDialog> dialog;

    public ProvideMapPoisControllerProvidesAdapter(UiMapModule module) {
      super("es.garlebex.and.pelvolix.ui.presenters.map.MapPoisController", false, "es.garlebex.and.pelvolix.injections.map.UiMapModule", "provideMapPoisController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiMapModule.class, getClass().getClassLoader());
      apimanager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", UiMapModule.class, getClass().getClassLoader());
      dialog = (Binding<PoisSelectionDialog>) linker.requestBinding("es.garlebex.and.pelvolix.ui.dialog.PoisSelectionDialog", UiMapModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(apimanager);
      getBindings.add(dialog);
    }

    @Override
    public MapPoisController get() {
      // The context, request manager and dialog are fetched fresh on each call and passed on with
      // the module's activity.
      return module.provideMapPoisController(context.get(), apimanager.get(), dialog.get());
    }
  }

  /**
   * A ProvidesBinding for {@link es.garlebex.and.pelvolix.injections.map.UiMapModule#provideDisplayAdViewPolicy()}.
   */
  public static final class ProvideDisplayAdViewPolicyProvidesAdapter extends ProvidesBinding<AdViewPolicy>  {
    /**
     * The provider takes no parameters, so this class keeps the default attach and getDependencies
     * behavior.
     */
    private final UiMapModule module;

    public ProvideDisplayAdViewPolicyProvidesAdapter(UiMapModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForListAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", false, "es.garlebex.and.pelvolix.injections.map.UiMapModule", "provideDisplayAdViewPolicy");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AdViewPolicy get() {
      // Each call returns the result of a new call to the module method, so callers do not share
      // one policy instance.
      return module.provideDisplayAdViewPolicy();
    }
  }
}
