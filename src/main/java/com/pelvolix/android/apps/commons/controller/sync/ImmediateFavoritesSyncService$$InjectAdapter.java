package com.pelvolix.android.apps.commons.controller.sync;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binder} of dependencies and a {@code MembersInjector} of injectable
 * members for ImmediateFavoritesSyncService.
 */
public final class ImmediateFavoritesSyncService$$InjectAdapter extends Binding<ImmediateFavoritesSyncService> {

  private Binding<FavoritesSync> favoritesSync;

  /**
   * Creates a new binding to Dagger that injects dependencies into ImmediateFavoritesSyncService
   * members.
   */
  public ImmediateFavoritesSyncService$$InjectAdapter() {
    // The first key is the provider key and the second is the members key. false marks the binding
    // as not a singleton.
    super("com.pelvolix.android.apps.commons.controller.sync.ImmediateFavoritesSyncService", "members/com.pelvolix.android.apps.commons.controller.sync.ImmediateFavoritesSyncService", false, ImmediateFavoritesSyncService.class);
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
    // No supertype binding is requested, so no IntentService members are injected.
    favoritesSync = (Binding<FavoritesSync>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.sync.FavoritesSync", ImmediateFavoritesSyncService.class, getClass().getClassLoader());
  }
  /**
   * Invoked only during initialization time and only needs to provide references
   * to each member that needs injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // This goes into the members set because the no-arg constructor takes no dependencies.
    injectMembersBindings.add(favoritesSync);
  }
  /**
   * Invoked after all other methods are called on a Binding to get a
   * fully-injected instance.
   */
  @Override
  public ImmediateFavoritesSyncService get() {
    // Uses the no-arg constructor, which passes TAG to IntentService, then injects the fields.
    ImmediateFavoritesSyncService result = new ImmediateFavoritesSyncService();
    injectMembers(result);
    return result;
  }
  /**
   * Invoked after {@link #get} is called (along with any other MembersInjector
   * for a super class), to inject members into the given instance of
   * {@code ImmediateFavoritesSyncService}.
   */
  @Override
  public void injectMembers(ImmediateFavoritesSyncService object) {
    // This assigns the field directly, so favoritesSync must stay visible within the package.
    object.favoritesSync = favoritesSync.get();
  }
}
