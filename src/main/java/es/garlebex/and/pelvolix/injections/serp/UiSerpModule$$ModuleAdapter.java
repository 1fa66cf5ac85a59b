/*
 * Registers every provider method of UiSerpModule with a Dagger 1 object graph and resolves their
 * arguments. getBindings hands the graph one ProvidesBinding per key, and every binding holds the
 * same module instance. While linking, the graph calls attach on each binding, which looks up its
 * dependency bindings by key string. It then reads them back through getDependencies to validate
 * the graph, and only after that calls get, which fetches each dependency and calls the matching
 * module method. Every binding passes false for singleton, so each get builds a new object. Keys
 * that are requested here but not contributed, such as the activity-qualified Context, must be
 * bound by other modules in the same graph.
 */
package es.garlebex.and.pelvolix.injections.serp;

import android.content.Context;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.DisplayView;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.utils.AdFormatter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * Registers the provider methods of UiSerpModule under their binding keys. Keys are the fully
 * qualified return types (with "@qualifier()/" in front where a qualifier is present).
 */
public final class UiSerpModule$$ModuleAdapter extends ModuleAdapter<UiSerpModule> {
  /**
   * These are members-injection keys, each made of "members/" plus a class name.
   * ObjectGraph.inject accepts an instance of one of these classes because it is listed here or in
   * another module of the graph. Two of the entries are classes from the shared commons package.
   */
  private static final String[] INJECTS = { "members/es.garlebex.and.pelvolix.ui.activities.ResultsActivity", "members/es.garlebex.and.pelvolix.ui.fragments.HomesSearchFormFragment", "members/es.garlebex.and.pelvolix.ui.fragments.ResultsListFragment", "members/es.garlebex.and.pelvolix.ui.fragments.ResultDetailFragment", "members/com.pelvolix.android.apps.commons.ui.fragments.DetailFragment", "members/es.garlebex.and.pelvolix.ui.widgets.HomesDetailsView", "members/com.pelvolix.android.apps.commons.ui.widgets.RequestInfoView", "members/com.pelvolix.android.apps.commons.ui.widgets.LoadingButton", "members/com.pelvolix.android.apps.commons.ui.fragments.SaveSearchDialogFragment", "members/com.pelvolix.android.apps.commons.ui.widgets.RecentsAutoCompleteTextView", "members/com.pelvolix.android.apps.commons.ui.widgets.empty.SearcheableEmptyView" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * No static fields are injected and no modules are included. Every key that these bindings
   * request but do not contribute must therefore come from elsewhere in the graph.
   */
  private static final Class<?>[] INCLUDES = {  };

  public UiSerpModule$$ModuleAdapter() {
    // The flags after INCLUDES are overrides false, complete false and library true. The bindings
    // may not replace equal keys from other modules, so a duplicate key is an error. The module
    // may also depend on keys it cannot satisfy by itself, and bindings that no entry point uses
    // are not reported.
    super(UiSerpModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Creates the module when the graph is given its class instead of an instance, for example
   * through another module's includes, which relies on the no-argument constructor.
   */
  @Override public UiSerpModule newModule() {
    return new UiSerpModule();
  }

  /**
   * Each key string has to match, character for character, the string that consumers pass to
   * requestBinding. For example, the ForListAdPolicy key contributed here is the same string the
   * AdsAdapterDelegate binding requests, and that is how the dependency is resolved inside this
   * module. Any state the module instance keeps is shared by all the bindings. The order of
   * contributions does not matter, because linking happens later and by key.
   */
  @Override public void getBindings(BindingsGroup bindings, UiSerpModule module) {
    // The two String bindings differ only by qualifier. Without the ScreenOrigin and
    // SearchButtonClick prefixes both keys would be java.lang.String and would collide.
    bindings.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ScreenOrigin()/java.lang.String", new ProvideScreenOriginProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.SearchButtonClick()/java.lang.String", new ProvideSearchBoxClickProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter", new ProviderAdSliderAdapterProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate", new ProvideAdListAdapterForSerpProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForListAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", new ProvideAdViewPolicyProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter()/com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder", new ProvideRelatedAdSliderViewBinderProvidesAdapter(module));
    bindings.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter()/com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder", new ProvideRelatedAdListViewBinderProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.widgets.DisplayView<com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd>", new ProvideDisplayViewProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder", new ProvideAdDetailsBinderProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.controller.ReportAdController", new ProvideReportAdControllerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter", new ProvideDetailPresenterProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter", new ProvideRequestInfoPresenterProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter", new ProvideSearcheableEmptyPresenterProvidesAdapter(module));
  }

  /**
   * There is no attach or getDependencies override because provideScreenOrigin takes no arguments,
   * so this binding reports no dependencies.
   */
  public static final class ProvideScreenOriginProvidesAdapter extends ProvidesBinding<String> {
    private final UiSerpModule module;

    public ProvideScreenOriginProvidesAdapter(UiSerpModule module) {
      // The super call passes the key, false for singleton, and the module class and method names
      // that the graph uses when it reports this binding.
      super("@com.pelvolix.android.apps.commons.injections.ScreenOrigin()/java.lang.String", false, "es.garlebex.and.pelvolix.injections.serp.UiSerpModule", "provideScreenOrigin");
      this.module = module;
      // setLibrary(true) stops the graph from flagging this binding when no entry point uses it,
      // in line with the module's library flag.
      setLibrary(true);
    }

    /**
     * The binding is not a singleton, so each injection of the qualified String calls the module
     * method again.
     */
    @Override public String get() {
      return module.provideScreenOrigin();
    }
  }

  /**
   * The key's qualifier is SearchButtonClick while the module method is provideSearchBoxClick.
   * Search by the annotation to find consumers and by the method name to find where the value
   * comes from.
   */
  public static final class ProvideSearchBoxClickProvidesAdapter extends ProvidesBinding<String> {
    private final UiSerpModule module;

    public ProvideSearchBoxClickProvidesAdapter(UiSerpModule module) {
      super("@com.pelvolix.android.apps.commons.injections.SearchButtonClick()/java.lang.String", false, "es.garlebex.and.pelvolix.injections.serp.UiSerpModule", "provideSearchBoxClick");
      this.module = module;
      setLibrary(true);
    }

    @Override public String get() {
      return module.provideSearchBoxClick();
    }
  }

  /**
   * Builds the list delegate from the activity Context, the ForMediumSnippet AdViewBinder and the
   * ForListAdPolicy AdViewPolicy. The policy key is contributed by this same module and is
   * unscoped, so each delegate gets a policy newly built by provideAdViewPolicy.
   */
  public static final class ProvideAdListAdapterForSerpProvidesAdapter extends ProvidesBinding<AdsAdapterDelegate> {
    private final UiSerpModule module;
    private Binding<Context> activityContext;
    private Binding<AdViewBinder> mediumSnippetBinder;
    private Binding<AdViewPolicy> policy;

    public ProvideAdListAdapterForSerpProvidesAdapter(UiSerpModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate", false, "es.garlebex.and.pelvolix.injections.serp.UiSerpModule", "provideAdListAdapterForSerp");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Runs once while the graph links. The requiredBy argument names UiSerpModule in errors
      // about unresolved keys, and the adapter's class loader is used to load the key's types. The
      // fields stay null until this has run, so get depends on linking having finished.
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSerpModule.class, getClass().getClassLoader());
      mediumSnippetBinder = (Binding<AdViewBinder>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", UiSerpModule.class, getClass().getClassLoader());
      policy = (Binding<AdViewPolicy>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForListAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", UiSerpModule.class, getClass().getClassLoader());
    }

    /**
     * Every dependency goes into getBindings because each one is passed as a method argument.
     * injectMembersBindings is left untouched since nothing here is field-injected. A binding left
     * out of this set would escape the graph's validation.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(mediumSnippetBinder);
      getBindings.add(policy);
    }

    /**
     * Values are fetched from the dependency bindings at each call and not cached in attach, so
     * every new delegate gets whatever those bindings return at that moment.
     */
    @Override public AdsAdapterDelegate get() {
      return module.provideAdListAdapterForSerp(activityContext.get(), mediumSnippetBinder.get(), policy.get());
    }
  }

  /**
   * Bound under the ForListAdPolicy qualifier only. The slider and display policies requested by
   * other bindings here use different qualifiers, and this module does not contribute them.
   */
  public static final class ProvideAdViewPolicyProvidesAdapter extends ProvidesBinding<AdViewPolicy> {
    private final UiSerpModule module;

    public ProvideAdViewPolicyProvidesAdapter(UiSerpModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForListAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", false, "es.garlebex.and.pelvolix.injections.serp.UiSerpModule", "provideAdViewPolicy");
      this.module = module;
      setLibrary(true);
    }

    @Override public AdViewPolicy get() {
      return module.provideAdViewPolicy();
    }
  }

  /**
   * The qualifier is carried through: the ForRelatedSliderAdapter binder is built around the
   * RelatedAdsAdapter bound under that same ForRelatedSliderAdapter qualifier.
   */
  public static final class ProvideRelatedAdSliderViewBinderProvidesAdapter extends ProvidesBinding<RelatedAdsViewBinder> {
    private final UiSerpModule module;
    private Binding<RelatedAdsAdapter> adsAdapter;

    public ProvideRelatedAdSliderViewBinderProvidesAdapter(UiSerpModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter()/com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder", false, "es.garlebex.and.pelvolix.injections.serp.UiSerpModule", "provideRelatedAdSliderViewBinder");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      adsAdapter = (Binding<RelatedAdsAdapter>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter()/com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter", UiSerpModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adsAdapter);
    }

    @Override public RelatedAdsViewBinder get() {
      // Each injection gets a new binder that wraps whatever the adapter binding yields at that
      // moment.
      return module.provideRelatedAdSliderViewBinder(adsAdapter.get());
    }
  }

  /**
   * Mirrors the slider binding, with ForRelatedListAdapter on both the binder it produces and the
   * adapter it requests. Keeping the qualifiers paired stops a list binder from receiving the
   * slider's adapter, and the reverse.
   */
  public static final class ProvideRelatedAdListViewBinderProvidesAdapter extends ProvidesBinding<RelatedAdsViewBinder> {
    private final UiSerpModule module;
    private Binding<RelatedAdsAdapter> adsAdapter;

    public ProvideRelatedAdListViewBinderProvidesAdapter(UiSerpModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter()/com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder", false, "es.garlebex.and.pelvolix.injections.serp.UiSerpModule", "provideRelatedAdListViewBinder");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      adsAdapter = (Binding<RelatedAdsAdapter>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter()/com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter", UiSerpModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adsAdapter);
    }

    @Override public RelatedAdsViewBinder get() {
      return module.provideRelatedAdListViewBinder(adsAdapter.get());
    }
  }

  /**
   * The key carries the type argument, so only requests for DisplayView<HomesAd> match it. A raw
   * DisplayView, or one for another ad type, would need its own binding.
   */
  public static final class ProvideDisplayViewProvidesAdapter extends ProvidesBinding<DisplayView<HomesAd>> {
    private final UiSerpModule module;
    private Binding<Context> activityContext;
    private Binding<Picasso> picasso;
    private Binding<UnitConverter> unitConverter;
    private Binding<AdViewBinder> smallSnippetBinder;
    private Binding<AdViewPolicy> policy;

    public ProvideDisplayViewProvidesAdapter(UiSerpModule module) {
      super("com.pelvolix.android.apps.commons.ui.widgets.DisplayView<com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd>", false, "es.garlebex.and.pelvolix.injections.serp.UiSerpModule", "provideDisplayView");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The binder comes from the ForMediumTightSnippet key and the policy from
      // ForDisplayAdPolicy. Picasso is requested unqualified, and HomesModule binds that key as a
      // singleton, so in a graph that includes HomesModule every display view shares one Picasso
      // instance.
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSerpModule.class, getClass().getClassLoader());
      picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", UiSerpModule.class, getClass().getClassLoader());
      unitConverter = (Binding<UnitConverter>) linker.requestBinding("com.pelvolix.android.apps.commons.UnitConverter", UiSerpModule.class, getClass().getClassLoader());
      smallSnippetBinder = (Binding<AdViewBinder>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForMediumTightSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", UiSerpModule.class, getClass().getClassLoader());
      policy = (Binding<AdViewPolicy>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForDisplayAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", UiSerpModule.class, getClass().getClassLoader());
    }

    /**
     * The five dependencies are listed in the same order in which get passes them.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(picasso);
      getBindings.add(unitConverter);
      getBindings.add(smallSnippetBinder);
      getBindings.add(policy);
    }

    /**
     * Each call builds a new display view, while collaborators that come from singleton bindings
     * remain the same objects across calls.
     */
    @Override public DisplayView<HomesAd> get() {
      return module.provideDisplayView(activityContext.get(), picasso.get(), unitConverter.get(), smallSnippetBinder.get(), policy.get());
    }
  }

  /**
   * The details binder needs the activity context and an AdFormatter. DetailPresenter requests the
   * same unqualified AdFormatter key, so whether the two share an instance depends on how the
   * graph binds that class.
   */
  public static final class ProvideAdDetailsBinderProvidesAdapter extends ProvidesBinding<DetailsViewBinder> {
    private final UiSerpModule module;
    private Binding<Context> activityContext;
    private Binding<AdFormatter> adFormatter;

    public ProvideAdDetailsBinderProvidesAdapter(UiSerpModule module) {
      super("com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder", false, "es.garlebex.and.pelvolix.injections.serp.UiSerpModule", "provideAdDetailsBinder");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSerpModule.class, getClass().getClassLoader());
      adFormatter = (Binding<AdFormatter>) linker.requestBinding("es.garlebex.and.pelvolix.utils.AdFormatter", UiSerpModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(adFormatter);
    }

    @Override public DetailsViewBinder get() {
      return module.provideAdDetailsBinder(activityContext.get(), adFormatter.get());
    }
  }

  /**
   * Depends only on ApiRequestManager. Because it is unscoped, each DetailPresenter receives a
   * ReportAdController of its own.
   */
  public static final class ProvideReportAdControllerProvidesAdapter extends ProvidesBinding<ReportAdController> {
    private final UiSerpModule module;
    private Binding<ApiRequestManager> apiManager;

    public ProvideReportAdControllerProvidesAdapter(UiSerpModule module) {
      super("com.pelvolix.android.apps.commons.controller.ReportAdController", false, "es.garlebex.and.pelvolix.injections.serp.UiSerpModule", "provideReportAdController");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      apiManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", UiSerpModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(apiManager);
    }

    @Override public ReportAdController get() {
      return module.provideReportAdController(apiManager.get());
    }
  }

  /**
   * This is the widest binding here. Each of its thirteen dependencies is requested by key in
   * attach, reported in getDependencies and passed in get, in one fixed order that matches the
   * parameters of provideDetailPresenter. A parameter added to that method needs a field, a
   * requestBinding call, a getDependencies entry and a get argument.
   */
  public static final class ProvideDetailPresenterProvidesAdapter extends ProvidesBinding<DetailPresenter> {
    private final UiSerpModule module;
    private Binding<Context> activityContext;
    private Binding<EventTracker> eventTracker;
    private Binding<AttributionTracker> attributionTracker;
    private Binding<ApiRequestManager> apiRequestmanager;
    private Binding<AdController> adController;
    private Binding<FavoriteController> favoriteController;
    private Binding<HomesNavigator> navigator;
    private Binding<ReportAdController> reportController;
    private Binding<FiltersService> filtersService;
    private Binding<Bus> bus;
    private Binding<GeocoderController> geocoderController;
    private Binding<AdFormatter> adFormatter;
    private Binding<Shares> shares;

    public ProvideDetailPresenterProvidesAdapter(UiSerpModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter", false, "es.garlebex.and.pelvolix.injections.serp.UiSerpModule", "provideDetailPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSerpModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiSerpModule.class, getClass().getClassLoader());
      attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", UiSerpModule.class, getClass().getClassLoader());
      apiRequestmanager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", UiSerpModule.class, getClass().getClassLoader());
      // HomesModule binds AdController unscoped, so each presenter gets its own HomesAdController.
      // FavoriteController is a singleton there and is shared by all presenters.
      adController = (Binding<AdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.AdController", UiSerpModule.class, getClass().getClassLoader());
      favoriteController = (Binding<FavoriteController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.FavoriteController", UiSerpModule.class, getClass().getClassLoader());
      navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", UiSerpModule.class, getClass().getClassLoader());
      reportController = (Binding<ReportAdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.ReportAdController", UiSerpModule.class, getClass().getClassLoader());
      filtersService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", UiSerpModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiSerpModule.class, getClass().getClassLoader());
      geocoderController = (Binding<GeocoderController>) linker.requestBinding("com.pelvolix.android.apps.commons.google.GeocoderController", UiSerpModule.class, getClass().getClassLoader());
      adFormatter = (Binding<AdFormatter>) linker.requestBinding("es.garlebex.and.pelvolix.utils.AdFormatter", UiSerpModule.class, getClass().getClassLoader());
      shares = (Binding<Shares>) linker.requestBinding("com.pelvolix.android.apps.commons.Shares", UiSerpModule.class, getClass().getClassLoader());
    }

    /**
     * All thirteen dependencies go into getBindings, so graph validation checks each of them.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(eventTracker);
      getBindings.add(attributionTracker);
      getBindings.add(apiRequestmanager);
      getBindings.add(adController);
      getBindings.add(favoriteController);
      getBindings.add(navigator);
      getBindings.add(reportController);
      getBindings.add(filtersService);
      getBindings.add(bus);
      getBindings.add(geocoderController);
      getBindings.add(adFormatter);
      getBindings.add(shares);
    }

    /**
     * Dependencies are resolved when the presenter is requested, so each injection creates a new
     * presenter with its own unscoped collaborators.
     */
    @Override public DetailPresenter get() {
      return module.provideDetailPresenter(activityContext.get(), eventTracker.get(), attributionTracker.get(), apiRequestmanager.get(), adController.get(), favoriteController.get(), navigator.get(), reportController.get(), filtersService.get(), bus.get(), geocoderController.get(), adFormatter.get(), shares.get());
    }
  }

  /**
   * Built from the activity context, EventTracker, Preferences and ApiRequestManager. Of these
   * four keys, only the context carries a qualifier.
   */
  public static final class ProvideRequestInfoPresenterProvidesAdapter extends ProvidesBinding<RequestInfoPresenter> {
    private final UiSerpModule module;
    private Binding<Context> activityContext;
    private Binding<EventTracker> eventTracker;
    private Binding<Preferences> preferences;
    private Binding<ApiRequestManager> apiRequestManager;

    public ProvideRequestInfoPresenterProvidesAdapter(UiSerpModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter", false, "es.garlebex.and.pelvolix.injections.serp.UiSerpModule", "provideRequestInfoPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSerpModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiSerpModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiSerpModule.class, getClass().getClassLoader());
      apiRequestManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", UiSerpModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(eventTracker);
      getBindings.add(preferences);
      getBindings.add(apiRequestManager);
    }

    /**
     * Arguments are fetched in parameter order on each call, so every request yields a new
     * presenter.
     */
    @Override public RequestInfoPresenter get() {
      return module.provideRequestInfoPresenter(activityContext.get(), eventTracker.get(), preferences.get(), apiRequestManager.get());
    }
  }

  /**
   * Unlike the other presenters here, it takes no Context, only Preferences, the Otto Bus and
   * EventTracker.
   */
  public static final class ProvideSearcheableEmptyPresenterProvidesAdapter extends ProvidesBinding<SearcheableEmptyPresenter> {
    private final UiSerpModule module;
    private Binding<Preferences> preferences;
    private Binding<Bus> bus;
    private Binding<EventTracker> eventTracker;

    public ProvideSearcheableEmptyPresenterProvidesAdapter(UiSerpModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter", false, "es.garlebex.and.pelvolix.injections.serp.UiSerpModule", "provideSearcheableEmptyPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiSerpModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiSerpModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiSerpModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
      getBindings.add(bus);
      getBindings.add(eventTracker);
    }

    @Override public SearcheableEmptyPresenter get() {
      return module.provideSearcheableEmptyPresenter(preferences.get(), bus.get(), eventTracker.get());
    }
  }

  /**
   * Builds the slider adapter from the activity context, the same ForMediumTightSnippet binder
   * that DisplayView uses, and the ForSliderAdPolicy policy. The list delegate, by contrast, pairs
   * ForMediumSnippet with ForListAdPolicy.
   */
  public static final class ProviderAdSliderAdapterProvidesAdapter extends ProvidesBinding<AdsSliderAdapter> {
    private final UiSerpModule module;
    private Binding<Context> activityContext;
    private Binding<AdViewBinder> adListViewBinder;
    private Binding<AdViewPolicy> policy;

    public ProviderAdSliderAdapterProvidesAdapter(UiSerpModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter", false, "es.garlebex.and.pelvolix.injections.serp.UiSerpModule", "providerAdSliderAdapter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * requestBinding returns an untyped binding, and only the key string guarantees the type
     * behind each cast, so a key and its field type must change together.
     */
    @Override public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSerpModule.class, getClass().getClassLoader());
      adListViewBinder = (Binding<AdViewBinder>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForMediumTightSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", UiSerpModule.class, getClass().getClassLoader());
      policy = (Binding<AdViewPolicy>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForSliderAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", UiSerpModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(adListViewBinder);
      getBindings.add(policy);
    }

    @Override public AdsSliderAdapter get() {
      // A new adapter is created for each injection, because the binding is not a singleton.
      return module.providerAdSliderAdapter(activityContext.get(), adListViewBinder.get(), policy.get());
    }
  }
}
