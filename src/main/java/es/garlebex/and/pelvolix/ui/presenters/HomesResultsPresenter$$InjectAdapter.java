/*
 * Dagger binding that builds HomesResultsPresenter instances. The Linker must call attach first,
 * because it fills every dependency field that getDependencies and get() read later.
 * getDependencies reports the sixteen constructor bindings separately from the supertype members
 * binding. get() passes the resolved values to the constructor in parameter order and then runs
 * members injection through the ResultsPresenter binding.
 */
package es.garlebex.and.pelvolix.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.google.GoogleAppIndexingService;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;

import java.util.Set;

/**
 * Registered under both a provide key and a "members/" key, so the same adapter serves constructor
 * injection and members-only injection requests.
 */
public final class HomesResultsPresenter$$InjectAdapter extends Binding<HomesResultsPresenter> {
  /**
   * One binding per constructor parameter. Each stays null until attach runs and is read again in
   * getDependencies and get().
   */
  private Binding<Context> context;
  private Binding<AdController> adController;
  private Binding<FavoriteController> favoriteController;
  private Binding<Bus> bus;
  private Binding<FiltersService> filtersService;
  private Binding<Preferences> preferences;
  private Binding<Shares> shares;
  private Binding<HomesNavigator> navigator;
  private Binding<CrashTracker> crashTracker;
  private Binding<EventTracker> eventTracker;
  private Binding<ReportAdController> reportAdController;
  private Binding<GoogleAppIndexingService> appIndexingService;
  private Binding<SearchesController> searchesController;
  private Binding<Gson> gson;
  private Binding<ResultsCache> resultsCache;
  private Binding<AbTestManager> testsManager;
  /**
   * Members-injection binding for the ResultsPresenter superclass, which fills any injected fields
   * declared there.
   */
  private Binding<ResultsPresenter> supertype;

  /**
   * The false flag marks the binding as non-singleton, so each get() call constructs a fresh
   * presenter.
   */
  public HomesResultsPresenter$$InjectAdapter() {
    super("es.garlebex.and.pelvolix.ui.presenters.HomesResultsPresenter",
        "members/es.garlebex.and.pelvolix.ui.presenters.HomesResultsPresenter", false,
        HomesResultsPresenter.class);
  }

  @Override public void attach(Linker linker) {
    // The key carries the ForActivityContext qualifier, so it resolves only to a Context bound
    // with that qualifier and not to an unqualified Context binding.
    context = (Binding<Context>) linker.requestBinding(
        "@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context",
        HomesResultsPresenter.class, getClass().getClassLoader());
    adController = (Binding<AdController>) linker.requestBinding(
        "com.pelvolix.android.apps.commons.controller.AdController", HomesResultsPresenter.class, getClass().getClassLoader());
    favoriteController = (Binding<FavoriteController>) linker.requestBinding(
        "com.pelvolix.android.apps.commons.controller.FavoriteController", HomesResultsPresenter.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", HomesResultsPresenter.class, getClass().getClassLoader());
    filtersService = (Binding<FiltersService>) linker.requestBinding(
        "com.pelvolix.android.apps.commons.FiltersService", HomesResultsPresenter.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", HomesResultsPresenter.class, getClass().getClassLoader());
    shares = (Binding<Shares>) linker.requestBinding("com.pelvolix.android.apps.commons.Shares", HomesResultsPresenter.class, getClass().getClassLoader());
    navigator = (Binding<HomesNavigator>) linker.requestBinding(
        "es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", HomesResultsPresenter.class, getClass().getClassLoader());
    crashTracker = (Binding<CrashTracker>) linker.requestBinding(
        "com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", HomesResultsPresenter.class, getClass().getClassLoader());
    eventTracker = (Binding<EventTracker>) linker.requestBinding(
        "com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", HomesResultsPresenter.class, getClass().getClassLoader());
    reportAdController = (Binding<ReportAdController>) linker.requestBinding(
        "com.pelvolix.android.apps.commons.controller.ReportAdController", HomesResultsPresenter.class, getClass().getClassLoader());
    appIndexingService = (Binding<GoogleAppIndexingService>) linker.requestBinding("com.pelvolix.android.apps.commons.google.GoogleAppIndexingService", HomesResultsPresenter.class, getClass().getClassLoader());
    searchesController = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController", HomesResultsPresenter.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", HomesResultsPresenter.class, getClass().getClassLoader());
    resultsCache = (Binding<ResultsCache>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.ResultsCache", HomesResultsPresenter.class, getClass().getClassLoader());
    testsManager = (Binding<AbTestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager", HomesResultsPresenter.class, getClass().getClassLoader());
    // The "members/" prefix asks for the superclass's field-injection binding rather than a
    // provider. It is requested with extra flags instead of the default three-argument form.
    supertype = (Binding<ResultsPresenter>) linker.requestBinding(
        "members/com.pelvolix.android.apps.commons.ui.presenters.ResultsPresenter", HomesResultsPresenter.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * Constructor inputs go into getBindings and the superclass members binding goes into
   * injectMembersBindings. This split lets the graph validate and link both kinds before get() is
   * used.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(adController);
    getBindings.add(favoriteController);
    getBindings.add(bus);
    getBindings.add(filtersService);
    getBindings.add(preferences);
    getBindings.add(shares);
    getBindings.add(navigator);
    getBindings.add(crashTracker);
    getBindings.add(eventTracker);
    getBindings.add(reportAdController);
    getBindings.add(appIndexingService);
    getBindings.add(searchesController);
    getBindings.add(gson);
    getBindings.add(resultsCache);
    getBindings.add(testsManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * The arguments must stay in the same order as the HomesResultsPresenter constructor parameters.
   * Fields with the same type, such as the two controllers, would not be caught by the compiler if
   * swapped.
   */
  @Override public HomesResultsPresenter get() {
    HomesResultsPresenter result = new HomesResultsPresenter(context.get(), adController.get(),
        favoriteController.get(), bus.get(), filtersService.get(), preferences.get(), shares.get(),
        navigator.get(), crashTracker.get(), eventTracker.get(), reportAdController.get(),
        appIndexingService.get(), searchesController.get(), gson.get(), resultsCache.get(),
        testsManager.get());
    // Runs after construction, so superclass field injection can overwrite but never precede what
    // the constructor set.
    injectMembers(result);
    return result;
  }

  /**
   * Delegates entirely to the superclass binding, because HomesResultsPresenter declares no
   * injected fields of its own.
   */
  @Override public void injectMembers(HomesResultsPresenter object) {
    supertype.injectMembers(object);
  }
}
