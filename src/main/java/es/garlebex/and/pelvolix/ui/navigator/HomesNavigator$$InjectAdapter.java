/*
 * Builds HomesNavigator instances for Dagger's runtime graph. attach asks the Linker for one
 * binding per constructor argument, plus a members binding for CommonBaseNavigator.
 * getDependencies reports these bindings so the linker can resolve and check the graph, and get
 * constructs the navigator and then runs superclass member injection. attach must run before get,
 * getDependencies or injectMembers, because until then every binding field is null.
 */
package es.garlebex.and.pelvolix.ui.navigator;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A per-type factory that the runtime uses to create instances of type {@link HomesNavigator}.
 * Conforms to JSR-330, supporting the {@literal @}{@link javax.inject.Inject} annotation on the
 * desired constructor of the type.
 */
public final class HomesNavigator$$InjectAdapter
    extends Binding<HomesNavigator> {
  private Binding<Context> context;
  private Binding<Shares> shares;
  private Binding<Preferences> preferences;
  private Binding<CountryConfigs> countryConfigs;
  private Binding<SharedPreferences> userPreferences;
  private Binding<PelvolixAdManager> pelvolixAdManager;
  private Binding<ConnectivityManager> connectivityManager;
  private Binding<PelvolixApp> app;
  private Binding<CommonBaseNavigator> supertype;

  public HomesNavigator$$InjectAdapter() {
    // Registers the provide key and the members/ key for HomesNavigator. The false flag marks the
    // binding as not a singleton, so each get call creates a new navigator.
    super("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", "members/es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", false, HomesNavigator.class);
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the type name, prefixed with the qualifier annotation when the constructor
    // parameter carries one, as here with ForActivityContext and below with ForUserPreferences. A
    // key must match a provider's key exactly to be resolved.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", HomesNavigator.class, getClass().getClassLoader());
    shares = (Binding<Shares>) linker.requestBinding("com.pelvolix.android.apps.commons.Shares", HomesNavigator.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", HomesNavigator.class, getClass().getClassLoader());
    countryConfigs = (Binding<CountryConfigs>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs", HomesNavigator.class, getClass().getClassLoader());
    userPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForUserPreferences()/android.content.SharedPreferences", HomesNavigator.class, getClass().getClassLoader());
    pelvolixAdManager = (Binding<PelvolixAdManager>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.PelvolixAdManager", HomesNavigator.class, getClass().getClassLoader());
    connectivityManager = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", HomesNavigator.class, getClass().getClassLoader());
    app = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", HomesNavigator.class, getClass().getClassLoader());
    // The members/ key asks only for the field and method injection that CommonBaseNavigator
    // declares, not for a way to construct it.
    supertype = (Binding<CommonBaseNavigator>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator", HomesNavigator.class, getClass().getClassLoader(), false, true);
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(shares);
    getBindings.add(preferences);
    getBindings.add(countryConfigs);
    getBindings.add(userPreferences);
    getBindings.add(pelvolixAdManager);
    getBindings.add(connectivityManager);
    getBindings.add(app);
    injectMembersBindings.add(supertype);
  }
  
  @Override
  public HomesNavigator get() {
    // Argument order must match the HomesNavigator constructor exactly. Each get call asks every
    // dependency binding for a value at that moment.
    HomesNavigator result = new HomesNavigator(context.get(), shares.get(), preferences.get(), countryConfigs.get(), userPreferences.get(), pelvolixAdManager.get(), connectivityManager.get(), app.get());
    injectMembers(result);
    return result;
  }
  
  @Override
  public void injectMembers(HomesNavigator object) {
    supertype.injectMembers(object);
  }

}
