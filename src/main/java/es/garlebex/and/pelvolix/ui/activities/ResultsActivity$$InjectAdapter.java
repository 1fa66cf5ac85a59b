/*
 * Dagger 1 binding that builds and fills a ResultsActivity from the object graph. The graph calls
 * attach first, which resolves one binding per injected field plus the base-class members binding.
 * It then reads getDependencies to learn that all of these are needed only for member injection.
 * After that, get or injectMembers copies one value from each binding into the activity's fields
 * and lets the base-class binding fill the fields it owns.
 */
package es.garlebex.and.pelvolix.ui.activities;

import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsMainPresenter;
import com.pelvolix.android.apps.commons.utils.NetworkUtils;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;

import java.util.Set;

/**
 * Binding that sets the members of ResultsActivity marked with @Inject.
 */
public final class ResultsActivity$$InjectAdapter extends Binding<ResultsActivity> {
  /**
   * Each field holds the resolved binding for the activity field of the same name; all stay null
   * until attach runs.
   */
  private Binding<CountryController> countryController;
  private Binding<CrashTracker> crashTracker;
  private Binding<FiltersService> filtersService;
  private Binding<Preferences> preferences;
  private Binding<AdController> adController;
  private Binding<AttributionTracker> attributionTracker;
  private Binding<HomesNavigator> navigator;
  private Binding<PelvolixAdManager> pelvolixAdManager;
  private Binding<Gson> gson;
  private Binding<ConnectivityManager> connectivityManager;
  private Binding<ResultsMainPresenter> presenter;
  private Binding<NetworkUtils> networkUtils;
  /**
   * Members-only binding for BaseCommonActivity, used to inject the fields declared in the base
   * class.
   */
  private Binding<BaseCommonActivity> supertype;

  /**
   * The provide key is the class name and the members key has the "members/" prefix; the false
   * flag makes this binding non-singleton, so every get builds a new activity.
   */
  public ResultsActivity$$InjectAdapter() {
    super("es.garlebex.and.pelvolix.ui.activities.ResultsActivity", "members/es.garlebex.and.pelvolix.ui.activities.ResultsActivity", false, ResultsActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type name, and ResultsActivity is passed as the class that
    // needs it.
    countryController = (Binding<CountryController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.CountryController", ResultsActivity.class, getClass().getClassLoader());
    crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", ResultsActivity.class, getClass().getClassLoader());
    filtersService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", ResultsActivity.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", ResultsActivity.class, getClass().getClassLoader());
    adController = (Binding<AdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.AdController", ResultsActivity.class, getClass().getClassLoader());
    attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", ResultsActivity.class, getClass().getClassLoader());
    navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", ResultsActivity.class, getClass().getClassLoader());
    pelvolixAdManager = (Binding<PelvolixAdManager>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.PelvolixAdManager", ResultsActivity.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ResultsActivity.class, getClass().getClassLoader());
    connectivityManager = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", ResultsActivity.class, getClass().getClassLoader());
    presenter = (Binding<ResultsMainPresenter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.presenters.ResultsMainPresenter", ResultsActivity.class, getClass().getClassLoader());
    networkUtils = (Binding<NetworkUtils>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.NetworkUtils", ResultsActivity.class, getClass().getClassLoader());
    // The "members/" key requests the base class's member injector rather than a provider of
    // BaseCommonActivity. The two extra flags make it the only request that passes arguments
    // beyond the key, requester and class loader.
    supertype = (Binding<BaseCommonActivity>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity", ResultsActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Every binding goes into injectMembersBindings and none into getBindings, because get calls the
   * no-argument constructor and needs no constructor arguments.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(countryController);
    injectMembersBindings.add(crashTracker);
    injectMembersBindings.add(filtersService);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(adController);
    injectMembersBindings.add(attributionTracker);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(pelvolixAdManager);
    injectMembersBindings.add(gson);
    injectMembersBindings.add(connectivityManager);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(networkUtils);
    injectMembersBindings.add(supertype);
  }

  /**
   * Builds a fresh activity with its no-argument constructor and injects it; this only works after
   * attach, otherwise the bindings are null.
   */
  @Override
  public ResultsActivity get() {
    ResultsActivity result = new ResultsActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Assigns the activity's own fields first and then delegates to the base-class binding, so the
   * fields of both classes are set when this returns.
   */
  @Override
  public void injectMembers(ResultsActivity object) {
    object.countryController = countryController.get();
    object.crashTracker = crashTracker.get();
    object.filtersService = filtersService.get();
    object.preferences = preferences.get();
    object.adController = adController.get();
    object.attributionTracker = attributionTracker.get();
    object.navigator = navigator.get();
    object.pelvolixAdManager = pelvolixAdManager.get();
    object.gson = gson.get();
    object.connectivityManager = connectivityManager.get();
    object.presenter = presenter.get();
    object.networkUtils = networkUtils.get();
    supertype.injectMembers(object);
  }

}
