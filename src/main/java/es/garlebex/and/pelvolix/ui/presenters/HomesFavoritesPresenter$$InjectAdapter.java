/*
 * Creates HomesFavoritesPresenter objects for the dependency graph. attach() resolves six
 * constructor bindings plus a members binding for FavoritesPresenter. getDependencies() splits
 * them between construction and member injection. get() calls the constructor with the six values
 * in parameter order and then runs superclass field injection on the result.
 */
package es.garlebex.and.pelvolix.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.FavoritesPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HomesFavoritesPresenter$$InjectAdapter extends Binding<HomesFavoritesPresenter> {
  private Binding<Context> context;
  private Binding<FavoriteController> favoriteController;
  /**
   * The field is named eventsTracker, but it feeds the constructor's eventTracker parameter by
   * position, not by name.
   */
  private Binding<EventTracker> eventsTracker;
  private Binding<Preferences> preferences;
  private Binding<Shares> shares;
  private Binding<Bus> bus;
  private Binding<FavoritesPresenter> supertype;

  /**
   * The false flag marks the binding as unscoped, so each get() returns a new presenter.
   */
  public HomesFavoritesPresenter$$InjectAdapter() {
    super("es.garlebex.and.pelvolix.ui.presenters.HomesFavoritesPresenter", "members/es.garlebex.and.pelvolix.ui.presenters.HomesFavoritesPresenter", false, HomesFavoritesPresenter.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // The key carries the ForActivityContext qualifier, matching the annotation on the
    // constructor's context parameter.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", HomesFavoritesPresenter.class, getClass().getClassLoader());
    favoriteController = (Binding<FavoriteController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.FavoriteController", HomesFavoritesPresenter.class, getClass().getClassLoader());
    eventsTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", HomesFavoritesPresenter.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", HomesFavoritesPresenter.class, getClass().getClassLoader());
    shares = (Binding<Shares>) linker.requestBinding("com.pelvolix.android.apps.commons.Shares", HomesFavoritesPresenter.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", HomesFavoritesPresenter.class, getClass().getClassLoader());
    // Only the superclass's field injection is requested. The false, true arguments let this
    // resolve even if FavoritesPresenter declares no injectable members.
    supertype = (Binding<FavoritesPresenter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.presenters.FavoritesPresenter", HomesFavoritesPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * The six constructor inputs go into getBindings, and the superclass members binding goes into
   * injectMembersBindings.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(favoriteController);
    getBindings.add(eventsTracker);
    getBindings.add(preferences);
    getBindings.add(shares);
    getBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override public HomesFavoritesPresenter get() {
    // The arguments must stay in the constructor's declared order. Context, FavoriteController,
    // EventTracker, Preferences, Shares and Bus are all distinct types, so swapping two of them
    // would not compile.
    HomesFavoritesPresenter result = new HomesFavoritesPresenter(context.get(), favoriteController.get(), eventsTracker.get(), preferences.get(), shares.get(), bus.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(HomesFavoritesPresenter object) {
    // This class declares no injected fields, so member injection is entirely the superclass's.
    supertype.injectMembers(object);
  }

}
