package com.pelvolix.android.apps.commons.controller.sync;

import com.google.android.gms.gcm.GcmTaskService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binder} of dependencies and a {@code MembersInjector} of injectable
 * members for BestTimeFavoritesSyncService.
 */
public final class BestTimeFavoritesSyncService$$InjectAdapter extends Binding<BestTimeFavoritesSyncService> {

  private Binding<FavoritesSync> favoritesSync;

  private Binding<GcmTaskService> supertype;

  /**
   * Creates a new binding to Dagger that injects dependencies into BestTimeFavoritesSyncService
   * members.
   */
  public BestTimeFavoritesSyncService$$InjectAdapter() {
    // The first key is the provider key and the second is the members key. false marks the binding
    // as not a singleton.
    super("com.pelvolix.android.apps.commons.controller.sync.BestTimeFavoritesSyncService", "members/com.pelvolix.android.apps.commons.controller.sync.BestTimeFavoritesSyncService", false, BestTimeFavoritesSyncService.class);
  }
  /**
   * Invoked at Dagger initialization time to gather references to all of a
   * member's dependencies before it begins injecting instances.  Bindings
   * to all dependencies can be retrieved at this time, but should not be
   * dereferenced until {@link #get} is called.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    favoritesSync = (Binding<FavoritesSync>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.sync.FavoritesSync", BestTimeFavoritesSyncService.class, getClass().getClassLoader());
    // mustHaveInjections is false and library is true, so linking does not fail on GcmTaskService,
    // which declares no injectable members.
    supertype = (Binding<GcmTaskService>) linker.requestBinding("members/com.google.android.gms.gcm.GcmTaskService", BestTimeFavoritesSyncService.class, getClass().getClassLoader(), false, true);
  }
  /**
   * Invoked only during initialization time and only needs to provide references
   * to each member that needs injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into the members set because the no-arg constructor takes no dependencies.
    injectMembersBindings.add(favoritesSync);
    injectMembersBindings.add(supertype);
  }
  /**
   * Invoked after all other methods are called on a Binding to get a
   * fully-injected instance.
   */
  @Override
  public BestTimeFavoritesSyncService get() {
    // Uses the no-arg constructor, then injects the fields.
    BestTimeFavoritesSyncService result = new BestTimeFavoritesSyncService();
    injectMembers(result);
    return result;
  }
  /**
   * Invoked after {@link #get} is called (along with any other MembersInjector
   * for a super class), to inject members into the given instance of
   * {@code BestTimeFavoritesSyncService}.
   */
  @Override
  public void injectMembers(BestTimeFavoritesSyncService object) {
    // This assigns the field directly, so favoritesSync must stay visible within the package.
    object.favoritesSync = favoritesSync.get();
    // Superclass members are injected after this class's own field.
    supertype.injectMembers(object);
  }
}
