/*
 * Registers the favourites module's three provider methods with a Dagger 1 object graph under
 * string keys. When the graph is built, getBindings creates one adapter per method. Each adapter's
 * attach asks the Linker for the bindings of its method's parameters, getDependencies reports
 * those bindings, and get resolves them and calls the module method. attach must run before get,
 * because the dependency fields stay null until then. None of the three bindings is a singleton,
 * so each request builds or fetches a value anew.
 */
package es.garlebex.and.pelvolix.injections.favorites;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link UiFavoritesModule}.
 */
public final class UiFavoritesModule$$ModuleAdapter extends ModuleAdapter<UiFavoritesModule> {
  /**
   * Keys of the classes this module can inject members into, in Dagger's "members/" plus fully
   * qualified name form; they mirror the injects list on UiFavoritesModule.
   */
  private static final String[] INJECTS = { "members/es.garlebex.and.pelvolix.ui.activities.FavoritesActivity", "members/es.garlebex.and.pelvolix.ui.fragments.HomesFavoritesWithToolbarFragment", "members/com.pelvolix.android.apps.commons.ui.widgets.empty.SearcheableEmptyView" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public UiFavoritesModule$$ModuleAdapter() {
    // Arguments in order: module class, injectable keys, no static injections, overrides false, no
    // includes, complete false, library true, matching the @Module attributes.
    super(UiFavoritesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public UiFavoritesModule newModule() {
    return new UiFavoritesModule();
  }

  @Override
  public void getBindings(BindingsGroup map, UiFavoritesModule module) {
    // A qualified key is the qualifier annotation text, a slash, then the type name; a request
    // must spell it exactly the same way to find this binding.
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForListAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", new ProvideAdViewPolicyProvidesAdapter(module));
    // This unqualified AdsAdapterDelegate key differs from the @ForMediumSnippet key the provider
    // depends on, so the binding does not depend on itself.
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate", new ProvideAdListAdapterDelegateProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter", new ProvideSearcheableEmptyPresenterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's fulfillment of the {@code javax.inject.Provider} interface.
   */
  public static final class ProvideAdViewPolicyProvidesAdapter extends ProvidesBinding<AdViewPolicy> {
    private final UiFavoritesModule module;

    public ProvideAdViewPolicyProvidesAdapter(UiFavoritesModule module) {
      // The second argument false marks the binding as not singleton. The last two name the
      // declaring module and method and appear in graph error messages.
      super("@com.pelvolix.android.apps.commons.injections.ForListAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", false, "es.garlebex.and.pelvolix.injections.favorites.UiFavoritesModule", "provideAdViewPolicy");
      this.module = module;
      // As a library binding, it is not reported as an error if nothing in the graph ends up using
      // it.
      setLibrary(true);
    }

    @Override
    public AdViewPolicy get() {
      return module.provideAdViewPolicy();
    }
  }

  /**
   * A {@code @Provides} method's fulfillment of the {@code javax.inject.Provider} interface.
   */
  public static final class ProvideAdListAdapterDelegateProvidesAdapter extends ProvidesBinding<AdsAdapterDelegate> {
    private final UiFavoritesModule module;

    private Binding<AdsAdapterDelegate> delegateMedium;

    public ProvideAdListAdapterDelegateProvidesAdapter(UiFavoritesModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate", false, "es.garlebex.and.pelvolix.injections.favorites.UiFavoritesModule", "provideAdListAdapterDelegate");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // This module provides no @ForMediumSnippet delegate, so the request must be met by another
      // module in the same graph; complete = false lets the module validate without it.
      delegateMedium = (Binding<AdsAdapterDelegate>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate", UiFavoritesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing the binding lets the graph link and check it before get is called.
      getBindings.add(delegateMedium);
    }

    @Override
    public AdsAdapterDelegate get() {
      // Returns whatever the @ForMediumSnippet binding yields, through the module method; calling
      // this before attach throws NullPointerException.
      return module.provideAdListAdapterDelegate(delegateMedium.get());
    }
  }

  public static final class ProvideSearcheableEmptyPresenterProvidesAdapter extends ProvidesBinding<SearcheableEmptyPresenter> {
    private final UiFavoritesModule module;
    private Binding<Preferences> preferences;
    private Binding<Bus> bus;
    private Binding<EventTracker> eventTracker;

    public ProvideSearcheableEmptyPresenterProvidesAdapter(UiFavoritesModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter", false, "es.garlebex.and.pelvolix.injections.favorites.UiFavoritesModule", "provideSearcheableEmptyPresenter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Three lookups, one per parameter of provideSearcheableEmptyPresenter, all without a
     * qualifier.
     */
    @Override public void attach(Linker linker) {
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiFavoritesModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiFavoritesModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiFavoritesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
      getBindings.add(bus);
      getBindings.add(eventTracker);
    }

    @Override public SearcheableEmptyPresenter get() {
      // Arguments are resolved in the module method's parameter order: preferences, bus, event
      // tracker.
      return module.provideSearcheableEmptyPresenter(preferences.get(), bus.get(), eventTracker.get());
    }
  }
}
