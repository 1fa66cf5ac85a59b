package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.clients.QaApiClient;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.navigator.SettingsNavigator;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<SettingsPresenter>} implementation which satisfies dependencies
 * of instances of that class and uses them to create new ones. In addition
 * to constructing instances this implementation satisfies the injection of
 * their fields and methods.
 */
public final class SettingsPresenter$$InjectAdapter extends Binding<SettingsPresenter> {
  private Binding<Context> context;
  private Binding<EventTracker> eventTracker;
  private Binding<Bus> bus;
  private Binding<PackageInfo> packageInfo;
  private Binding<Preferences> preferences;
  private Binding<SettingsNavigator> navigator;
  private Binding<QaApiClient> qaApiClient;
  private Binding<EmptyPresenter> supertype;

  /**
   * Creates a new {@code Binding<SettingsPresenter>} linked to
   * the supplied key.
   */
  public SettingsPresenter$$InjectAdapter() {
    // The false flag makes this an unscoped binding, so each get builds a new presenter.
    super("com.pelvolix.android.apps.commons.ui.presenters.SettingsPresenter", "members/com.pelvolix.android.apps.commons.ui.presenters.SettingsPresenter", false, com.pelvolix.android.apps.commons.ui.presenters.SettingsPresenter.class);
  }

  /**
   * Links each dependency of this binding with its corresponding {@link Binding} provided by the
   * supplied {@link Linker}. This binding will fail to provision an instance until all of
   * its dependencies are linked.
   *
   * <p>A {@code Binding}s dependencies are resolved separately from the {@code Binding} itself.
   * This allows Dagger to detect and report illegal binding graphs such as dependency cycles where
   * not all dependencies can be injected before their dependent bindings.
   *
   * <p>This method should be be treated as a private implementation detail of Dagger's
   * infrastructure and should not be referenced from a custom binding.
   */
  @Override
  public void attach(Linker linker) {
    // The key carries the ForActivityContext qualifier, so the activity context is requested
    // rather than an unqualified Context.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", SettingsPresenter.class, getClass().getClassLoader());
    eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", SettingsPresenter.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SettingsPresenter.class, getClass().getClassLoader());
    packageInfo = (Binding<PackageInfo>) linker.requestBinding("android.content.pm.PackageInfo", SettingsPresenter.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", SettingsPresenter.class, getClass().getClassLoader());
    navigator = (Binding<SettingsNavigator>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.navigator.SettingsNavigator", SettingsPresenter.class, getClass().getClassLoader());
    qaApiClient = (Binding<QaApiClient>) linker.requestBinding("com.pelvolix.android.apps.commons.api.clients.QaApiClient", SettingsPresenter.class, getClass().getClassLoader());
    // Requests the members binding of EmptyPresenter so its fields get injected too. The trailing
    // flags allow that supertype to have no injectable members.
    supertype = (Binding<EmptyPresenter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter", SettingsPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the dependencies of this binding to {@code getBindings} and/or
   * {@code injectMembersBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency is a field, so all of them go to the members-injection set and none to the
    // constructor set.
    injectMembersBindings.add(context);
    injectMembersBindings.add(eventTracker);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(packageInfo);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(qaApiClient);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of SettingsPresenter.
   */
  @Override
  public com.pelvolix.android.apps.commons.ui.presenters.SettingsPresenter get() {
    // The no-arg constructor takes nothing; every dependency comes from injectMembers.
    com.pelvolix.android.apps.commons.ui.presenters.SettingsPresenter result = new com.pelvolix.android.apps.commons.ui.presenters.SettingsPresenter();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(com.pelvolix.android.apps.commons.ui.presenters.SettingsPresenter object) {
    // Direct assignment relies on the @Inject fields not being private.
    object.context = context.get();
    object.eventTracker = eventTracker.get();
    object.bus = bus.get();
    object.packageInfo = packageInfo.get();
    object.preferences = preferences.get();
    object.navigator = navigator.get();
    object.qaApiClient = qaApiClient.get();
    // Supertype fields are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}
