/*
 * Registers the searches module's eight provider bindings with a Dagger 1 object graph. Each
 * nested ProvidesBinding class follows the same order: the linker calls attach to look up the
 * bindings it depends on by key. getDependencies reports those same bindings for graph validation.
 * get then pulls one value from each and passes them to the matching UiSearchesModule method.
 * SearchViewBinder and SearchesAdapterDelegate are both provided here and consumed by other
 * bindings in this file, so the linker resolves those keys back to this module.
 */
package es.garlebex.and.pelvolix.injections.searches.home;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.DividerAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesMainPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.utils.RecentSearchFormatter;

import java.util.Set;

@SuppressWarnings("unchecked")
public final class UiSearchesModule$$ModuleAdapter extends ModuleAdapter<UiSearchesModule> {
  /**
   * The "members/" prefix makes these members-injection keys, one per type in the module's injects
   * list, so each of these six types may have its fields filled from this module.
   */
  private static final String[] INJECTS = { "members/es.garlebex.and.pelvolix.ui.activities.SearchesActivity", "members/com.pelvolix.android.apps.commons.ui.fragments.SearchesRecentFragment", "members/com.pelvolix.android.apps.commons.ui.widgets.CombinedSearchesView", "members/es.garlebex.and.pelvolix.ui.widgets.homescreen.SearchFormCardView", "members/com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView", "members/com.pelvolix.android.apps.commons.ui.widgets.empty.SearcheableEmptyView", };
  /**
   * No static fields are injected and no other modules are pulled in, so every dependency this
   * module lacks must come from modules placed beside it in the same graph.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public UiSearchesModule$$ModuleAdapter() {
    // The trailing flags are overrides=false, complete=false and library=true, mirroring the
    // module annotation. Because complete is false, the graph does not fail when keys such as Bus
    // or Preferences have no binding in this module.
    super(UiSearchesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public UiSearchesModule newModule() {
    // Builds a module with its no-argument constructor; the bindings below keep whichever module
    // instance getBindings receives and call its methods on every get.
    return new UiSearchesModule();
  }

  @Override
  public void getBindings(BindingsGroup map, UiSearchesModule module) {
    // Every key is the fully qualified type name, so only one binding per type can exist in the
    // graph. Adding a second provider for SearchesPresenter, for example, would clash with this
    // one.
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter", new ProvideRecentSearchesPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", new ProvideJobsRecentSearchViewBinderProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter", new ProvideRecentSearchesAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.controller.ResultsCache", new ProvideresultsCacheProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate", new ProvideSearchesAdapterDelegateProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter", new ProvideAllSearchesDelegatesAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.SearchesMainPresenter", new ProvideSearchesMainPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter", new ProvideSearcheableEmptyPresenterProvidesAdapter(module));
  }
  /**
   * Binding for SearchesPresenter. It has seven dependencies, one of them the activity-qualified
   * Context.
   */
  public static final class ProvideRecentSearchesPresenterProvidesAdapter extends ProvidesBinding<SearchesPresenter>  {
    private final UiSearchesModule module;
    private Binding<Context> context;
    private Binding<AttributionTracker> attributionTracker;
    private Binding<EventTracker> eventTracker;
    private Binding<HomesNavigator> navigator;
    private Binding<SearchesController> searchesController;
    private Binding<Preferences> preferences;
    private Binding<Bus> bus;

    public ProvideRecentSearchesPresenterProvidesAdapter(UiSearchesModule module) {
      // The false argument marks the binding as unscoped, so each get builds a new presenter. The
      // module class and method names identify the provider when the linker reports a problem.
      super("com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter", false, "es.garlebex.and.pelvolix.injections.searches.home.UiSearchesModule", "provideRecentSearchesPresenter");
      this.module = module;
      // Marks this binding as library, so graph validation does not report it as unused when
      // nothing injects a SearchesPresenter.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The qualifier is part of the key string, so only a Context bound with @ForActivityContext
      // satisfies it; a plain Context binding would not match. UiSearchesModule.class names the
      // requester for error messages.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSearchesModule.class, getClass().getClassLoader());
      attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", UiSearchesModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiSearchesModule.class, getClass().getClassLoader());
      navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", UiSearchesModule.class, getClass().getClassLoader());
      searchesController = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController", UiSearchesModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiSearchesModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiSearchesModule.class, getClass().getClassLoader());
    }

