/*
 * Registers the five provider methods of UiHomescreenModule with Dagger 1's runtime graph, each
 * wrapped in a ProvidesBinding subclass under the key string the graph looks up. getBindings adds
 * them to the group. The linker then calls attach on each adapter so it can request the bindings
 * for its arguments, and getDependencies reports those for graph checks. get then calls the module
 * method with the resolved values. Key strings must match the types, and any qualifier
 * annotations, that the module's parameters and return types carry.
 */
package es.garlebex.and.pelvolix.injections.homescreen;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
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

public final class UiHomescreenModule$$ModuleAdapter extends ModuleAdapter<UiHomescreenModule> {
  /**
   * Types the module may inject members into; the members/ prefix is Dagger's key form for member
   * injection rather than provision. The list mirrors the injects array on UiHomescreenModule, so
   * the two must change together.
   */
  private static final String[] INJECTS = { "members/es.garlebex.and.pelvolix.ui.fragments.HomesSearchFormFragment", "members/com.pelvolix.android.apps.commons.ui.widgets.card.CombinedSearchesCardView", "members/com.pelvolix.android.apps.commons.ui.widgets.FavouritesCardView", "members/es.garlebex.and.pelvolix.ui.widgets.homescreen.MapCardView", "members/com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView", "members/com.pelvolix.android.apps.commons.ui.widgets.LoadingButton", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  /**
   * The flags are, in order, overrides false, complete false and library true; the last two match
   * the module annotation. As a result, keys this module requests but does not provide, such as
   * the ForActivityContext Context, may be satisfied by other modules in the graph.
   */
  public UiHomescreenModule$$ModuleAdapter() {
    super(UiHomescreenModule.class, INJECTS, STATIC_INJECTIONS,
            false, INCLUDES, false, true);
  }

  /**
   * Receives the module instance the graph was built with; every adapter keeps that same instance,
   * so each provider call runs against the activity the caller passed in.
   */
  @Override
  public void getBindings(BindingsGroup map, UiHomescreenModule module) {
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter", new ProvideRecentSearchesPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", new ProvideJobsRecentSearchViewBinderProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter", new ProvideRecentSearchesAdapterProvidesAdapter(module));
    // Qualified keys take the form @Annotation()/type, which keeps the two String bindings here
    // apart even though both provide java.lang.String.
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ScreenOrigin()/java.lang.String", new ProvideScreenOriginProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.SearchButtonClick()/java.lang.String", new ProvideSearchBoxClickProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding @Provides} method for {@link UiHomescreenModule#provideRecentSearchesPresenter}
   */
  public static final class ProvideRecentSearchesPresenterProvidesAdapter extends ProvidesBinding<SearchesPresenter> {
    /**
     * Module whose provider method get delegates to; the Binding fields below stay null until
     * attach runs, so get must not be called before linking.
     */
    private final UiHomescreenModule module;
    private Binding<Context> context;
    private Binding<AttributionTracker> attributionTracker;
    private Binding<EventTracker> eventTracker;
    private Binding<HomesNavigator> navigator;
    private Binding<SearchesController> searchesController;
    private Binding<Preferences> preferences;
    private Binding<Bus> bus;

    public ProvideRecentSearchesPresenterProvidesAdapter(UiHomescreenModule module) {
      // The false argument marks the binding as not a singleton, so every request reaches get and
      // the module method again; the last two strings name the providing module and method.
      super("com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter", false, "es.garlebex.and.pelvolix.injections.homescreen.UiHomescreenModule", "provideRecentSearchesPresenter");
      this.module = module;
      // Library binding: the graph does not report it when nothing consumes it.
      setLibrary(true);
    }

    /**
     * Fills every Binding field through the linker, looking each key up with this module's class
     * and this class loader. The Context key carries the ForActivityContext qualifier, so a plain
     * Context binding would not satisfy it.
     */
    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiHomescreenModule.class, getClass().getClassLoader());
      attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", UiHomescreenModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiHomescreenModule.class, getClass().getClassLoader());
      navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", UiHomescreenModule.class, getClass().getClassLoader());
      searchesController = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController", UiHomescreenModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiHomescreenModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiHomescreenModule.class, getClass().getClassLoader());
    }

    /**
     * Only the provision set is filled, because all seven values reach the presenter as method
     * arguments rather than as injected fields.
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

    /**
     * Resolves each dependency on every call and passes them in the module method's parameter
     * order, where navigator comes before searchesController.
     */
    @Override
    public SearchesPresenter get() {
      return module.provideRecentSearchesPresenter(context.get(), attributionTracker.get(), eventTracker.get(), navigator.get(), searchesController.get(), preferences.get(), bus.get());
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method for {@link UiHomescreenModule#provideJobsRecentSearchViewBinder}
   */
  public static final class ProvideJobsRecentSearchViewBinderProvidesAdapter extends ProvidesBinding<SearchViewBinder> {
    private final UiHomescreenModule module;
    private Binding<Context> context;
    private Binding<RecentSearchFormatter> recentFormatter;
    private Binding<DateFormatter> dateFormatter;
    private Binding<Preferences> preferences;
    private Binding<StringHelper> stringHelper;
    private Binding<DigitsFormatter> formatter;

    /**
     * Also not a singleton, so each request builds a fresh HomesRecentSearchViewBinder, and with
     * it each SearchesRecyclerAdapter built from one.
     */
    public ProvideJobsRecentSearchViewBinderProvidesAdapter(UiHomescreenModule module) {
      super("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", false, "es.garlebex.and.pelvolix.injections.homescreen.UiHomescreenModule", "provideJobsRecentSearchViewBinder");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests six bindings; the DigitsFormatter lands in the field named formatter, separate from
     * dateFormatter and recentFormatter.
     */
    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiHomescreenModule.class, getClass().getClassLoader());
      recentFormatter = (Binding<RecentSearchFormatter>) linker.requestBinding("es.garlebex.and.pelvolix.utils.RecentSearchFormatter", UiHomescreenModule.class, getClass().getClassLoader());
      dateFormatter = (Binding<DateFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DateFormatter", UiHomescreenModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiHomescreenModule.class, getClass().getClassLoader());
      stringHelper = (Binding<StringHelper>) linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper", UiHomescreenModule.class, getClass().getClassLoader());
      formatter = (Binding<DigitsFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DigitsFormatter", UiHomescreenModule.class, getClass().getClassLoader());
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
      return module.provideJobsRecentSearchViewBinder(context.get(), recentFormatter.get(), dateFormatter.get(), preferences.get(), stringHelper.get(), formatter.get());
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method for {@link UiHomescreenModule#provideRecentSearchesAdapter}
   */
  public static final class ProvideRecentSearchesAdapterProvidesAdapter extends ProvidesBinding<SearchesRecyclerAdapter> {
    private final UiHomescreenModule module;
    private Binding<SearchViewBinder> binder;

    /**
     * Depends only on the SearchViewBinder key, which this same module provides, so a request
     * chains. This get calls binder.get, which runs provideJobsRecentSearchViewBinder with its six
     * resolved arguments, and the result is wrapped in a new SearchesRecyclerAdapter.
     */
    public ProvideRecentSearchesAdapterProvidesAdapter(UiHomescreenModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter", false, "es.garlebex.and.pelvolix.injections.homescreen.UiHomescreenModule", "provideRecentSearchesAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      binder = (Binding<SearchViewBinder>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", UiHomescreenModule.class, getClass().getClassLoader());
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
   * A {@link ProvidesBinding @Provides} method for {@link UiHomescreenModule#provideSearchBoxClick}
   */
  public static final class ProvideSearchBoxClickProvidesAdapter extends ProvidesBinding<String> {
    private final UiHomescreenModule module;

    /**
     * Needs no other bindings, so attach and getDependencies are not overridden and get just
     * returns the module's constant string.
     */
    public ProvideSearchBoxClickProvidesAdapter(UiHomescreenModule module) {
      super("@com.pelvolix.android.apps.commons.injections.SearchButtonClick()/java.lang.String", false, "es.garlebex.and.pelvolix.injections.homescreen.UiHomescreenModule", "provideSearchBoxClick");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      return module.provideSearchBoxClick();
    }
  }

  /**
   * A {@link ProvidesBinding @Provides} method for {@link UiHomescreenModule#provideScreenOrigin}
   */
  public static final class ProvideScreenOriginProvidesAdapter extends ProvidesBinding<String> {
    private final UiHomescreenModule module;

    /**
     * Like the search-button adapter, it has no dependencies; its key uses the ScreenOrigin
     * qualifier instead.
     */
    public ProvideScreenOriginProvidesAdapter(UiHomescreenModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ScreenOrigin()/java.lang.String", false, "es.garlebex.and.pelvolix.injections.homescreen.UiHomescreenModule", "provideScreenOrigin");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      return module.provideScreenOrigin();
    }
  }
}
