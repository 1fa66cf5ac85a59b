/*
 * Connects the clickout (result detail) module to Dagger 1's runtime without reflection. It
 * contributes three bindings: DetailsViewBinder, DetailPresenter and ReportAdController. Each
 * nested binding requests its dependencies from the linker in attach, reports them in
 * getDependencies, and in get calls the matching module method with the resolved instances. The
 * DetailPresenter binding depends on the ReportAdController key that this same module provides, so
 * linking brings in the sibling binding. All three are unscoped, and their dependency fields stay
 * null until attach runs.
 */
package es.garlebex.and.pelvolix.injections.result;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder;
import com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.utils.AdFormatter;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link UiClickoutModule}.
 */
public final class UiClickoutModule$$ModuleAdapter extends ModuleAdapter<UiClickoutModule> {
  /**
   * These are the seven members-injection targets, matching the injects list on UiClickoutModule.
   * RequestInfoView also appears in the request-info module's list.
   */
  private static final String[] INJECTS = {
      "members/es.garlebex.and.pelvolix.ui.activities.ResultDetailActivity",
      "members/es.garlebex.and.pelvolix.ui.activities.HomesDetailActivity",
      "members/es.garlebex.and.pelvolix.ui.activities.HomesResultActionsActivity",
      "members/es.garlebex.and.pelvolix.ui.fragments.ResultDetailFragment",
      "members/com.pelvolix.android.apps.commons.ui.fragments.DetailFragment",
      "members/es.garlebex.and.pelvolix.ui.widgets.HomesDetailsView",
      "members/com.pelvolix.android.apps.commons.ui.widgets.RequestInfoView",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public UiClickoutModule$$ModuleAdapter() {
    // Incomplete and library: missing inputs such as Context, EventTracker or Bus are expected
    // from other modules, and unused bindings are tolerated.
    super(UiClickoutModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public UiClickoutModule newModule() {
    return new UiClickoutModule();
  }

  @Override
  public void getBindings(BindingsGroup map, UiClickoutModule module) {
    // The keys are plain class names with no qualifier, so an injection point marked with a
    // qualifier will not match them.
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder", new ProvideAdDetailsBinderProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter", new ProvideDetailPresenterProvidesAdapter(module));
    // This binding also satisfies the reportInteractor dependency of the DetailPresenter binding
    // above.
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.controller.ReportAdController", new ProvideReportAdInteractorProvidesAdapter(module));
  }

  /**
   * Builds a DetailsViewBinder from the qualified activity Context and an AdFormatter.
   */
  public static final class ProvideAdDetailsBinderProvidesAdapter extends ProvidesBinding<DetailsViewBinder> {
    private final UiClickoutModule module;
    private Binding<Context> activityContext;
    private Binding<AdFormatter> adFormatter;

    public ProvideAdDetailsBinderProvidesAdapter(UiClickoutModule module) {
      // Unscoped: each call to get creates a new binder.
      super("com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder", false, "es.garlebex.and.pelvolix.injections.result.UiClickoutModule", "provideAdDetailsBinder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Only a Context bound with the ForActivityContext qualifier satisfies this key.
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiClickoutModule.class, getClass().getClassLoader());
      adFormatter = (Binding<AdFormatter>) linker.requestBinding("es.garlebex.and.pelvolix.utils.AdFormatter", UiClickoutModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(adFormatter);
    }

    @Override
    public DetailsViewBinder get() {
      // Both bindings must have been attached. Otherwise get would dereference a null field.
      return module.provideAdDetailsBinder(activityContext.get(), adFormatter.get());
    }
  }

  /**
   * Resolves thirteen bindings and passes them, in order, to provideDetailPresenter.
   */
  public static final class ProvideDetailPresenterProvidesAdapter extends ProvidesBinding<DetailPresenter> {
    private final UiClickoutModule module;
    private Binding<Context> activityContext;
    private Binding<EventTracker> eventTracker;
    private Binding<AttributionTracker> attributionTracker;
    private Binding<ApiRequestManager> apiRequestmanager;
    private Binding<AdController> adController;
    private Binding<FavoriteController> favoriteController;
    private Binding<HomesNavigator> navigator;
    private Binding<ReportAdController> reportInteractor;
    private Binding<FiltersService> filtersService;
    private Binding<Bus> bus;
    private Binding<GeocoderController> geocoderController;
    private Binding<AdFormatter> adFormatter;
    private Binding<Shares> shares;

    public ProvideDetailPresenterProvidesAdapter(UiClickoutModule module) {
      // Unscoped, so each injection of DetailPresenter builds a new presenter and calls get on all
      // thirteen dependencies.
      super("com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter", false, "es.garlebex.and.pelvolix.injections.result.UiClickoutModule", "provideDetailPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This key is the qualified activity Context, the same one that the binder binding uses.
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiClickoutModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiClickoutModule.class, getClass().getClassLoader());
      attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", UiClickoutModule.class, getClass().getClassLoader());
      apiRequestmanager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", UiClickoutModule.class, getClass().getClassLoader());
      adController = (Binding<AdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.AdController", UiClickoutModule.class, getClass().getClassLoader());
      favoriteController = (Binding<FavoriteController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.FavoriteController", UiClickoutModule.class, getClass().getClassLoader());
      navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", UiClickoutModule.class, getClass().getClassLoader());
      // Within this graph, this key resolves to ProvideReportAdInteractorProvidesAdapter. Each
      // presenter therefore receives a new HomesReportAdController.
      reportInteractor = (Binding<ReportAdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.ReportAdController", UiClickoutModule.class, getClass().getClassLoader());
      filtersService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", UiClickoutModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiClickoutModule.class, getClass().getClassLoader());
      geocoderController = (Binding<GeocoderController>) linker.requestBinding("com.pelvolix.android.apps.commons.google.GeocoderController", UiClickoutModule.class, getClass().getClassLoader());
      adFormatter = (Binding<AdFormatter>) linker.requestBinding("es.garlebex.and.pelvolix.utils.AdFormatter", UiClickoutModule.class, getClass().getClassLoader());
      shares = (Binding<Shares>) linker.requestBinding("com.pelvolix.android.apps.commons.Shares", UiClickoutModule.class, getClass().getClassLoader());
    }

    /**
     * If any entry is added to attach, it must also be added here, or the linker will not link it
     * before get.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(eventTracker);
      getBindings.add(attributionTracker);
      getBindings.add(apiRequestmanager);
      getBindings.add(adController);
      getBindings.add(favoriteController);
      getBindings.add(navigator);
      getBindings.add(reportInteractor);
      getBindings.add(filtersService);
      getBindings.add(bus);
      getBindings.add(geocoderController);
      getBindings.add(adFormatter);
      getBindings.add(shares);
    }

    @Override
    public DetailPresenter get() {
      // The arguments are positional. Their order must match provideDetailPresenter's parameter
      // list, because several of them differ only by type.
      return module.provideDetailPresenter(activityContext.get(), eventTracker.get(), attributionTracker.get(), apiRequestmanager.get(), adController.get(), favoriteController.get(), navigator.get(), reportInteractor.get(), filtersService.get(), bus.get(), geocoderController.get(), adFormatter.get(), shares.get());
    }
  }

  /**
   * Wraps provideReportAdInteractor, which needs only the ApiRequestManager.
   */
  public static final class ProvideReportAdInteractorProvidesAdapter extends ProvidesBinding<ReportAdController> {
    private final UiClickoutModule module;
    private Binding<ApiRequestManager> apiManager;

    public ProvideReportAdInteractorProvidesAdapter(UiClickoutModule module) {
      // Unscoped: each get call returns a new controller.
      super("com.pelvolix.android.apps.commons.controller.ReportAdController", false, "es.garlebex.and.pelvolix.injections.result.UiClickoutModule", "provideReportAdInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      apiManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", UiClickoutModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(apiManager);
    }

    @Override
    public ReportAdController get() {
      // The apiManager field is set in attach. Calling get before linking would fail on a null
      // field.
      return module.provideReportAdInteractor(apiManager.get());
    }
  }
}