    /**
     * Must list exactly the bindings fetched in attach so the graph can check them and detect
     * cycles. No member injection happens here, so the second set is left untouched.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(attributionTracker);
      getBindings.add(eventTracker);
      getBindings.add(navigator);
      getBindings.add(searchesController);
      getBindings.add(preferences);
      getBindings.add(bus);
    }

    @Override
    public SearchesPresenter get() {
      // Relies on attach having run first; until then every field is null. The argument order
      // follows the provider method's parameter list, not the presenter constructor's order.
      return module.provideRecentSearchesPresenter(context.get(), attributionTracker.get(), eventTracker.get(), navigator.get(), searchesController.get(), preferences.get(), bus.get());
    }
  }

  /**
   * Binding for SearchViewBinder. The recycler adapter binding and the delegate binding below
   * request this key, and so does the all-delegates binding through each delegate.
   */
  public static final class ProvideJobsRecentSearchViewBinderProvidesAdapter extends ProvidesBinding<SearchViewBinder>  {
    private final UiSearchesModule module;
    private Binding<Context> context;
    private Binding<RecentSearchFormatter> recentFormatter;
    private Binding<DateFormatter> dateFormatter;
    private Binding<Preferences> preferences;
    private Binding<StringHelper> stringHelper;
    private Binding<DigitsFormatter> formatter;

