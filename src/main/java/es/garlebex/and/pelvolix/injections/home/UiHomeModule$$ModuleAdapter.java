/*
 * Registers the home module's four provider methods with a Dagger 1 object graph under string
 * keys. getBindings creates one adapter per method. When linked, each adapter's attach looks up
 * its parameter bindings through the Linker, getDependencies exposes them for validation, and get
 * resolves them and calls the module. The recent-searches adapter depends on the view binder
 * registered by this same module, so requests chain within it. Only the ResultsCache binding is a
 * singleton; the others produce a new object on each get.
 */
package es.garlebex.and.pelvolix.injections.home;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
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

/**
 * A manifest of {@code @Provides} methods for {@link UiHomeModule}.
 */
public final class UiHomeModule$$ModuleAdapter extends ModuleAdapter<UiHomeModule> {
  /**
   * Member-injection keys of the six classes listed in UiHomeModule's injects attribute, each as
   * "members/" plus the fully qualified class name.
   */
  private static final String[] INJECTS = { "members/es.garlebex.and.pelvolix.ui.activities.SearchesActivity", "members/com.pelvolix.android.apps.commons.ui.fragments.SearchesRecentFragment", "members/com.pelvolix.android.apps.commons.ui.widgets.CombinedSearchesView", "members/es.garlebex.and.pelvolix.ui.widgets.homescreen.SearchFormCardView", "members/es.garlebex.and.pelvolix.ui.adapters.HomesTypeAdapter", "members/com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public UiHomeModule$$ModuleAdapter() {
    // Same constructor layout as the other module adapters: no static injections, no overrides, no
    // includes, not complete, library.
    super(UiHomeModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public UiHomeModule newModule() {
    return new UiHomeModule();
  }

  @Override
  public void getBindings(BindingsGroup map, UiHomeModule module) {
    // Four keys, all unqualified type names; a second module that binds the same key in one graph
    // would clash unless one of them overrides.
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter", new ProvideRecentSearchesPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", new ProvideJobsRecentSearchViewBinderProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter", new ProvideRecentSearchesAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.controller.ResultsCache", new ProvideresultsCacheProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's fulfillment of the {@code javax.inject.Provider} interface.
   */
  public static final class ProvideRecentSearchesPresenterProvidesAdapter extends ProvidesBinding<SearchesPresenter> {
    private final UiHomeModule module;

    private Binding<Context> context;
    private Binding<AttributionTracker> attributionTracker;
    private Binding<EventTracker> eventTracker;
    private Binding<HomesNavigator> navigator;
    private Binding<SearchesController> searchesController;
    private Binding<Preferences> preferences;
    private Binding<Bus> bus;

    public ProvideRecentSearchesPresenterProvidesAdapter(UiHomeModule module) {
      // The false argument makes this non-singleton, so each get returns a new presenter built by
      // the module.
      super("com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter", false, "es.garlebex.and.pelvolix.injections.home.UiHomeModule", "provideRecentSearchesPresenter");
      this.module = module;
      // Library binding: no error is raised if nothing in the graph requests a SearchesPresenter.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The Context comes from the @ForActivityContext qualified key, which this module does not
      // provide, so another module in the graph must bind it.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiHomeModule.class, getClass().getClassLoader());
      attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", UiHomeModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiHomeModule.class, getClass().getClassLoader());
      navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", UiHomeModule.class, getClass().getClassLoader());
      searchesController = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController", UiHomeModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiHomeModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiHomeModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All seven bindings are reported, so the graph can link and check them before any get call.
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
      // Arguments follow the module method's parameter order; the module itself then passes
      // navigator to the presenter constructor in a different position.
      return module.provideRecentSearchesPresenter(context.get(), attributionTracker.get(), eventTracker.get(), navigator.get(), searchesController.get(), preferences.get(), bus.get());
    }
  }

  /**
   * A {@code @Provides} method's fulfillment of the {@code javax.inject.Provider} interface.
   */
  public static final class ProvideJobsRecentSearchViewBinderProvidesAdapter extends ProvidesBinding<SearchViewBinder> {
    private final UiHomeModule module;

    private Binding<Context> context;
    private Binding<RecentSearchFormatter> recentFormatter;
    private Binding<DateFormatter> dateFormatter;
    private Binding<Preferences> preferences;
    private Binding<StringHelper> stringHelper;
    private Binding<DigitsFormatter> formatter;

    public ProvideJobsRecentSearchViewBinderProvidesAdapter(UiHomeModule module) {
      // Key and method name for the SearchViewBinder provider; the key is the same string that
      // ProvideRecentSearchesAdapterProvidesAdapter requests.
      super("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", false, "es.garlebex.and.pelvolix.injections.home.UiHomeModule", "provideJobsRecentSearchViewBinder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Like the presenter, this binder takes the activity-qualified Context, not an unqualified
      // one.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiHomeModule.class, getClass().getClassLoader());
      recentFormatter = (Binding<RecentSearchFormatter>) linker.requestBinding("es.garlebex.and.pelvolix.utils.RecentSearchFormatter", UiHomeModule.class, getClass().getClassLoader());
      dateFormatter = (Binding<DateFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DateFormatter", UiHomeModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiHomeModule.class, getClass().getClassLoader());
      stringHelper = (Binding<StringHelper>) linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper", UiHomeModule.class, getClass().getClassLoader());
      // The field named formatter holds the DigitsFormatter binding; it feeds the module's last
      // parameter.
      formatter = (Binding<DigitsFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DigitsFormatter", UiHomeModule.class, getClass().getClassLoader());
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
      // Calling get before attach throws NullPointerException, because every dependency field is
      // still null until then.
      return module.provideJobsRecentSearchViewBinder(context.get(), recentFormatter.get(), dateFormatter.get(), preferences.get(), stringHelper.get(), formatter.get());
    }
  }

  /**
   * A {@code @Provides} method's fulfillment of the {@code javax.inject.Provider} interface.
   */
  public static final class ProvideRecentSearchesAdapterProvidesAdapter extends ProvidesBinding<SearchesRecyclerAdapter> {
    private final UiHomeModule module;

    private Binding<SearchViewBinder> binder;

    public ProvideRecentSearchesAdapterProvidesAdapter(UiHomeModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter", false, "es.garlebex.and.pelvolix.injections.home.UiHomeModule", "provideRecentSearchesAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Resolves to the SearchViewBinder binding contributed by this same module, so every adapter
      // gets a binder from provideJobsRecentSearchViewBinder unless an overriding module replaces
      // it.
      binder = (Binding<SearchViewBinder>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", UiHomeModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(binder);
    }

    @Override
    public SearchesRecyclerAdapter get() {
      // Each call also triggers a new binder, because the binder binding is not singleton.
      return module.provideRecentSearchesAdapter(binder.get());
    }
  }

  /**
   * A {@code @Provides} method's fulfillment of the {@code javax.inject.Provider} interface.
   */
  public static final class ProvideresultsCacheProvidesAdapter extends ProvidesBinding<ResultsCache> {
    private final UiHomeModule module;

    private Binding<AdController> adController;
    private Binding<Bus> bus;

    public ProvideresultsCacheProvidesAdapter(UiHomeModule module) {
      // The second argument is true, matching @Singleton on provideresultsCache: the graph caches
      // the first ResultsCache it builds and returns that same instance on later requests.
      super("com.pelvolix.android.apps.commons.controller.ResultsCache", true, "es.garlebex.and.pelvolix.injections.home.UiHomeModule", "provideresultsCache");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      adController = (Binding<AdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.AdController", UiHomeModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiHomeModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adController);
      getBindings.add(bus);
    }

    @Override
    public ResultsCache get() {
      // With the singleton flag, this module call runs once per graph that holds the binding;
      // adController and bus are resolved only for that first build.
      return module.provideresultsCache(adController.get(), bus.get());
    }
  }
}
