/*
 * Registers each @Provides method of UiTabBarModule with a Dagger 1 object graph, and lists the
 * classes that module may inject. getBindings adds one nested binding per provide method, each
 * under the exact string key that consumers request. While the graph links, the linker calls each
 * binding's attach to look up the keys it depends on, and reads getDependencies for validation.
 * Later, get pulls one value from each dependency and passes them, in order, to the matching
 * module method. All the bindings share the one UiTabBarModule instance they were built with, and
 * every one is registered as non-singleton, so each get builds a new object.
 */
package es.garlebex.and.pelvolix.injections.tabbar;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.googlecloudmessaging.GcmManager;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.TabBarAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.DividerAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.FilterModelViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearchFormWithToolbarPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.TabBarPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.TabBarSearchesBadgePresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenAppRatePresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenFavouritesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.DisplayView;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.commons.utils.NetworkUtils;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.ui.presenters.ResultsToolbarPresenter;
import es.garlebex.and.pelvolix.utils.AdFormatter;
import es.garlebex.and.pelvolix.utils.RecentSearchFormatter;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link UiTabBarModule}.
 */
public final class UiTabBarModule$$ModuleAdapter extends ModuleAdapter<UiTabBarModule> {
  private static final String[] INJECTS = { "members/es.garlebex.and.pelvolix.ui.activities.HomesTabBarActivity", "members/com.pelvolix.android.apps.commons.ui.activities.TabBarActivity", "members/com.pelvolix.android.apps.commons.ui.presenters.TabBarPresenter", "members/es.garlebex.and.pelvolix.ui.fragments.HomesHomescreenWithToolbarFragment", "members/com.pelvolix.android.apps.commons.ui.fragments.SearchesRecentFragment", "members/com.pelvolix.android.apps.commons.ui.fragments.SearchesWithToolbarFragment", "members/es.garlebex.and.pelvolix.ui.fragments.HomesSearchFormWithToolbarFragment", "members/es.garlebex.and.pelvolix.ui.fragments.HomesSearchFormFragment", "members/es.garlebex.and.pelvolix.ui.fragments.ResultsListWithToolbarFragment", "members/es.garlebex.and.pelvolix.ui.fragments.HomesFavoritesWithToolbarFragment", "members/es.garlebex.and.pelvolix.ui.fragments.HomesSearchesWithToolbarFragment", "members/com.pelvolix.android.apps.commons.ui.widgets.tabbar.BottomNavigationTabbar", "members/com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView", "members/es.garlebex.and.pelvolix.ui.widgets.homescreen.MapCardView", "members/com.pelvolix.android.apps.commons.ui.widgets.FavouritesCardView", "members/es.garlebex.and.pelvolix.ui.fragments.ResultsListFragment", "members/com.pelvolix.android.apps.commons.ui.fragments.SaveSearchDialogFragment", "members/es.garlebex.and.pelvolix.ui.fragments.ResultDetailFragment", "members/com.pelvolix.android.apps.commons.ui.fragments.DetailFragment", "members/es.garlebex.and.pelvolix.ui.widgets.HomesDetailsView", "members/es.garlebex.and.pelvolix.ui.presenters.HomesResultsPresenter", "members/com.pelvolix.android.apps.commons.ui.widgets.RecentsAutoCompleteTextView", "members/com.pelvolix.android.apps.commons.ui.widgets.RequestInfoView", "members/com.pelvolix.android.apps.commons.ui.widgets.LoadingButton", "members/com.pelvolix.android.apps.commons.ui.widgets.empty.SearcheableEmptyView", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  /**
   * Empty: the module includes no other modules. Every key requested below that this adapter does
   * not bind itself must come from another module the graph is built with.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  /**
   * Takes no arguments. The framework locates this class by the module's class name plus the
   * $$ModuleAdapter suffix and instantiates it, so both the name and the no-argument form have to
   * stay as they are.
   */
  public UiTabBarModule$$ModuleAdapter() {
    // The flags mirror the @Module annotation. Overrides is false, so these bindings may not
    // replace others under the same key. Complete is false, so this module may depend on keys such
    // as Bus or HomesNavigator that it does not bind. Library is true, so provided types nobody
    // requests are not reported as errors.
    super(UiTabBarModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, UiTabBarModule module) {
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.SearchFormWithToolbarPresenter", new ProvideSearchFormFullPresenterProvidesAdapter(module));
    // Key example: the qualifier ScreenOrigin, its empty argument list "()", a slash, then
    // java.lang.String. It differs from the SearchButtonClick String key below only in that
    // prefix.
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ScreenOrigin()/java.lang.String", new ProvideScreenOriginProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.TabBarPresenter", new ProvideTabBarPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.TabBarAdapter", new ProvideTabBarAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.TabBarSearchesBadgePresenter", new ProvideTabBarSearchesBadgePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter", new ProvideRecentSearchesPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenPresenter", new ProvideHomescreenPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenFavouritesPresenter", new ProvideHomescreenFavouritesPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenAppRatePresenter", new ProvideHomescreenAppRatePresenterProvidesAdapter(module));
    // The unqualified SearchViewBinder key. The SearchesRecyclerAdapter and
    // SearchesAdapterDelegate bindings both request it, so each of those objects gets its own
    // binder from provideJobsRecentSearchViewBinder.
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", new ProvideJobsRecentSearchViewBinderProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter", new ProvideRecentSearchesAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.SearchButtonClick()/java.lang.String", new ProvideSearchBoxClickProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter", new ProvideAllSearchesDelegatesAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate", new ProvideSearchesAdapterDelegateProvidesAdapter(module));
    // Registered under the unqualified AdsAdapterDelegate key, but built by
    // provideAdListAdapterForSerp. Consumers see only the key, never the method name.
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate", new ProvideAdListAdapterForSerpProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter", new ProviderAdSliderAdapterProvidesAdapter(module));
    // These two RelatedAdsViewBinder keys differ only by qualifier. Each provider asks for the
    // RelatedAdsAdapter carrying the same qualifier as its own key, which pairs the slider binder
    // with the slider adapter and the list binder with the list adapter.
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter()/com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder", new ProvideRelatedAdSliderViewBinderProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter()/com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder", new ProvideRelatedAdListViewBinderProvidesAdapter(module));
    // The key spells out the type argument, so consumers must ask for DisplayView<HomesAd>. A raw
    // DisplayView, or a DisplayView of another type, is a different key with no binding in this
    // adapter.
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.widgets.DisplayView<com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd>", new ProvideDisplayViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder", new ProvideAdDetailsBinderProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.controller.ReportAdController", new ProvideReportAdControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter", new ProvideDetailPresenterProvidesAdapter(module));
    // The ForListAdPolicy policy is the only AdViewPolicy key bound here. The display and slider
    // policies requested further down use other qualifiers.
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForListAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", new ProvideAdViewPolicyProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter", new ProvideRequestInfoPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter", new ProvideSearcheableEmptyPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.binders.FilterModelViewBinder", new ProvideFilterModelViewBinderProvidesAdapter(module));
    // Lookup is by key alone, so the order of these calls does not affect which binding a consumer
    // receives.
    map.contributeProvidesBinding("es.garlebex.and.pelvolix.ui.presenters.ResultsToolbarPresenter", new ProvideResultsToolbarPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<ResultsToolbarPresenter>} which was generated by
   * {@link UiTabBarModule#provideResultsToolbarPresenter(android.content.Context, FiltersService, StringHelper)}.
   */
  public static final class ProvideResultsToolbarPresenterProvidesAdapter extends ProvidesBinding<ResultsToolbarPresenter> {
    /**
     * The module instance handed over by getBindings. Every get delegates to its
     * provideResultsToolbarPresenter.
     */
    private final UiTabBarModule module;
    /**
     * Dependency bindings, each null until attach fills it. They hold bindings rather than values,
     * so every get fetches values at call time.
     */
    private Binding<Context> context;
    private Binding<FiltersService> service;
    private Binding<StringHelper> stringHelper;

    /**
     * Registers under the ResultsToolbarPresenter key with singleton set to false, so the linker
     * does not cache the result and each get builds a new presenter. The module class name and
     * method name describe this binding in error messages. setLibrary(true) exempts it from the
     * unused-binding check, matching library = true on the module.
     */
    public ProvideResultsToolbarPresenterProvidesAdapter(UiTabBarModule module) {
      super("es.garlebex.and.pelvolix.ui.presenters.ResultsToolbarPresenter", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideResultsToolbarPresenter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * The linker calls attach during linking, before any get. Each requestBinding names the wanted
     * key, passes UiTabBarModule as the requester for error reports, and passes this class's
     * loader so the linker can load the key's class when it has to build a binding on demand. The
     * Context requested is the ForActivityContext-qualified one; an unqualified Context is a
     * separate key and is not asked for.
     */
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiTabBarModule.class, getClass().getClassLoader());
      service = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", UiTabBarModule.class, getClass().getClassLoader());
      stringHelper = (Binding<StringHelper>) linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper", UiTabBarModule.class, getClass().getClassLoader());
    }

    /**
     * Reports the three bindings get reads, so graph validation can check that they exist and can
     * find dependency cycles through them. Nothing goes into injectMembersBindings, because the
     * object comes from a module method, not from field injection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(service);
      getBindings.add(stringHelper);
    }

    /**
     * Fetches each dependency and passes the values in the module method's parameter order:
     * context, filters service, string helper. Calling get before attach would dereference a null
     * field.
     */
    @Override public ResultsToolbarPresenter get() {
      return module.provideResultsToolbarPresenter(context.get(), service.get(), stringHelper.get());
    }
  }

  /**
   * A {@code Binding<FilterModelViewBinder>} which was generated by
   * {@link UiTabBarModule#provideFilterModelViewBinder(android.content.Context)}.
   */
  public static final class ProvideFilterModelViewBinderProvidesAdapter extends ProvidesBinding<FilterModelViewBinder> {
    private final UiTabBarModule module;
    /**
     * The only dependency: the activity-qualified Context, set by attach.
     */
    private Binding<Context> context;

    /**
     * Unqualified FilterModelViewBinder key, non-singleton: each consumer that asks receives its
     * own binder.
     */
    public ProvideFilterModelViewBinderProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.binders.FilterModelViewBinder", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideFilterModelViewBinder");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests only the ForActivityContext Context, so linking this binding fails if the graph has
     * no such key.
     */
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiTabBarModule.class, getClass().getClassLoader());
    }

    /**
     * One dependency reported, matching the single request in attach. The two methods must list
     * the same bindings, or validation misses an edge.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    /**
     * Builds a new FilterModelViewBinder from the activity context on each call.
     */
    @Override public FilterModelViewBinder get() {
      return module.provideFilterModelViewBinder(context.get());
    }
  }

  /**
   * A {@code Binding<SearcheableEmptyPresenter>} which was generated by
   * {@link UiTabBarModule#provideSearcheableEmptyPresenter(com.pelvolix.android.apps.commons.Preferences, com.squareup.otto.Bus, com.pelvolix.android.apps.commons.tracker.analysis.EventTracker)}.
   */
  public static final class ProvideSearcheableEmptyPresenterProvidesAdapter extends ProvidesBinding<SearcheableEmptyPresenter> {
    private final UiTabBarModule module;
    /**
     * Bindings for Preferences, the Otto Bus and EventTracker, all unqualified and none bound in
     * this adapter.
     */
    private Binding<Preferences> preferences;
    private Binding<Bus> bus;
    private Binding<EventTracker> eventTracker;

    /**
     * Keyed by the base SearcheableEmptyPresenter type, so consumers injecting that type get
     * whatever the module method returns, here a HomesSearcheableEmptyPresenter.
     */
    public ProvideSearcheableEmptyPresenterProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideSearcheableEmptyPresenter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * All three keys must be supplied by other modules in the graph. If any is absent, linking
     * reports it and names UiTabBarModule as the requester.
     */
    @Override public void attach(Linker linker) {
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiTabBarModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiTabBarModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiTabBarModule.class, getClass().getClassLoader());
    }

    /**
     * The three dependencies, in the same order attach requested them.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
      getBindings.add(bus);
      getBindings.add(eventTracker);
    }

    /**
     * Passes preferences, bus and tracker in that order, matching the module method's parameters.
     */
    @Override public SearcheableEmptyPresenter get() {
      return module.provideSearcheableEmptyPresenter(preferences.get(), bus.get(), eventTracker.get());
    }
  }

  /**
   * A {@code Binding<RequestInfoPresenter>} which was generated by
   * {@link UiTabBarModule#provideRequestInfoPresenter(android.content.Context, com.pelvolix.android.apps.commons.tracker.analysis.EventTracker, com.pelvolix.android.apps.commons.Preferences, com.pelvolix.android.apps.commons.api.ApiRequestManager)}.
   */
  public static final class ProvideRequestInfoPresenterProvidesAdapter extends ProvidesBinding<RequestInfoPresenter> {
    private final UiTabBarModule module;
    /**
     * The activity-qualified Context. The field name differs from the 'context' fields in
     * neighbouring bindings, but the key is the same.
     */
    private Binding<Context> activityContext;
    private Binding<EventTracker> eventTracker;
    private Binding<Preferences> preferences;
    private Binding<ApiRequestManager> apiRequestManager;

    /**
     * Non-singleton binding for the base RequestInfoPresenter key; the module method decides the
     * concrete class.
     */
    public ProvideRequestInfoPresenterProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideRequestInfoPresenter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests four keys, and only the Context carries a qualifier. The ReportAdController,
     * DetailPresenter, TabBarPresenter and HomescreenPresenter bindings request the same
     * ApiRequestManager key, so all of them resolve it through one binding in the graph.
     */
    @Override public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiTabBarModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiTabBarModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiTabBarModule.class, getClass().getClassLoader());
      apiRequestManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", UiTabBarModule.class, getClass().getClassLoader());
    }

    /**
     * Lists the four bindings attach filled, for validation and cycle checks.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(eventTracker);
      getBindings.add(preferences);
      getBindings.add(apiRequestManager);
    }

    /**
     * Fetches the four values in the order context, tracker, preferences, API manager, and returns
     * a new presenter on each call.
     */
    @Override public RequestInfoPresenter get() {
      return module.provideRequestInfoPresenter(activityContext.get(), eventTracker.get(), preferences.get(), apiRequestManager.get());
    }
  }

  /**
   * A {@code Binding<AdViewPolicy>} which was generated by
   * {@link UiTabBarModule#provideAdViewPolicy()}.
   */
  public static final class ProvideAdViewPolicyProvidesAdapter extends ProvidesBinding<AdViewPolicy> {
    /**
     * The only state. provideAdViewPolicy takes no arguments, so this class needs no dependency
     * fields.
     */
    private final UiTabBarModule module;

    public ProvideAdViewPolicyProvidesAdapter(UiTabBarModule module) {
      // The key carries the ForListAdPolicy qualifier, exactly the key the AdsAdapterDelegate
      // binding requests for its policy. The display and slider policies are requested under other
      // qualifiers that no binding in this adapter supplies.
      super("@com.pelvolix.android.apps.commons.injections.ForListAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideAdViewPolicy");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Overrides neither attach nor getDependencies: with no inputs, the inherited versions, which
     * do nothing, are enough. Each call returns a new policy object, because the binding is not a
     * singleton.
     */
    @Override public AdViewPolicy get() {
      return module.provideAdViewPolicy();
    }
  }

  /**
   * A {@code Binding<DetailPresenter>} which was generated by
   * {@link UiTabBarModule#provideDetailPresenter(android.content.Context, com.pelvolix.android.apps.commons.tracker.analysis.EventTracker, com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker, com.pelvolix.android.apps.commons.api.ApiRequestManager, com.pelvolix.android.apps.commons.controller.AdController, com.pelvolix.android.apps.commons.controller.FavoriteController, es.garlebex.and.pelvolix.ui.navigator.HomesNavigator, com.pelvolix.android.apps.commons.controller.ReportAdController, com.pelvolix.android.apps.commons.FiltersService, com.squareup.otto.Bus, com.pelvolix.android.apps.commons.google.GeocoderController, es.garlebex.and.pelvolix.utils.AdFormatter, com.pelvolix.android.apps.commons.Shares)}.
   */
  public static final class ProvideDetailPresenterProvidesAdapter extends ProvidesBinding<DetailPresenter> {
    private final UiTabBarModule module;
    /**
     * Thirteen dependency bindings, in the exact order the module method takes them. Only
     * activityContext is qualified.
     */
    private Binding<Context> activityContext;
    private Binding<EventTracker> eventTracker;
    private Binding<AttributionTracker> attributionTracker;
    private Binding<ApiRequestManager> apiRequestmanager;
    private Binding<AdController> adController;
    private Binding<FavoriteController> favoriteController;
    private Binding<HomesNavigator> navigator;
    /**
     * ReportAdController is bound in this same adapter, so this resolves to
     * provideReportAdController, which wraps the ApiRequestManager in a HomesReportAdController.
     * Each DetailPresenter therefore gets its own report controller.
     */
    private Binding<ReportAdController> reportController;
    private Binding<FiltersService> filtersService;
    private Binding<Bus> bus;
    private Binding<GeocoderController> geocoderController;
    private Binding<AdFormatter> adFormatter;
    private Binding<Shares> shares;

    /**
     * Keyed by the base DetailPresenter type; the module chooses the concrete class.
     */
    public ProvideDetailPresenterProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideDetailPresenter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Of the keys requested here, only ReportAdController is provided by this adapter. The rest,
     * including HomesNavigator, AdFormatter, GeocoderController and Shares, must be bound
     * elsewhere in the graph for linking to succeed.
     */
    @Override public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiTabBarModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiTabBarModule.class, getClass().getClassLoader());
      attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", UiTabBarModule.class, getClass().getClassLoader());
      apiRequestmanager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", UiTabBarModule.class, getClass().getClassLoader());
      adController = (Binding<AdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.AdController", UiTabBarModule.class, getClass().getClassLoader());
      favoriteController = (Binding<FavoriteController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.FavoriteController", UiTabBarModule.class, getClass().getClassLoader());
      navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", UiTabBarModule.class, getClass().getClassLoader());
      reportController = (Binding<ReportAdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.ReportAdController", UiTabBarModule.class, getClass().getClassLoader());
      filtersService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", UiTabBarModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiTabBarModule.class, getClass().getClassLoader());
      geocoderController = (Binding<GeocoderController>) linker.requestBinding("com.pelvolix.android.apps.commons.google.GeocoderController", UiTabBarModule.class, getClass().getClassLoader());
      adFormatter = (Binding<AdFormatter>) linker.requestBinding("es.garlebex.and.pelvolix.utils.AdFormatter", UiTabBarModule.class, getClass().getClassLoader());
      shares = (Binding<Shares>) linker.requestBinding("com.pelvolix.android.apps.commons.Shares", UiTabBarModule.class, getClass().getClassLoader());
    }

    /**
     * Thirteen entries matching attach. Leaving one out here would hide that dependency, and any
     * cycle through it, from validation.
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
     * Each call fetches all thirteen values before the module method runs. Building one
     * DetailPresenter therefore also builds a fresh ReportAdController, and a fresh instance of
     * every other dependency that is bound as non-singleton.
     */
    @Override public DetailPresenter get() {
      return module.provideDetailPresenter(activityContext.get(), eventTracker.get(), attributionTracker.get(), apiRequestmanager.get(), adController.get(), favoriteController.get(), navigator.get(), reportController.get(), filtersService.get(), bus.get(), geocoderController.get(), adFormatter.get(), shares.get());
    }
  }

  /**
   * A {@code Binding<ReportAdController>} which was generated by
   * {@link UiTabBarModule#provideReportAdController(com.pelvolix.android.apps.commons.api.ApiRequestManager)}.
   */
  public static final class ProvideReportAdControllerProvidesAdapter extends ProvidesBinding<ReportAdController> {
    private final UiTabBarModule module;
    /**
     * The API manager binding; the module wraps its value in a HomesReportAdController.
     */
    private Binding<ApiRequestManager> apiManager;

    /**
     * Unqualified ReportAdController key. The DetailPresenter binding in this adapter requests
     * this same key.
     */
    public ProvideReportAdControllerProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.controller.ReportAdController", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideReportAdController");
      this.module = module;
      setLibrary(true);
    }

    /**
     * One request, for the unqualified ApiRequestManager.
     */
    @Override public void attach(Linker linker) {
      apiManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", UiTabBarModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(apiManager);
    }

    /**
     * Returns a new controller on every call.
     */
    @Override public ReportAdController get() {
      return module.provideReportAdController(apiManager.get());
    }
  }

  /**
   * A {@code Binding<DetailsViewBinder>} which was generated by
   * {@link UiTabBarModule#provideAdDetailsBinder(android.content.Context, es.garlebex.and.pelvolix.utils.AdFormatter)}.
   */
  public static final class ProvideAdDetailsBinderProvidesAdapter extends ProvidesBinding<DetailsViewBinder> {
    private final UiTabBarModule module;
    /**
     * The activity-qualified Context and the AdFormatter, two inputs the DetailPresenter binding
     * also draws on.
     */
    private Binding<Context> activityContext;
    private Binding<AdFormatter> adFormatter;

    /**
     * Keyed by the base DetailsViewBinder type; the concrete binder class never appears in the
     * key.
     */
    public ProvideAdDetailsBinderProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideAdDetailsBinder");
      this.module = module;
      setLibrary(true);
    }

    /**
     * AdFormatter is not bound in this adapter; the graph must provide it.
     */
    @Override public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiTabBarModule.class, getClass().getClassLoader());
      adFormatter = (Binding<AdFormatter>) linker.requestBinding("es.garlebex.and.pelvolix.utils.AdFormatter", UiTabBarModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(adFormatter);
    }

    /**
     * Passes context, then formatter, as the module method's signature orders them.
     */
    @Override public DetailsViewBinder get() {
      return module.provideAdDetailsBinder(activityContext.get(), adFormatter.get());
    }
  }

  /**
   * A {@code Binding<DisplayView >} which was generated by
   * {@link UiTabBarModule#provideDisplayView(android.content.Context, com.squareup.picasso.Picasso, com.pelvolix.android.apps.commons.UnitConverter, com.pelvolix.android.apps.commons.ui.binders.AdViewBinder, com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy)}.
   */
  public static final class ProvideDisplayViewProvidesAdapter extends ProvidesBinding<DisplayView < HomesAd>> {
    private final UiTabBarModule module;
    private Binding<Context> activityContext;
    private Binding<Picasso> picasso;
    private Binding<UnitConverter> unitConverter;
    /**
     * Holds the ForMediumTightSnippet-qualified AdViewBinder, the same key the AdsSliderAdapter
     * binding requests.
     */
    private Binding<AdViewBinder> smallSnippetBinder;
    /**
     * Holds the ForDisplayAdPolicy-qualified policy. Unlike the list policy, this key is not bound
     * in this adapter.
     */
    private Binding<AdViewPolicy> policy;

    public ProvideDisplayViewProvidesAdapter(UiTabBarModule module) {
      // The key text includes the type argument HomesAd, so only requests for DisplayView<HomesAd>
      // reach this binding. The class itself extends ProvidesBinding of that parameterised type.
      super("com.pelvolix.android.apps.commons.ui.widgets.DisplayView<com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd>", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideDisplayView");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Five requests. The two qualified ones, snippet binder and display policy, must match the
     * qualifiers on the module method's parameters exactly; otherwise the binding would fetch a
     * different object or fail to link.
     */
    @Override public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiTabBarModule.class, getClass().getClassLoader());
      picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", UiTabBarModule.class, getClass().getClassLoader());
      unitConverter = (Binding<UnitConverter>) linker.requestBinding("com.pelvolix.android.apps.commons.UnitConverter", UiTabBarModule.class, getClass().getClassLoader());
      smallSnippetBinder = (Binding<AdViewBinder>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForMediumTightSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", UiTabBarModule.class, getClass().getClassLoader());
      policy = (Binding<AdViewPolicy>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForDisplayAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", UiTabBarModule.class, getClass().getClassLoader());
    }

    /**
     * Five entries, the same set attach requested.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(picasso);
      getBindings.add(unitConverter);
      getBindings.add(smallSnippetBinder);
      getBindings.add(policy);
    }

    /**
     * Builds a new DisplayView<HomesAd> on each call from the current values of all five bindings.
     */
    @Override public DisplayView < HomesAd> get() {
      return module.provideDisplayView(activityContext.get(), picasso.get(), unitConverter.get(), smallSnippetBinder.get(), policy.get());
    }
  }

  /**
   * A {@code Binding<RelatedAdsViewBinder>} which was generated by
   * {@link UiTabBarModule#provideRelatedAdListViewBinder(com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter)}.
   */
  public static final class ProvideRelatedAdListViewBinderProvidesAdapter extends ProvidesBinding<RelatedAdsViewBinder> {
    private final UiTabBarModule module;
    /**
     * Holds the ForRelatedListAdapter-qualified RelatedAdsAdapter, matching the
     * ForRelatedListAdapter key this binding is registered under.
     */
    private Binding<RelatedAdsAdapter> adsSliderAdapter;

    /**
     * The key carries the ForRelatedListAdapter qualifier. A request for an unqualified
     * RelatedAdsViewBinder finds neither this binding nor the slider one.
     */
    public ProvideRelatedAdListViewBinderProvidesAdapter(UiTabBarModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter()/com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideRelatedAdListViewBinder");
      this.module = module;
      setLibrary(true);
    }

    /**
     * The qualifier on the requested adapter matches the one on this binding's own key. Swapping
     * it would hand the list binder the slider adapter.
     */
    @Override public void attach(Linker linker) {
      adsSliderAdapter = (Binding<RelatedAdsAdapter>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter()/com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter", UiTabBarModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adsSliderAdapter);
    }

    /**
     * Wraps a freshly fetched adapter in a new RelatedAdsViewBinder on each call.
     */
    @Override public RelatedAdsViewBinder get() {
      return module.provideRelatedAdListViewBinder(adsSliderAdapter.get());
    }
  }

  /**
   * A {@code Binding<RelatedAdsViewBinder>} which was generated by
   * {@link UiTabBarModule#provideRelatedAdSliderViewBinder(com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter)}.
   */
  public static final class ProvideRelatedAdSliderViewBinderProvidesAdapter extends ProvidesBinding<RelatedAdsViewBinder> {
    private final UiTabBarModule module;
    /**
     * Holds the ForRelatedSliderAdapter-qualified RelatedAdsAdapter.
     */
    private Binding<RelatedAdsAdapter> adsSliderAdapter;

    public ProvideRelatedAdSliderViewBinderProvidesAdapter(UiTabBarModule module) {
      // Registered under the ForRelatedSliderAdapter qualifier. It has the same shape as the list
      // variant, and both call module methods that build a RelatedAdsViewBinder around the adapter
      // they receive.
      super("@com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter()/com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideRelatedAdSliderViewBinder");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the slider-qualified adapter, which no binding in this adapter provides.
      adsSliderAdapter = (Binding<RelatedAdsAdapter>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter()/com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter", UiTabBarModule.class, getClass().getClassLoader());
    }

    /**
     * One dependency, the slider adapter.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adsSliderAdapter);
    }

    /**
     * Returns a new binder around the slider adapter on each call.
     */
    @Override public RelatedAdsViewBinder get() {
      return module.provideRelatedAdSliderViewBinder(adsSliderAdapter.get());
    }
  }

  /**
   * A {@code Binding<AdsSliderAdapter >} which was generated by
   * {@link UiTabBarModule#providerAdSliderAdapter(android.content.Context, com.pelvolix.android.apps.commons.ui.binders.AdViewBinder, com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy)}.
   */
  public static final class ProviderAdSliderAdapterProvidesAdapter extends ProvidesBinding<AdsSliderAdapter> {
    private final UiTabBarModule module;
    private Binding<Context> activityContext;
    /**
     * Holds the ForMediumTightSnippet AdViewBinder, a key shared with the DisplayView binding.
     * Whether the two receive the same instance depends on how that key is bound in the graph.
     */
    private Binding<AdViewBinder> adListViewBinder;
    private Binding<AdViewPolicy> policy;

    /**
     * Registered under the unqualified AdsSliderAdapter key. The method name string
     * providerAdSliderAdapter is used only to describe this binding in messages.
     */
    public ProviderAdSliderAdapterProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "providerAdSliderAdapter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * The policy comes from the ForSliderAdPolicy key and the binder from ForMediumTightSnippet.
     * Compared with DisplayView, the binder key is the same and only the policy qualifier differs.
     */
    @Override public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiTabBarModule.class, getClass().getClassLoader());
      adListViewBinder = (Binding<AdViewBinder>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForMediumTightSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", UiTabBarModule.class, getClass().getClassLoader());
      policy = (Binding<AdViewPolicy>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForSliderAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", UiTabBarModule.class, getClass().getClassLoader());
    }

    /**
     * The three dependencies attach requested, reported for validation.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(adListViewBinder);
      getBindings.add(policy);
    }

    /**
     * Passes context, binder and policy, and returns a new AdsSliderAdapter on each call.
     */
    @Override public AdsSliderAdapter get() {
      return module.providerAdSliderAdapter(activityContext.get(), adListViewBinder.get(), policy.get());
    }
  }

  /**
   * A {@code Binding<AdsAdapterDelegate >} which was generated by
   * {@link UiTabBarModule#provideAdListAdapterForSerp(android.content.Context, com.pelvolix.android.apps.commons.ui.binders.AdViewBinder, com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy)}.
   */
  public static final class ProvideAdListAdapterForSerpProvidesAdapter extends ProvidesBinding<AdsAdapterDelegate> {
    private final UiTabBarModule module;
    private Binding<Context> activityContext;
    /**
     * Holds the ForMediumSnippet AdViewBinder, a different key from the ForMediumTightSnippet one
     * used by the slider and display bindings.
     */
    private Binding<AdViewBinder> mediumSnippetBinder;
    /**
     * Holds the ForListAdPolicy policy, which resolves to the provideAdViewPolicy binding in this
     * adapter.
     */
    private Binding<AdViewPolicy> policy;

    /**
     * Unqualified AdsAdapterDelegate key, built by the module method provideAdListAdapterForSerp.
     */
    public ProvideAdListAdapterForSerpProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideAdListAdapterForSerp");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Of the three keys, only the list policy is bound here. Each get of this binding therefore
     * also creates a new policy object through provideAdViewPolicy.
     */
    @Override public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiTabBarModule.class, getClass().getClassLoader());
      mediumSnippetBinder = (Binding<AdViewBinder>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", UiTabBarModule.class, getClass().getClassLoader());
      policy = (Binding<AdViewPolicy>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForListAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", UiTabBarModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(mediumSnippetBinder);
      getBindings.add(policy);
    }

    /**
     * Returns a new delegate built from the context, the medium snippet binder and the list
     * policy.
     */
    @Override public AdsAdapterDelegate get() {
      return module.provideAdListAdapterForSerp(activityContext.get(), mediumSnippetBinder.get(), policy.get());
    }
  }

  /**
   * A {@code Binding<SearchesAdapterDelegate>} which was generated by
   * {@link UiTabBarModule#provideSearchesAdapterDelegate(android.content.Context, com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder)}.
   */
  public static final class ProvideSearchesAdapterDelegateProvidesAdapter extends ProvidesBinding<SearchesAdapterDelegate> {
    private final UiTabBarModule module;
    private Binding<Context> context;
    /**
     * The unqualified SearchViewBinder, which this adapter binds through
     * provideJobsRecentSearchViewBinder.
     */
    private Binding<SearchViewBinder> viewBinder;

    /**
     * Non-singleton, so each request yields its own delegate, including the two requests made by
     * the AllSearchesDelegatesAdapter binding.
     */
    public ProvideSearchesAdapterDelegateProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideSearchesAdapterDelegate");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests the activity Context and the SearchViewBinder. The binder key is satisfied in this
     * adapter; the Context key is not.
     */
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiTabBarModule.class, getClass().getClassLoader());
      viewBinder = (Binding<SearchViewBinder>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", UiTabBarModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(viewBinder);
    }

    /**
     * Each call fetches a new SearchViewBinder, so no two delegates share a binder while these
     * bindings stay unscoped.
     */
    @Override public SearchesAdapterDelegate get() {
      return module.provideSearchesAdapterDelegate(context.get(), viewBinder.get());
    }
  }

  /**
   * A {@code Binding<AllSearchesDelegatesAdapter>} which was generated by
   * {@link UiTabBarModule#provideAllSearchesDelegatesAdapter(android.content.Context, com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate, com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate, com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate, com.pelvolix.android.apps.commons.ui.adapters.delegates.DividerAdapterDelegate)}.
   */
  public static final class ProvideAllSearchesDelegatesAdapterProvidesAdapter extends ProvidesBinding<AllSearchesDelegatesAdapter> {
    private final UiTabBarModule module;
    private Binding<Context> context;
    /**
     * newDelegate and allDelegate request the same unqualified key; only their names tell them
     * apart, and the graph treats them alike.
     */
    private Binding<SearchesAdapterDelegate> newDelegate;
    private Binding<SearchesAdapterDelegate> allDelegate;
    private Binding<SectionHeaderAdapterDelegate> sectionDelegate;
    private Binding<DividerAdapterDelegate> dividerDelegate;

    public ProvideAllSearchesDelegatesAdapterProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideAllSearchesDelegatesAdapter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Both SearchesAdapterDelegate requests use one key, so both fields refer to the binding for
     * that key. SectionHeaderAdapterDelegate and DividerAdapterDelegate are not bound in this
     * adapter.
     */
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiTabBarModule.class, getClass().getClassLoader());
      newDelegate = (Binding<SearchesAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate", UiTabBarModule.class, getClass().getClassLoader());
      allDelegate = (Binding<SearchesAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate", UiTabBarModule.class, getClass().getClassLoader());
      sectionDelegate = (Binding<SectionHeaderAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate", UiTabBarModule.class, getClass().getClassLoader());
      dividerDelegate = (Binding<DividerAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.DividerAdapterDelegate", UiTabBarModule.class, getClass().getClassLoader());
    }

    /**
     * Adds both delegate fields, even though they were requested under one key.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(newDelegate);
      getBindings.add(allDelegate);
      getBindings.add(sectionDelegate);
      getBindings.add(dividerDelegate);
    }

    /**
     * Trace of one call: newDelegate and allDelegate are fetched separately. Because the delegate
     * binding is not a singleton, each fetch runs provideSearchesAdapterDelegate, which in turn
     * fetches its own SearchViewBinder. One AllSearchesDelegatesAdapter thus comes with two
     * delegates and two HomesRecentSearchViewBinder objects.
     */
    @Override public AllSearchesDelegatesAdapter get() {
      return module.provideAllSearchesDelegatesAdapter(context.get(), newDelegate.get(), allDelegate.get(), sectionDelegate.get(), dividerDelegate.get());
    }
  }

  /**
   * A {@code Binding<String>} which was generated by
   * {@link UiTabBarModule#provideSearchBoxClick()}.
   */
  public static final class ProvideSearchBoxClickProvidesAdapter extends ProvidesBinding<String> {
    private final UiTabBarModule module;

    /**
     * Registered under the SearchButtonClick-qualified String key. The ScreenOrigin String binding
     * has the same type, so the qualifier is what separates the two.
     */
    public ProvideSearchBoxClickProvidesAdapter(UiTabBarModule module) {
      super("@com.pelvolix.android.apps.commons.injections.SearchButtonClick()/java.lang.String", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideSearchBoxClick");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Returns the module's fixed string. With no dependencies, attach and getDependencies keep
     * their empty inherited forms.
     */
    @Override public String get() {
      return module.provideSearchBoxClick();
    }
  }

  /**
   * A {@code Binding<SearchesRecyclerAdapter >} which was generated by
   * {@link UiTabBarModule#provideRecentSearchesAdapter(com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder)}.
   */
  public static final class ProvideRecentSearchesAdapterProvidesAdapter extends ProvidesBinding<SearchesRecyclerAdapter> {
    private final UiTabBarModule module;
    /**
     * The SearchViewBinder binding, the same key the searches delegate binding uses.
     */
    private Binding<SearchViewBinder> binder;

    /**
     * Unqualified SearchesRecyclerAdapter key, filled by provideRecentSearchesAdapter.
     */
    public ProvideRecentSearchesAdapterProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideRecentSearchesAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      binder = (Binding<SearchViewBinder>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", UiTabBarModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(binder);
    }

    /**
     * Builds a new recycler adapter on each call, around a new binder fetched from the
     * SearchViewBinder binding.
     */
    @Override public SearchesRecyclerAdapter get() {
      return module.provideRecentSearchesAdapter(binder.get());
    }
  }

  /**
   * A {@code Binding<SearchViewBinder>} which was generated by
   * {@link UiTabBarModule#provideJobsRecentSearchViewBinder(android.content.Context, es.garlebex.and.pelvolix.utils.RecentSearchFormatter, com.pelvolix.android.apps.commons.utils.DateFormatter, com.pelvolix.android.apps.commons.Preferences, com.pelvolix.android.apps.commons.strings.StringHelper, com.pelvolix.android.apps.commons.utils.DigitsFormatter)}.
   */
  public static final class ProvideJobsRecentSearchViewBinderProvidesAdapter extends ProvidesBinding<SearchViewBinder> {
    private final UiTabBarModule module;
    /**
     * Six dependency bindings: the activity-qualified Context and five unqualified formatting and
     * preference helpers.
     */
    private Binding<Context> context;
    private Binding<RecentSearchFormatter> recentFormatter;
    private Binding<DateFormatter> dateFormatter;
    private Binding<Preferences> preferences;
    private Binding<StringHelper> stringHelper;
    /**
     * Holds the DigitsFormatter binding, separate from recentFormatter (RecentSearchFormatter) and
     * dateFormatter (DateFormatter).
     */
    private Binding<DigitsFormatter> formatter;

    /**
     * Keyed by the base SearchViewBinder type; the module returns a HomesRecentSearchViewBinder
     * under it.
     */
    public ProvideJobsRecentSearchViewBinderProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideJobsRecentSearchViewBinder");
      this.module = module;
      setLibrary(true);
    }

    /**
     * None of the six keys is bound in this adapter. The graph must supply RecentSearchFormatter,
     * DateFormatter, Preferences, StringHelper and DigitsFormatter, plus the activity Context.
     */
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiTabBarModule.class, getClass().getClassLoader());
      recentFormatter = (Binding<RecentSearchFormatter>) linker.requestBinding("es.garlebex.and.pelvolix.utils.RecentSearchFormatter", UiTabBarModule.class, getClass().getClassLoader());
      dateFormatter = (Binding<DateFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DateFormatter", UiTabBarModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiTabBarModule.class, getClass().getClassLoader());
      stringHelper = (Binding<StringHelper>) linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper", UiTabBarModule.class, getClass().getClassLoader());
      formatter = (Binding<DigitsFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DigitsFormatter", UiTabBarModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(recentFormatter);
      getBindings.add(dateFormatter);
      getBindings.add(preferences);
      getBindings.add(stringHelper);
      getBindings.add(formatter);
    }

    /**
     * Fetches all six values and passes them in the signature's order: context, recent formatter,
     * date formatter, preferences, string helper, digits formatter.
     */
    @Override public SearchViewBinder get() {
      return module.provideJobsRecentSearchViewBinder(context.get(), recentFormatter.get(), dateFormatter.get(), preferences.get(), stringHelper.get(), formatter.get());
    }
  }

  /**
   * A {@code Binding<SearchesPresenter>} which was generated by
   * {@link UiTabBarModule#provideRecentSearchesPresenter(android.content.Context, com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker, com.pelvolix.android.apps.commons.tracker.analysis.EventTracker, es.garlebex.and.pelvolix.ui.navigator.HomesNavigator, com.pelvolix.android.apps.commons.controller.SearchesController, com.pelvolix.android.apps.commons.Preferences, com.squareup.otto.Bus)}.
   */
  public static final class ProvideRecentSearchesPresenterProvidesAdapter extends ProvidesBinding<SearchesPresenter> {
    private final UiTabBarModule module;
    /**
     * Seven dependency bindings, kept in the module method's parameter order. That order differs
     * from the presenter constructor's, and the module method does the reordering.
     */
    private Binding<Context> context;
    private Binding<AttributionTracker> attributionTracker;
    private Binding<EventTracker> eventTracker;
    private Binding<HomesNavigator> navigator;
    private Binding<SearchesController> searchesController;
    private Binding<Preferences> preferences;
    private Binding<Bus> bus;

    /**
     * Keyed by the base SearchesPresenter type; the module returns a HomesSearchesRecentPresenter.
     */
    public ProvideRecentSearchesPresenterProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideRecentSearchesPresenter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * HomesNavigator and SearchesController come from the graph outside this adapter, as do both
     * trackers and the Bus.
     */
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiTabBarModule.class, getClass().getClassLoader());
      attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", UiTabBarModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiTabBarModule.class, getClass().getClassLoader());
      navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", UiTabBarModule.class, getClass().getClassLoader());
      searchesController = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController", UiTabBarModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiTabBarModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiTabBarModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(attributionTracker);
      getBindings.add(eventTracker);
      getBindings.add(navigator);
      getBindings.add(searchesController);
      getBindings.add(preferences);
      getBindings.add(bus);
    }

    /**
     * Passes navigator before searchesController, as the module method expects. The module then
     * hands them to the constructor in the other order.
     */
    @Override public SearchesPresenter get() {
      return module.provideRecentSearchesPresenter(context.get(), attributionTracker.get(), eventTracker.get(), navigator.get(), searchesController.get(), preferences.get(), bus.get());
    }
  }

  /**
   * A {@code Binding<TabBarSearchesBadgePresenter>} which was generated by
   * {@link UiTabBarModule#provideTabBarSearchesBadgePresenter(android.content.Context, com.pelvolix.android.apps.commons.controller.SearchesController, com.squareup.otto.Bus)}.
   */
  public static final class ProvideTabBarSearchesBadgePresenterProvidesAdapter extends ProvidesBinding<TabBarSearchesBadgePresenter> {
    private final UiTabBarModule module;
    /**
     * Context, SearchesController and Bus, the three inputs of the badge presenter.
     */
    private Binding<Context> context;
    private Binding<SearchesController> searchesController;
    private Binding<Bus> bus;

    public ProvideTabBarSearchesBadgePresenterProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.TabBarSearchesBadgePresenter", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideTabBarSearchesBadgePresenter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests no FiltersService, NetworkUtils or ApiRequestManager, unlike the TabBarPresenter
     * binding.
     */
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiTabBarModule.class, getClass().getClassLoader());
      searchesController = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController", UiTabBarModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiTabBarModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(searchesController);
      getBindings.add(bus);
    }

    /**
     * Returns a new badge presenter on each call.
     */
    @Override public TabBarSearchesBadgePresenter get() {
      return module.provideTabBarSearchesBadgePresenter(context.get(), searchesController.get(), bus.get());
    }
  }

  /**
   * A {@code Binding<TabBarAdapter>} which was generated by
   * {@link UiTabBarModule#provideTabBarAdapter(com.pelvolix.android.apps.commons.OnBoardStatus, com.pelvolix.android.apps.commons.Preferences)}.
   */
  public static final class ProvideTabBarAdapterProvidesAdapter extends ProvidesBinding<TabBarAdapter> {
    private final UiTabBarModule module;
    /**
     * The OnBoardStatus binding; no other binding in this adapter requests OnBoardStatus.
     */
    private Binding<OnBoardStatus> status;
    private Binding<Preferences> preferences;

    /**
     * Unqualified TabBarAdapter key; the module returns a HomesTabBarAdapter for it.
     */
    public ProvideTabBarAdapterProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.TabBarAdapter", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideTabBarAdapter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests no Context. The adapter's FragmentManager comes from the activity the module holds,
     * not from the graph.
     */
    @Override public void attach(Linker linker) {
      status = (Binding<OnBoardStatus>) linker.requestBinding("com.pelvolix.android.apps.commons.OnBoardStatus", UiTabBarModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiTabBarModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(status);
      getBindings.add(preferences);
    }

    /**
     * Each call reads the module's activity again, so every new adapter gets that activity's
     * support FragmentManager at the time of the call.
     */
    @Override public TabBarAdapter get() {
      return module.provideTabBarAdapter(status.get(), preferences.get());
    }
  }

  /**
   * A {@code Binding<TabBarPresenter>} which was generated by
   * {@link UiTabBarModule#provideTabBarPresenter(android.content.Context, com.squareup.otto.Bus, com.pelvolix.android.apps.commons.FiltersService, com.pelvolix.android.apps.commons.utils.NetworkUtils, com.pelvolix.android.apps.commons.controller.SearchesController, com.pelvolix.android.apps.commons.Preferences, com.google.gson.Gson, com.pelvolix.android.apps.commons.tracker.analysis.EventTracker, com.pelvolix.android.apps.commons.api.ApiRequestManager)}.
   */
  public static final class ProvideTabBarPresenterProvidesAdapter extends ProvidesBinding<TabBarPresenter> {
    private final UiTabBarModule module;
    /**
     * Nine dependency bindings, matching the nine parameters of provideTabBarPresenter in order.
     */
    private Binding<Context> context;
    private Binding<Bus> bus;
    private Binding<FiltersService> filtersService;
    private Binding<NetworkUtils> netUtils;
    private Binding<SearchesController> searchesCotroller;
    private Binding<Preferences> preferences;
    /**
     * Gson is requested unqualified, so the presenter receives whatever Gson the graph binds under
     * that plain key.
     */
    private Binding<Gson> gson;
    private Binding<EventTracker> eventTracker;
    private Binding<ApiRequestManager> apiManager;

    /**
     * Registered under the TabBarPresenter key. TabBarPresenter also appears in INJECTS, so the
     * graph can both provide new instances and inject members into an existing one.
     */
    public ProvideTabBarPresenterProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.TabBarPresenter", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideTabBarPresenter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Every key requested here except the activity Context is unqualified, and none is bound in
     * this adapter.
     */
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiTabBarModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiTabBarModule.class, getClass().getClassLoader());
      filtersService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", UiTabBarModule.class, getClass().getClassLoader());
      netUtils = (Binding<NetworkUtils>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.NetworkUtils", UiTabBarModule.class, getClass().getClassLoader());
      searchesCotroller = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController", UiTabBarModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiTabBarModule.class, getClass().getClassLoader());
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", UiTabBarModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiTabBarModule.class, getClass().getClassLoader());
      apiManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", UiTabBarModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(bus);
      getBindings.add(filtersService);
      getBindings.add(netUtils);
      getBindings.add(searchesCotroller);
      getBindings.add(preferences);
      getBindings.add(gson);
      getBindings.add(eventTracker);
      getBindings.add(apiManager);
    }

    /**
     * Fetches all nine values on each call; the module passes them straight to the TabBarPresenter
     * constructor in the same order.
     */
    @Override public TabBarPresenter get() {
      return module.provideTabBarPresenter(context.get(), bus.get(), filtersService.get(), netUtils.get(), searchesCotroller.get(), preferences.get(), gson.get(), eventTracker.get(), apiManager.get());
    }
  }

  /**
   * A {@code Binding<String>} which was generated by
   * {@link UiTabBarModule#provideScreenOrigin()}.
   */
  public static final class ProvideScreenOriginProvidesAdapter extends ProvidesBinding<String> {
    private final UiTabBarModule module;

    /**
     * ScreenOrigin-qualified String key. A plain String request resolves to neither this binding
     * nor the search-button string.
     */
    public ProvideScreenOriginProvidesAdapter(UiTabBarModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ScreenOrigin()/java.lang.String", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideScreenOrigin");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Returns the module's fixed screen-origin literal on each call.
     */
    @Override public String get() {
      return module.provideScreenOrigin();
    }
  }

  /**
   * A {@code Binding<SearchFormWithToolbarPresenter>} which was generated by
   * {@link UiTabBarModule#provideSearchFormFullPresenter(android.content.Context, com.squareup.otto.Bus, com.pelvolix.android.apps.commons.tracker.analysis.EventTracker, es.garlebex.and.pelvolix.ui.navigator.HomesNavigator)}.
   */
  public static final class ProvideSearchFormFullPresenterProvidesAdapter extends ProvidesBinding<SearchFormWithToolbarPresenter> {
    private final UiTabBarModule module;
    /**
     * Context, Bus, EventTracker and HomesNavigator, in the module method's order.
     */
    private Binding<Context> context;
    private Binding<Bus> bus;
    private Binding<EventTracker> eventTracker;
    private Binding<HomesNavigator> navigator;

    /**
     * Keyed by SearchFormWithToolbarPresenter and built by provideSearchFormFullPresenter. The key
     * and the method name differ, and only the key matters to consumers.
     */
    public ProvideSearchFormFullPresenterProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.SearchFormWithToolbarPresenter", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideSearchFormFullPresenter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * HomesNavigator is requested by its unqualified class key, as in the detail, searches and
     * homescreen bindings.
     */
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiTabBarModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiTabBarModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiTabBarModule.class, getClass().getClassLoader());
      navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", UiTabBarModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(bus);
      getBindings.add(eventTracker);
      getBindings.add(navigator);
    }

    /**
     * Returns a new presenter on each call, built from the four fetched values.
     */
    @Override public SearchFormWithToolbarPresenter get() {
      return module.provideSearchFormFullPresenter(context.get(), bus.get(), eventTracker.get(), navigator.get());
    }
  }
  /**
   * A {@code Binding<HomescreenPresenter>} which was generated by
   * {@link UiTabBarModule#provideHomescreenPresenter(android.content.Context, com.pelvolix.android.apps.commons.tracker.analysis.EventTracker, com.pelvolix.android.apps.commons.googlecloudmessaging.GcmManager, es.garlebex.and.pelvolix.ui.navigator.HomesNavigator, com.pelvolix.android.apps.commons.controller.SearchesController, com.pelvolix.android.apps.commons.Preferences, android.net.ConnectivityManager, com.pelvolix.android.apps.commons.api.ApiRequestManager, android.content.pm.PackageInfo)}.
   */
  public static final class ProvideHomescreenPresenterProvidesAdapter extends ProvidesBinding<HomescreenPresenter> {
    private final UiTabBarModule module;
    /**
     * Nine dependency bindings. ConnectivityManager and PackageInfo are platform types requested
     * by plain class keys, so the graph must bind them without qualifiers.
     */
    private Binding<Context> context;
    private Binding<EventTracker> eventTracker;
    private Binding<GcmManager> gcmManager;
    private Binding<HomesNavigator> navigator;
    private Binding<SearchesController> searchesController;
    private Binding<Preferences> preferences;
    private Binding<ConnectivityManager> connectivityManager;
    private Binding<ApiRequestManager> apiManager;
    private Binding<PackageInfo> packageInfo;

    /**
     * Registered under the raw HomescreenPresenter key with no type argument, although the module
     * builds a HomescreenPresenter<HomesQuery>. A request for a parameterised HomescreenPresenter
     * would be a different key.
     */
    public ProvideHomescreenPresenterProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenPresenter", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideHomescreenPresenter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * GcmManager is requested only by this binding within this adapter.
     */
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiTabBarModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiTabBarModule.class, getClass().getClassLoader());
      gcmManager = (Binding<GcmManager>) linker.requestBinding("com.pelvolix.android.apps.commons.googlecloudmessaging.GcmManager", UiTabBarModule.class, getClass().getClassLoader());
      navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", UiTabBarModule.class, getClass().getClassLoader());
      searchesController = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController", UiTabBarModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiTabBarModule.class, getClass().getClassLoader());
      connectivityManager = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", UiTabBarModule.class, getClass().getClassLoader());
      apiManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", UiTabBarModule.class, getClass().getClassLoader());
      packageInfo = (Binding<PackageInfo>) linker.requestBinding("android.content.pm.PackageInfo", UiTabBarModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(eventTracker);
      getBindings.add(gcmManager);
      getBindings.add(navigator);
      getBindings.add(searchesController);
      getBindings.add(preferences);
      getBindings.add(connectivityManager);
      getBindings.add(apiManager);
      getBindings.add(packageInfo);
    }

    /**
     * Passes the nine values in the module method's order: context, tracker, GCM manager,
     * navigator, searches controller, preferences, connectivity manager, API manager, package
     * info.
     */
    @Override public HomescreenPresenter get() {
      return module.provideHomescreenPresenter(context.get(), eventTracker.get(), gcmManager.get(), navigator.get(), searchesController.get(), preferences.get(), connectivityManager.get(), apiManager.get(), packageInfo.get());
    }
  }

  /**
   * A {@code Binding<HomescreenFavouritesPresenter>} which was generated by
   * {@link UiTabBarModule#provideHomescreenFavouritesPresenter(android.content.Context, android.content.SharedPreferences, com.pelvolix.android.apps.commons.Preferences, com.pelvolix.android.apps.commons.controller.FavoriteController, es.garlebex.and.pelvolix.ui.navigator.HomesNavigator)}.
   */
  public static final class ProvideHomescreenFavouritesPresenterProvidesAdapter extends ProvidesBinding<HomescreenFavouritesPresenter> {
    private final UiTabBarModule module;
    private Binding<Context> context;
    /**
     * The ForUserPreferences-qualified SharedPreferences, a separate key from the unqualified
     * Preferences binding next to it.
     */
    private Binding<SharedPreferences> userPreferences;
    private Binding<Preferences> preferences;
    private Binding<FavoriteController> favoriteController;
    private Binding<HomesNavigator> navigator;

    /**
     * Raw HomescreenFavouritesPresenter key; the module returns the HomesAd-parameterised form
     * under it.
     */
    public ProvideHomescreenFavouritesPresenterProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenFavouritesPresenter", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideHomescreenFavouritesPresenter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Asks for both preference sources: Android SharedPreferences under ForUserPreferences, and
     * the Preferences type unqualified. Neither key can satisfy the other.
     */
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiTabBarModule.class, getClass().getClassLoader());
      userPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForUserPreferences()/android.content.SharedPreferences", UiTabBarModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiTabBarModule.class, getClass().getClassLoader());
      favoriteController = (Binding<FavoriteController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.FavoriteController", UiTabBarModule.class, getClass().getClassLoader());
      navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", UiTabBarModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(userPreferences);
      getBindings.add(preferences);
      getBindings.add(favoriteController);
      getBindings.add(navigator);
    }

    /**
     * Returns a new favourites presenter built from the five fetched values on every call.
     */
    @Override public HomescreenFavouritesPresenter get() {
      return module.provideHomescreenFavouritesPresenter(context.get(), userPreferences.get(), preferences.get(), favoriteController.get(), navigator.get());
    }
  }

  /**
   * A {@code Binding<HomescreenAppRatePresenter>} which was generated by
   * {@link UiTabBarModule#provideHomescreenAppRatePresenter(android.content.SharedPreferences, es.garlebex.and.pelvolix.ui.navigator.HomesNavigator)}.
   */
  public static final class ProvideHomescreenAppRatePresenterProvidesAdapter extends ProvidesBinding<HomescreenAppRatePresenter> {
    private final UiTabBarModule module;
    /**
     * The same ForUserPreferences SharedPreferences key the favourites binding uses.
     */
    private Binding<SharedPreferences> userPreferences;
    private Binding<HomesNavigator> navigator;

    public ProvideHomescreenAppRatePresenterProvidesAdapter(UiTabBarModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenAppRatePresenter", false, "es.garlebex.and.pelvolix.injections.tabbar.UiTabBarModule", "provideHomescreenAppRatePresenter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Needs no Context, only the qualified SharedPreferences and HomesNavigator, both supplied
     * from outside this adapter.
     */
    @Override public void attach(Linker linker) {
      userPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForUserPreferences()/android.content.SharedPreferences", UiTabBarModule.class, getClass().getClassLoader());
      navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", UiTabBarModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(userPreferences);
      getBindings.add(navigator);
    }

    /**
     * Passes user preferences, then navigator, and returns a new presenter on each call.
     */
    @Override public HomescreenAppRatePresenter get() {
      return module.provideHomescreenAppRatePresenter(userPreferences.get(), navigator.get());
    }
  }
}
