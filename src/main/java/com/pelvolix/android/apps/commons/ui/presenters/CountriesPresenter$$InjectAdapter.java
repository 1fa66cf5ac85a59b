/*
 * Dagger binding that builds CountriesPresenter and fills its injected fields. attach must run
 * first to resolve one binding per field plus the members binding of EmptyPresenter. After that,
 * get creates an instance with the no-arg constructor and injectMembers copies each resolved value
 * into it. getDependencies reports all of these bindings as member-injection dependencies, because
 * construction itself needs none.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<CountriesPresenter>} implementation which:
 * <ul>
 * <li>Injecting the annotated fields of {@code CountriesPresenter}.
 * <li>Delegating injection requests to supertypes so they may inject their own members.
 * </ul>
 */
public final class CountriesPresenter$$InjectAdapter extends Binding<CountriesPresenter> {
  /**
   * Each field holds a resolved binding and stays null until attach runs; get or injectMembers
   * called before then would fail on a null binding.
   */
  private Binding<Context> context;
  private Binding<CountryController> countryController;
  private Binding<Preferences> preferences;
  private Binding<ApiRequestManager> requestManager;
  private Binding<Bus> bus;
  private Binding<PelvolixApp> pelvolixApp;
  private Binding<EventTracker> eventTracker;
  /**
   * Members binding for the superclass, so EmptyPresenter's own injected members are filled too.
   */
  private Binding<EmptyPresenter> supertype;

  public CountriesPresenter$$InjectAdapter() {
    // Passes the provide key, the members key, false for not a singleton (so each get builds a new
    // presenter), and the class as the requester.
    super("com.pelvolix.android.apps.commons.ui.presenters.CountriesPresenter", "members/com.pelvolix.android.apps.commons.ui.presenters.CountriesPresenter", false, com.pelvolix.android.apps.commons.ui.presenters.CountriesPresenter.class);
  }

  /**
   * Requests the bindings for every injected field and for the supertype's members.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The key carries the ForActivityContext qualifier, so this asks for the activity-scoped
    // Context binding and not an unqualified one.
    context = (Binding<Context>)linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", com.pelvolix.android.apps.commons.ui.presenters.CountriesPresenter.class, getClass().getClassLoader());
    countryController = (Binding<CountryController>)linker.requestBinding("com.pelvolix.android.apps.commons.controller.CountryController", com.pelvolix.android.apps.commons.ui.presenters.CountriesPresenter.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>)linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", com.pelvolix.android.apps.commons.ui.presenters.CountriesPresenter.class, getClass().getClassLoader());
    requestManager = (Binding<ApiRequestManager>)linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", com.pelvolix.android.apps.commons.ui.presenters.CountriesPresenter.class, getClass().getClassLoader());
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", com.pelvolix.android.apps.commons.ui.presenters.CountriesPresenter.class, getClass().getClassLoader());
    pelvolixApp = (Binding<PelvolixApp>)linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", com.pelvolix.android.apps.commons.ui.presenters.CountriesPresenter.class, getClass().getClassLoader());
    eventTracker = (Binding<EventTracker>)linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", com.pelvolix.android.apps.commons.ui.presenters.CountriesPresenter.class, getClass().getClassLoader());
    // Requested by its members key rather than a provide key, because only the superclass's fields
    // are injected and no EmptyPresenter instance is built. The two extra flags are set here and
    // nowhere else in this class.
    supertype = (Binding<EmptyPresenter>)linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter", com.pelvolix.android.apps.commons.ui.presenters.CountriesPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the member-injection dependencies of this binding to the given set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The getBindings set is left untouched because the constructor takes no arguments.
    injectMembersBindings.add(context);
    injectMembersBindings.add(countryController);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(requestManager);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(pelvolixApp);
    injectMembersBindings.add(eventTracker);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new instance of {@code CountriesPresenter} with its annotated members injected.
   */
  @Override
  public CountriesPresenter get() {
    CountriesPresenter result = new CountriesPresenter();
    injectMembers(result);
    return result;
  }

  /**
   * Copies injectable values to an existing instance of {@code CountriesPresenter}.
   *
   * @param object a previously-constructed instance which will receive the injected values
   */
  @Override
  public void injectMembers(CountriesPresenter object) {
    // Direct assignment works because the target fields are package-private and this adapter is in
    // the same package.
    object.context = context.get();
    object.countryController = countryController.get();
    object.preferences = preferences.get();
    object.requestManager = requestManager.get();
    object.bus = bus.get();
    object.pelvolixApp = pelvolixApp.get();
    object.eventTracker = eventTracker.get();
    // Runs after the subclass fields are set, handing the same object to the superclass binding.
    supertype.injectMembers(object);
  }
}
