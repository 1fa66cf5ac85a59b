/*
 * Registers every provider method of AdaptersModule with the Dagger 1 runtime, one ProvidesBinding
 * per method, each stored under a string key. A key is "@Qualifier()/fully.qualified.Type", or
 * just the type name when there is no qualifier. getBindings hands each binding to the
 * BindingsGroup. The Linker then calls attach on it to look up the bindings it needs,
 * getDependencies to report them for graph validation, and get to call the matching AdaptersModule
 * method with the resolved arguments. Each adapter's only state is the shared module instance and
 * the dependency bindings it caches in attach, so get must not run before attach.
 */
package es.garlebex.and.pelvolix.injections;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.factories.MonetizeViewFactory;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.DisplayAdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.FavouritesViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.RelatedAdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.widgets.DisplayView;
import com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import es.garlebex.and.pelvolix.ui.adapters.HomesAdsListAdapter;
import es.garlebex.and.pelvolix.ui.adapters.MapInfoWindowAdapter;
import es.garlebex.and.pelvolix.utils.DescriptionFormatter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class AdaptersModule$$ModuleAdapter extends ModuleAdapter<AdaptersModule> {
  /**
   * Members-injection keys, each "members/" plus a class name, for the 22 types in the module's
   * injects attribute. They are the entry points the graph may inject fields into, so a class
   * missing from this list cannot be injected through this module.
   */
  private static final String[] INJECTS = { "members/es.garlebex.and.pelvolix.ui.activities.DeepLinkActivity", "members/es.garlebex.and.pelvolix.ui.activities.FavoritesActivity", "members/es.garlebex.and.pelvolix.ui.activities.HomesDetailActivity", "members/es.garlebex.and.pelvolix.ui.activities.FiltersActivity", "members/es.garlebex.and.pelvolix.ui.activities.MapFlavoredActivity", "members/es.garlebex.and.pelvolix.ui.activities.MapActivity", "members/es.garlebex.and.pelvolix.ui.activities.SearchesActivity", "members/es.garlebex.and.pelvolix.ui.activities.ResultDetailActivity", "members/es.garlebex.and.pelvolix.ui.activities.ResultsActivity", "members/es.garlebex.and.pelvolix.ui.activities.SettingsActivity", "members/es.garlebex.and.pelvolix.ui.activities.SplashActivity", "members/es.garlebex.and.pelvolix.ui.fragments.ResultDetailFragment", "members/es.garlebex.and.pelvolix.ui.fragments.ResultsListFragment", "members/com.pelvolix.android.apps.commons.ui.fragments.DetailFragment", "members/com.pelvolix.android.apps.commons.ui.widgets.CombinedSearchesView", "members/com.pelvolix.android.apps.commons.ui.widgets.card.CombinedSearchesCardView", "members/es.garlebex.and.pelvolix.ui.widgets.HomesDetailsView", "members/com.pelvolix.android.apps.commons.ui.widgets.AdsSlider", "members/es.garlebex.and.pelvolix.ui.widgets.homescreen.SearchFormCardView", "members/com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView", "members/es.garlebex.and.pelvolix.ui.adapters.HomesTypeAdapter", "members/es.garlebex.and.pelvolix.ui.adapters.ToolbarHomesTypeAdapter", };
  /**
   * Both empty: the module asks for no static-field injection and includes no other modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public AdaptersModule$$ModuleAdapter() {
    // Arguments follow ModuleAdapter's order: module class, entry points, static injections,
    // overrides=false, includes, complete=false, library=true. complete=false lets bindings here
    // depend on keys this module never binds, such as the activity Context, DateFormatter,
    // AbTestManager and the ForListAdPolicy policy. library=true keeps validation from flagging
    // bindings that no entry point consumes.
    super(AdaptersModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public AdaptersModule newModule() {
    // Creates the single module instance passed to getBindings and held by every adapter below. It
    // relies on AdaptersModule's no-argument constructor.
    return new AdaptersModule();
  }

  @Override
  public void getBindings(BindingsGroup map, AdaptersModule module) {
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForMediumTightSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", new ProvideAdMiddleTightViewBinderProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForMediumTighterSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", new ProvideAdMiddleTighterViewBinderProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", new ProvideAdMiddleViewBinderProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForFavoriteCardSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", new ProvideSquareAdViewBinderAdMiddleViewBinderProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter()/com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter", new ProviderRelatedAdSliderAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter()/com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter", new ProviderRelatedAdListAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("es.garlebex.and.pelvolix.ui.adapters.MapInfoWindowAdapter", new ProvideMapInfoWindowAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/es.garlebex.and.pelvolix.ui.adapters.HomesAdsListAdapter", new ProvideAdListAdapterForBigProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate", new ProvideAdsBigAdapterDelagateProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.RelatedAdsAdapterDelegate", new ProvideRelatedAdsAdapterDelegateProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.DisplayAdsAdapterDelegate", new ProvideDisplayAdsAdapterDelegateProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForDisplayAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", new ProvideDisplayAdViewPolicyProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForSliderAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", new ProvideRelatedAdViewPolicyProvidesAdapter(module));
    // The key spells the generic Map type in full, with "$Type" for the nested enum and ", "
    // between type arguments. A consumer's Map<MonetizeViewFactory.Type, MonetizeView> must
    // resolve to exactly this string.
    map.contributeProvidesBinding("java.util.Map<com.pelvolix.android.apps.commons.factories.MonetizeViewFactory$Type, com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView>", new ProvidesMonetizeViewsMapProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.FavouritesViewAdapterDelegate", new ProvideFavouritesViewAdapterDelegateProvidesAdapter(module));
  }
  /**
   * Supplies a FavouritesViewAdapterDelegate built from the activity Context alone.
   */
  public static final class ProvideFavouritesViewAdapterDelegateProvidesAdapter extends ProvidesBinding<FavouritesViewAdapterDelegate> {
    private final AdaptersModule module;
    /**
     * Null until attach runs. get dereferences it, so linking must happen before any get.
     */
    private Binding<Context> activityContext;

    public ProvideFavouritesViewAdapterDelegateProvidesAdapter(AdaptersModule module) {
      // Passing false as the singleton flag means every get call runs the module method again
      // instead of reusing a cached result.
      super("com.pelvolix.android.apps.commons.ui.adapters.delegates.FavouritesViewAdapterDelegate", false, "es.garlebex.and.pelvolix.injections.AdaptersModule", "provideFavouritesViewAdapterDelegate");
      this.module = module;
      // Marks the binding as library, so graph validation does not report it when nothing in the
      // graph requests its key.
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // Requests the Context under the ForActivityContext qualifier. No binding in getBindings
      // supplies that key, so the graph must resolve it from elsewhere, which complete=false
      // permits. The cast is unchecked because requestBinding returns an untyped Binding.
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", AdaptersModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Must name every binding taken in attach so validation and cycle checks see each edge.
      // Leaving one out would hide a missing or cyclic dependency until get fails at runtime.
      getBindings.add(activityContext);
    }

    @Override
    public FavouritesViewAdapterDelegate get() {
      // The Context is fetched on every call, so each delegate receives whatever the graph
      // supplies under that key at that moment.
      return module.provideFavouritesViewAdapterDelegate(activityContext.get());
    }
  }
  /**
   * Supplies the map of monetization views keyed by MonetizeViewFactory.Type, built from a
   * MonetizeViewFactory looked up under its plain type name.
   */
  public static final class ProvidesMonetizeViewsMapProvidesAdapter extends ProvidesBinding<Map<MonetizeViewFactory.Type, MonetizeView>> {
    private final AdaptersModule module;
    private Binding<MonetizeViewFactory> factory;

    public ProvidesMonetizeViewsMapProvidesAdapter(AdaptersModule module) {
      super("java.util.Map<com.pelvolix.android.apps.commons.factories.MonetizeViewFactory$Type, com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView>", false, "es.garlebex.and.pelvolix.injections.AdaptersModule", "providesMonetizeViewsMap");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      factory = (Binding<MonetizeViewFactory>) linker.requestBinding("com.pelvolix.android.apps.commons.factories.MonetizeViewFactory", AdaptersModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(factory);
    }

    @Override
    public Map<MonetizeViewFactory.Type, MonetizeView> get() {
      // Each call builds a new map, because the module method allocates a fresh HashMap and asks
      // the factory for four views every time.
      return module.providesMonetizeViewsMap(factory.get());
    }
  }
  /**
   * Has no dependencies, so it keeps the inherited no-op attach and getDependencies and only
   * forwards get to the module.
   */
  public static final class ProvideRelatedAdViewPolicyProvidesAdapter extends ProvidesBinding<AdViewPolicy> {
    private final AdaptersModule module;

    public ProvideRelatedAdViewPolicyProvidesAdapter(AdaptersModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForSliderAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", false, "es.garlebex.and.pelvolix.injections.AdaptersModule", "provideRelatedAdViewPolicy");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public AdViewPolicy get() {
      // Returns a new LimitedAccessAdViewPolicy per call. The slider adapter, the related list
      // adapter and the map info window adapter, which all request ForSliderAdPolicy, therefore
      // get separate policy objects.
      return module.provideRelatedAdViewPolicy();
    }
  }
  /**
   * Same shape as the slider policy binding, but keyed under ForDisplayAdPolicy. No adapter in
   * this module requests that key.
   */
  public static final class ProvideDisplayAdViewPolicyProvidesAdapter extends ProvidesBinding<AdViewPolicy> {
    private final AdaptersModule module;

    public ProvideDisplayAdViewPolicyProvidesAdapter(AdaptersModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForDisplayAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", false, "es.garlebex.and.pelvolix.injections.AdaptersModule", "provideDisplayAdViewPolicy");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public AdViewPolicy get() {
      return module.provideDisplayAdViewPolicy();
    }
  }
  /**
   * Depends on a Provider of DisplayView<HomesAd> rather than on one view, so the delegate can
   * obtain views when it needs them instead of at construction.
   */
  public static final class ProvideDisplayAdsAdapterDelegateProvidesAdapter extends ProvidesBinding<DisplayAdsAdapterDelegate> {
    private final AdaptersModule module;
    private Binding<Provider<DisplayView<HomesAd>>> displayViewProvider;

    public ProvideDisplayAdsAdapterDelegateProvidesAdapter(AdaptersModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.delegates.DisplayAdsAdapterDelegate", false, "es.garlebex.and.pelvolix.injections.AdaptersModule", "provideDisplayAdsAdapterDelegate");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // The requested key is the Provider type itself. Dagger 1 answers a javax.inject.Provider<T>
      // key by wrapping the binding for T, so each provider.get() inside the delegate goes back to
      // the graph.
      displayViewProvider = (Binding<Provider<DisplayView<HomesAd>>>) linker.requestBinding("javax.inject.Provider<com.pelvolix.android.apps.commons.ui.widgets.DisplayView<com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd>>", AdaptersModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(displayViewProvider);
    }

    @Override
    public DisplayAdsAdapterDelegate get() {
      return module.provideDisplayAdsAdapterDelegate(displayViewProvider.get());
    }
  }
  /**
   * Builds the related-ads delegate from three dependencies: the activity Context, a related-ads
   * view binder and the A/B test manager.
   */
  public static final class ProvideRelatedAdsAdapterDelegateProvidesAdapter extends ProvidesBinding<RelatedAdsAdapterDelegate> {
    private final AdaptersModule module;
    private Binding<Context> activityContext;
    private Binding<RelatedAdsViewBinder> relatedBinder;
    private Binding<AbTestManager> testManager;

    public ProvideRelatedAdsAdapterDelegateProvidesAdapter(AdaptersModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.delegates.RelatedAdsAdapterDelegate", false, "es.garlebex.and.pelvolix.injections.AdaptersModule", "provideRelatedAdsAdapterDelegate");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", AdaptersModule.class, getClass().getClassLoader());
      // Asks for a RelatedAdsViewBinder under ForRelatedSliderAdapter. getBindings uses that
      // qualifier only for RelatedAdsAdapter, so this differently typed key is resolved elsewhere
      // in the graph.
      relatedBinder = (Binding<RelatedAdsViewBinder>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter()/com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder", AdaptersModule.class, getClass().getClassLoader());
      // Unqualified key, so it matches only a binding contributed for AbTestManager with no
      // qualifier annotation.
      testManager = (Binding<AbTestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager", AdaptersModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(relatedBinder);
      getBindings.add(testManager);
    }

    @Override
    public RelatedAdsAdapterDelegate get() {
      // Arguments are passed in the module method's parameter order. Swapping the requests in
      // attach would not matter, but swapping arguments here would.
      return module.provideRelatedAdsAdapterDelegate(activityContext.get(), relatedBinder.get(), testManager.get());
    }
  }
  /**
   * Builds the ForMediumSnippet AdsAdapterDelegate from the normal-layout binder and the list ad
   * policy.
   */
  public static final class ProvideAdsBigAdapterDelagateProvidesAdapter extends ProvidesBinding<AdsAdapterDelegate> {
    private final AdaptersModule module;
    private Binding<Context> activityContext;
    private Binding<AdViewBinder> mediumSnippetBinder;
    private Binding<AdViewPolicy> policy;

    public ProvideAdsBigAdapterDelagateProvidesAdapter(AdaptersModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate", false, "es.garlebex.and.pelvolix.injections.AdaptersModule", "provideAdsBigAdapterDelagate");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", AdaptersModule.class, getClass().getClassLoader());
      mediumSnippetBinder = (Binding<AdViewBinder>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", AdaptersModule.class, getClass().getClassLoader());
      // ForListAdPolicy is not among the policies bound in getBindings, which covers only the
      // display and slider policies. This request relies on another binding in the graph.
      policy = (Binding<AdViewPolicy>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForListAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", AdaptersModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(mediumSnippetBinder);
      getBindings.add(policy);
    }

    @Override
    public AdsAdapterDelegate get() {
      return module.provideAdsBigAdapterDelagate(activityContext.get(), mediumSnippetBinder.get(), policy.get());
    }
  }
  /**
   * Has the same three dependencies as the delegate above but produces a HomesAdsListAdapter.
   * Because the binder binding is not a singleton, an activity injecting both the list adapter and
   * the delegate gets two separate HomesAdListMediumViewBinder instances.
   */
  public static final class ProvideAdListAdapterForBigProvidesAdapter extends ProvidesBinding<HomesAdsListAdapter> {
    private final AdaptersModule module;
    private Binding<Context> activityContext;
    private Binding<AdViewBinder> mediumSnippetBinder;
    private Binding<AdViewPolicy> policy;

    public ProvideAdListAdapterForBigProvidesAdapter(AdaptersModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/es.garlebex.and.pelvolix.ui.adapters.HomesAdsListAdapter", false, "es.garlebex.and.pelvolix.injections.AdaptersModule", "provideAdListAdapterForBig");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", AdaptersModule.class, getClass().getClassLoader());
      mediumSnippetBinder = (Binding<AdViewBinder>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", AdaptersModule.class, getClass().getClassLoader());
      policy = (Binding<AdViewPolicy>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForListAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", AdaptersModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(mediumSnippetBinder);
      getBindings.add(policy);
    }

    @Override
    public HomesAdsListAdapter get() {
      return module.provideAdListAdapterForBig(activityContext.get(), mediumSnippetBinder.get(), policy.get());
    }
  }
  /**
   * Builds the map info window adapter from the tighter-layout binder and the slider policy. Its
   * key is the bare class name, with no qualifier.
   */
  public static final class ProvideMapInfoWindowAdapterProvidesAdapter extends ProvidesBinding<MapInfoWindowAdapter> {
    private final AdaptersModule module;
    private Binding<Context> activityContext;
    private Binding<AdViewBinder> viewBinder;
    private Binding<AdViewPolicy> policy;

    public ProvideMapInfoWindowAdapterProvidesAdapter(AdaptersModule module) {
      super("es.garlebex.and.pelvolix.ui.adapters.MapInfoWindowAdapter", false, "es.garlebex.and.pelvolix.injections.AdaptersModule", "provideMapInfoWindowAdapter");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", AdaptersModule.class, getClass().getClassLoader());
      // Uses the ForMediumTighterSnippet binder, the only consumer of that key in this module.
      viewBinder = (Binding<AdViewBinder>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForMediumTighterSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", AdaptersModule.class, getClass().getClassLoader());
      policy = (Binding<AdViewPolicy>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForSliderAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", AdaptersModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(viewBinder);
      getBindings.add(policy);
    }

    @Override
    public MapInfoWindowAdapter get() {
      return module.provideMapInfoWindowAdapter(activityContext.get(), viewBinder.get(), policy.get());
    }
  }
  /**
   * Builds the ForRelatedListAdapter variant of RelatedAdsAdapter. It pairs the normal-layout
   * ForMediumSnippet binder with the slider policy, not the list policy.
   */
  public static final class ProviderRelatedAdListAdapterProvidesAdapter extends ProvidesBinding<RelatedAdsAdapter> {
    private final AdaptersModule module;
    private Binding<Context> activityContext;
    private Binding<AdViewBinder> adListViewBinder;
    private Binding<AdViewPolicy> policy;

    public ProviderRelatedAdListAdapterProvidesAdapter(AdaptersModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter()/com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter", false, "es.garlebex.and.pelvolix.injections.AdaptersModule", "providerRelatedAdListAdapter");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", AdaptersModule.class, getClass().getClassLoader());
      adListViewBinder = (Binding<AdViewBinder>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", AdaptersModule.class, getClass().getClassLoader());
      policy = (Binding<AdViewPolicy>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForSliderAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", AdaptersModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(adListViewBinder);
      getBindings.add(policy);
    }

    @Override
    public RelatedAdsAdapter get() {
      // The field name adListViewBinder holds whichever binder attach requested, here the
      // ForMediumSnippet one.
      return module.providerRelatedAdListAdapter(activityContext.get(), adListViewBinder.get(), policy.get());
    }
  }
  /**
   * Builds the ForRelatedSliderAdapter variant of RelatedAdsAdapter. It differs from the list
   * variant only in requesting the ForMediumTightSnippet binder and in the module method it calls.
   */
  public static final class ProviderRelatedAdSliderAdapterProvidesAdapter extends ProvidesBinding<RelatedAdsAdapter> {
    private final AdaptersModule module;
    private Binding<Context> activityContext;
    private Binding<AdViewBinder> adListViewBinder;
    private Binding<AdViewPolicy> policy;

    public ProviderRelatedAdSliderAdapterProvidesAdapter(AdaptersModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter()/com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter", false, "es.garlebex.and.pelvolix.injections.AdaptersModule", "providerRelatedAdSliderAdapter");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", AdaptersModule.class, getClass().getClassLoader());
      // Tight binder rather than the normal one, so slider items use the list_item_homes_tight
      // layout chosen in the module.
      adListViewBinder = (Binding<AdViewBinder>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForMediumTightSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", AdaptersModule.class, getClass().getClassLoader());
      policy = (Binding<AdViewPolicy>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForSliderAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", AdaptersModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(adListViewBinder);
      getBindings.add(policy);
    }

    @Override
    public RelatedAdsAdapter get() {
      return module.providerRelatedAdSliderAdapter(activityContext.get(), adListViewBinder.get(), policy.get());
    }
  }
  /**
   * Supplies the ForFavoriteCardSnippet AdViewBinder, a square binder built from the same two
   * formatters as the list binders.
   */
  public static final class ProvideSquareAdViewBinderAdMiddleViewBinderProvidesAdapter extends ProvidesBinding<AdViewBinder> {
    private final AdaptersModule module;
    private Binding<DateFormatter> dateFormatter;
    private Binding<DescriptionFormatter> descriptionFormatter;

    public ProvideSquareAdViewBinderAdMiddleViewBinderProvidesAdapter(AdaptersModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForFavoriteCardSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", false, "es.garlebex.and.pelvolix.injections.AdaptersModule", "provideSquareAdViewBinderAdMiddleViewBinder");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // DateFormatter and DescriptionFormatter are requested by plain type name. Every binder
      // binding here shares these two keys, so a change to either binding affects all four
      // binders.
      dateFormatter = (Binding<DateFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DateFormatter", AdaptersModule.class, getClass().getClassLoader());
      descriptionFormatter = (Binding<DescriptionFormatter>) linker.requestBinding("es.garlebex.and.pelvolix.utils.DescriptionFormatter", AdaptersModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dateFormatter);
      getBindings.add(descriptionFormatter);
    }

    @Override
    public AdViewBinder get() {
      return module.provideSquareAdViewBinderAdMiddleViewBinder(dateFormatter.get(), descriptionFormatter.get());
    }
  }
  /**
   * Supplies the ForMediumSnippet binder. The list adapter, the ads delegate and the related list
   * adapter all depend on it.
   */
  public static final class ProvideAdMiddleViewBinderProvidesAdapter extends ProvidesBinding<AdViewBinder> {
    private final AdaptersModule module;
    private Binding<DateFormatter> dateFormatter;
    private Binding<DescriptionFormatter> descriptionFormatter;

    public ProvideAdMiddleViewBinderProvidesAdapter(AdaptersModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", false, "es.garlebex.and.pelvolix.injections.AdaptersModule", "provideAdMiddleViewBinder");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      dateFormatter = (Binding<DateFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DateFormatter", AdaptersModule.class, getClass().getClassLoader());
      descriptionFormatter = (Binding<DescriptionFormatter>) linker.requestBinding("es.garlebex.and.pelvolix.utils.DescriptionFormatter", AdaptersModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dateFormatter);
      getBindings.add(descriptionFormatter);
    }

    @Override
    public AdViewBinder get() {
      return module.provideAdMiddleViewBinder(dateFormatter.get(), descriptionFormatter.get());
    }
  }
  /**
   * Supplies the ForMediumTighterSnippet binder, which the map info window adapter uses.
   */
  public static final class ProvideAdMiddleTighterViewBinderProvidesAdapter extends ProvidesBinding<AdViewBinder> {
    private final AdaptersModule module;
    private Binding<DateFormatter> dateFormatter;
    private Binding<DescriptionFormatter> descriptionFormatter;

    public ProvideAdMiddleTighterViewBinderProvidesAdapter(AdaptersModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForMediumTighterSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", false, "es.garlebex.and.pelvolix.injections.AdaptersModule", "provideAdMiddleTighterViewBinder");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      dateFormatter = (Binding<DateFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DateFormatter", AdaptersModule.class, getClass().getClassLoader());
      descriptionFormatter = (Binding<DescriptionFormatter>) linker.requestBinding("es.garlebex.and.pelvolix.utils.DescriptionFormatter", AdaptersModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dateFormatter);
      getBindings.add(descriptionFormatter);
    }

    @Override
    public AdViewBinder get() {
      return module.provideAdMiddleTighterViewBinder(dateFormatter.get(), descriptionFormatter.get());
    }
  }
  /**
   * Supplies the ForMediumTightSnippet binder, which the related slider adapter uses.
   */
  public static final class ProvideAdMiddleTightViewBinderProvidesAdapter extends ProvidesBinding<AdViewBinder> {
    private final AdaptersModule module;
    private Binding<DateFormatter> dateFormatter;
    private Binding<DescriptionFormatter> descriptionFormatter;

    public ProvideAdMiddleTightViewBinderProvidesAdapter(AdaptersModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForMediumTightSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", false, "es.garlebex.and.pelvolix.injections.AdaptersModule", "provideAdMiddleTightViewBinder");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      dateFormatter = (Binding<DateFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DateFormatter", AdaptersModule.class, getClass().getClassLoader());
      descriptionFormatter = (Binding<DescriptionFormatter>) linker.requestBinding("es.garlebex.and.pelvolix.utils.DescriptionFormatter", AdaptersModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dateFormatter);
      getBindings.add(descriptionFormatter);
    }

    @Override
    public AdViewBinder get() {
      // Non-singleton, so each dependent adapter gets its own binder instance.
      return module.provideAdMiddleTightViewBinder(dateFormatter.get(), descriptionFormatter.get());
    }
  }
}
