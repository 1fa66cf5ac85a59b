package com.pelvolix.android.apps.commons.ui.navigator;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding Binding}&lt;{@link CommonLimitedNavigator}&gt; implementation which builds
 * {@link CommonLimitedNavigator} through its {@code @Inject}-annotated constructor and injects the linked
 * {@link CommonBaseNavigator} supertype members.
 */
public final class CommonLimitedNavigator$$InjectAdapter extends Binding<CommonLimitedNavigator> {
  private Binding<Context> context;
  private Binding<Shares> shares;
  private Binding<Preferences> preferences;
  private Binding<CountryConfigs> countryConfigs;
  private Binding<SharedPreferences> userPreferences;
  private Binding<PelvolixAdManager> pelvolixAdManager;
  private Binding<ConnectivityManager> connectivityManager;
  private Binding<CommonBaseNavigator> supertype;

  public CommonLimitedNavigator$$InjectAdapter() {
    // Arguments are the provider key, the members key, not a singleton, and the class reported as
    // requiring the binding.
    super("com.pelvolix.android.apps.commons.ui.navigator.CommonLimitedNavigator", "members/com.pelvolix.android.apps.commons.ui.navigator.CommonLimitedNavigator", false, CommonLimitedNavigator.class);
  }

  /**
   * Used internally by the framework to link this adapter to its dependencies.
   *
   * @param linker the linker to use to request its dependencies.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // A qualified key resolves only against a provider carrying the same annotation. It must match
    // the constructor's @ForActivityContext qualifier exactly.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", CommonLimitedNavigator.class, getClass().getClassLoader());
    shares = (Binding<Shares>) linker.requestBinding("com.pelvolix.android.apps.commons.Shares", CommonLimitedNavigator.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", CommonLimitedNavigator.class, getClass().getClassLoader());
    countryConfigs = (Binding<CountryConfigs>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs", CommonLimitedNavigator.class, getClass().getClassLoader());
    userPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForUserPreferences()/android.content.SharedPreferences", CommonLimitedNavigator.class, getClass().getClassLoader());
    pelvolixAdManager = (Binding<PelvolixAdManager>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.PelvolixAdManager", CommonLimitedNavigator.class, getClass().getClassLoader());
    connectivityManager = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", CommonLimitedNavigator.class, getClass().getClassLoader());
    // This is a members-only binding for the base class. The trailing flags mean it needs no
    // injectable members and is not reported as unused.
    supertype = (Binding<CommonBaseNavigator>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator", CommonLimitedNavigator.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by the framework to collect all of the dependencies that must be injected
   * into instances of {@link CommonLimitedNavigator}.
   *
   * @param getBindings a set for constructor-injected dependencies to be added to.
   * @param injectMembersBindings a set for member-injected dependencies to be added to.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor dependencies go into getBindings. The supertype goes only into the
    // member-injection set.
    getBindings.add(context);
    getBindings.add(shares);
    getBindings.add(preferences);
    getBindings.add(countryConfigs);
    getBindings.add(userPreferences);
    getBindings.add(pelvolixAdManager);
    getBindings.add(connectivityManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of {@link CommonLimitedNavigator}, constructed with
   * its {@code @Inject}-annotated constructor and then passed to {@link #injectMembers}.
   */
  @Override
  public CommonLimitedNavigator get() {
    // Constructor injection happens first, then member injection through the supertype binding.
    // The argument order must follow the constructor signature.
    CommonLimitedNavigator result = new CommonLimitedNavigator(context.get(), shares.get(), preferences.get(), countryConfigs.get(), userPreferences.get(), pelvolixAdManager.get(), connectivityManager.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members of the given instance through the supertype binding
   * requested during {@link #attach}.
   */
  @Override
  public void injectMembers(CommonLimitedNavigator object) {
    supertype.injectMembers(object);
  }

}