    public ProvideJobsRecentSearchViewBinderProvidesAdapter(UiSearchesModule module) {
      super("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", false, "es.garlebex.and.pelvolix.injections.searches.home.UiSearchesModule", "provideJobsRecentSearchViewBinder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSearchesModule.class, getClass().getClassLoader());
      recentFormatter = (Binding<RecentSearchFormatter>) linker.requestBinding("es.garlebex.and.pelvolix.utils.RecentSearchFormatter", UiSearchesModule.class, getClass().getClassLoader());
      dateFormatter = (Binding<DateFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DateFormatter", UiSearchesModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiSearchesModule.class, getClass().getClassLoader());
      stringHelper = (Binding<StringHelper>) linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper", UiSearchesModule.class, getClass().getClassLoader());
      formatter = (Binding<DigitsFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DigitsFormatter", UiSearchesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(recentFormatter);
      getBindings.add(dateFormatter);
      getBindings.add(preferences);
      getBindings.add(stringHelper);
      getBindings.add(formatter);
    }

    @Override
    public SearchViewBinder get() {
      // Unscoped, so each caller that needs a binder gets its own HomesRecentSearchViewBinder. The
      // recycler adapter and each delegate therefore never share a binder instance.
      return module.provideJobsRecentSearchViewBinder(context.get(), recentFormatter.get(), dateFormatter.get(), preferences.get(), stringHelper.get(), formatter.get());
    }
  }

  public static final class ProvideRecentSearchesAdapterProvidesAdapter extends ProvidesBinding<SearchesRecyclerAdapter>  {
    private final UiSearchesModule module;
    private Binding<SearchViewBinder> binder;

    public ProvideRecentSearchesAdapterProvidesAdapter(UiSearchesModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter", false, "es.garlebex.and.pelvolix.injections.searches.home.UiSearchesModule", "provideRecentSearchesAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This key is contributed by this same module, so the linker resolves it to
      // ProvideJobsRecentSearchViewBinderProvidesAdapter.
      binder = (Binding<SearchViewBinder>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", UiSearchesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(binder);
    }

    @Override
    public SearchesRecyclerAdapter get() {
      return module.provideRecentSearchesAdapter(binder.get());
    }
  }

  /**
   * Binding for ResultsCache, the only scoped binding in the module.
   */
  public static final class ProvideresultsCacheProvidesAdapter extends ProvidesBinding<ResultsCache>  {
    private final UiSearchesModule module;
    private Binding<AdController> adController;
    private Binding<Bus> bus;

    public ProvideresultsCacheProvidesAdapter(UiSearchesModule module) {
      // The true argument marks the binding as singleton. The graph then calls get at most once
      // and hands the same cache to every later request for ResultsCache.
      super("com.pelvolix.android.apps.commons.controller.ResultsCache", true, "es.garlebex.and.pelvolix.injections.searches.home.UiSearchesModule", "provideresultsCache");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      adController = (Binding<AdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.AdController", UiSearchesModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiSearchesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adController);
      getBindings.add(bus);
    }

    @Override
    public ResultsCache get() {
      // Runs only on the first request for the cache. AdController and Bus must already be bound
      // elsewhere in the graph.
      return module.provideresultsCache(adController.get(), bus.get());
    }
  }

  /**
   * Binding for SearchesAdapterDelegate, built from the activity Context and a binder from this
   * module.
   */
  public static final class ProvideSearchesAdapterDelegateProvidesAdapter extends ProvidesBinding<SearchesAdapterDelegate>  {
    private final UiSearchesModule module;
    private Binding<Context> context;
    private Binding<SearchViewBinder> viewBinder;

    public ProvideSearchesAdapterDelegateProvidesAdapter(UiSearchesModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate", false, "es.garlebex.and.pelvolix.injections.searches.home.UiSearchesModule", "provideSearchesAdapterDelegate");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSearchesModule.class, getClass().getClassLoader());
      viewBinder = (Binding<SearchViewBinder>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", UiSearchesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(viewBinder);
    }

    @Override
    public SearchesAdapterDelegate get() {
      // Each call yields a new delegate holding a new binder, because neither binding is scoped.
      return module.provideSearchesAdapterDelegate(context.get(), viewBinder.get());
    }
  }

  /**
   * Binding for AllSearchesDelegatesAdapter. It combines two search delegates with a
   * section-header delegate and a divider delegate.
   */
  public static final class ProvideAllSearchesDelegatesAdapterProvidesAdapter extends ProvidesBinding<AllSearchesDelegatesAdapter>  {
    private final UiSearchesModule module;
    private Binding<Context> context;
    private Binding<SearchesAdapterDelegate> newDelegate;
    private Binding<SearchesAdapterDelegate> allDelegate;
    private Binding<SectionHeaderAdapterDelegate> sectionDelegate;
    private Binding<DividerAdapterDelegate> dividerDelegate;

    public ProvideAllSearchesDelegatesAdapterProvidesAdapter(UiSearchesModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter", false, "es.garlebex.and.pelvolix.injections.searches.home.UiSearchesModule", "provideAllSearchesDelegatesAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSearchesModule.class, getClass().getClassLoader());
      // Both newDelegate and allDelegate request the same key. Since that binding is unscoped, the
      // two get calls in get() each run provideSearchesAdapterDelegate. One adapter therefore ends
      // up with two distinct delegates and two distinct binders.
      newDelegate = (Binding<SearchesAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate", UiSearchesModule.class, getClass().getClassLoader());
      allDelegate = (Binding<SearchesAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate", UiSearchesModule.class, getClass().getClassLoader());
      // No binding for the section-header or divider key is contributed in this file, so the
      // linker must find them elsewhere in the graph.
      sectionDelegate = (Binding<SectionHeaderAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate", UiSearchesModule.class, getClass().getClassLoader());
      dividerDelegate = (Binding<DividerAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.DividerAdapterDelegate", UiSearchesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(newDelegate);
      getBindings.add(allDelegate);
      getBindings.add(sectionDelegate);
      getBindings.add(dividerDelegate);
    }

    @Override
    public AllSearchesDelegatesAdapter get() {
      // The order is significant: the first delegate fills the newDelegate position and the second
      // the allDelegate position of the module method. Swapping the two calls would still build
      // equal-looking delegates, but it would swap which instance each position holds.
      return module.provideAllSearchesDelegatesAdapter(context.get(), newDelegate.get(), allDelegate.get(), sectionDelegate.get(), dividerDelegate.get());
    }
  }

  /**
   * Binding for SearchesMainPresenter, which needs only the bus, the searches controller and the
   * navigator.
   */
  public static final class ProvideSearchesMainPresenterProvidesAdapter extends ProvidesBinding<SearchesMainPresenter>  {
    private final UiSearchesModule module;
    private Binding<Bus> bus;
    private Binding<SearchesController> searchesController;
    private Binding<HomesNavigator> navigator;

    public ProvideSearchesMainPresenterProvidesAdapter(UiSearchesModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.SearchesMainPresenter", false, "es.garlebex.and.pelvolix.injections.searches.home.UiSearchesModule", "provideSearchesMainPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiSearchesModule.class, getClass().getClassLoader());
      searchesController = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController", UiSearchesModule.class, getClass().getClassLoader());
      navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", UiSearchesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bus);
      getBindings.add(searchesController);
      getBindings.add(navigator);
    }

    @Override
    public SearchesMainPresenter get() {
      // Unscoped, so each injection gets a new SearchesMainPresenter.
      return module.provideSearchesMainPresenter(bus.get(), searchesController.get(), navigator.get());
    }
  }

  /**
   * Binding for SearcheableEmptyPresenter, built from preferences, the bus and the event tracker.
   */
  public static final class ProvideSearcheableEmptyPresenterProvidesAdapter extends ProvidesBinding<SearcheableEmptyPresenter> {
    private final UiSearchesModule module;
    private Binding<Preferences> preferences;
    private Binding<Bus> bus;
    private Binding<EventTracker> eventTracker;

    public ProvideSearcheableEmptyPresenterProvidesAdapter(UiSearchesModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter", false, "es.garlebex.and.pelvolix.injections.searches.home.UiSearchesModule", "provideSearcheableEmptyPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiSearchesModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiSearchesModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiSearchesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
      getBindings.add(bus);
      getBindings.add(eventTracker);
    }

    @Override public SearcheableEmptyPresenter get() {
      // Depends on attach having filled all three fields. The values are passed in the same order
      // as the provider method's parameters.
      return module.provideSearcheableEmptyPresenter(preferences.get(), bus.get(), eventTracker.get());
    }
  }
}
