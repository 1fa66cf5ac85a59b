/*
 * Wires up a HomesAdController for the dependency injector. attach() looks up one binding per
 * dependency by its string key, and getDependencies() reports those bindings to the graph. get()
 * builds the controller from the six constructor bindings and then fills inherited fields through
 * the AdController members binding. attach() must run before getDependencies(), get() or
 * injectMembers(), because until then every binding field is null.
 */
package es.garlebex.and.pelvolix.controllers;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.NtpTimeUtils;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import retrofit.converter.GsonConverter;

public final class HomesAdController$$InjectAdapter extends Binding<HomesAdController> {
  private Binding<DbAdapter<HomesAd, HomesQuery>> dbAdapter;
  private Binding<ApiRequestManager> requestManager;
  private Binding<Preferences> preferences;
  private Binding<GsonConverter> converter;
  private Binding<CrashTracker> crashTracker;
  private Binding<NtpTimeUtils> ntpTimeUtils;
  /**
   * Binding for the members key of AdController; it injects the superclass's annotated fields into
   * an existing object and is never used to construct one.
   */
  private Binding<AdController> supertype;

  public HomesAdController$$InjectAdapter() {
    // Passes the provide key, the members key, false so a new controller is built on every get(),
    // and the class that requires the binding.
    super("es.garlebex.and.pelvolix.controllers.HomesAdController", "members/es.garlebex.and.pelvolix.controllers.HomesAdController", false, HomesAdController.class);
  }

  @Override
  public void attach(Linker linker) {
    // Keys are full type names, with generic arguments written out; a key that does not match the
    // one the module provides cannot be resolved.
    dbAdapter = (Binding<DbAdapter<HomesAd, HomesQuery>>) linker.requestBinding("com.pelvolix.android.apps.commons.database.DbAdapter<com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd, com.pelvolix.android.apps.commons.api.pojos.HomesQuery>", HomesAdController.class, getClass().getClassLoader());
    requestManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", HomesAdController.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", HomesAdController.class, getClass().getClassLoader());
    converter = (Binding<GsonConverter>) linker.requestBinding("retrofit.converter.GsonConverter", HomesAdController.class, getClass().getClassLoader());
    crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", HomesAdController.class, getClass().getClassLoader());
    ntpTimeUtils = (Binding<NtpTimeUtils>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.NtpTimeUtils", HomesAdController.class, getClass().getClassLoader());
    // The "members/" prefix asks for field injection rather than construction, and the two
    // trailing flags change how strictly the linker checks this key.
    supertype = (Binding<AdController>) linker.requestBinding("members/com.pelvolix.android.apps.commons.controller.AdController", HomesAdController.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies go in the get set; the superclass binding goes in the members set
    // because it is only used after construction.
    getBindings.add(dbAdapter);
    getBindings.add(requestManager);
    getBindings.add(preferences);
    getBindings.add(converter);
    getBindings.add(crashTracker);
    getBindings.add(ntpTimeUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public HomesAdController get() {
    // Argument order must match the HomesAdController constructor exactly, since each value is
    // passed by position.
    HomesAdController result = new HomesAdController(dbAdapter.get(), requestManager.get(), preferences.get(), converter.get(), crashTracker.get(), ntpTimeUtils.get());
    // Without this step, inherited fields annotated for injection in AdController would stay unset
    // on the returned controller.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HomesAdController object) {
    // HomesAdController itself adds no injected fields, so member injection is only the
    // superclass's.
    supertype.injectMembers(object);
  }
}
