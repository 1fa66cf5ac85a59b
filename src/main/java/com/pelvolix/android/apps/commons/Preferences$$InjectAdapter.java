/*
 * Supplies Preferences instances to a Dagger 1 object graph. The linker first calls attach, which
 * looks up a binding for each of the six constructor arguments by key. getDependencies then
 * reports those bindings so the graph can check and link them, and get builds a Preferences from
 * their current values. attach must run before get, because the binding fields stay null until
 * then.
 */
package com.pelvolix.android.apps.commons;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class Preferences$$InjectAdapter extends Binding<Preferences> {
	private Binding<AccountManager> accountManager;
	private Binding<Context> applicationContext;
	private Binding<PackageInfo> packageInfo;
	private Binding<SharedPreferences> sharedPreferences;
	private Binding<SharedPreferences> userPreferences;
	private Binding<PelvolixApp> pelvolixApp;

	public Preferences$$InjectAdapter() {
		// The first key is the provide key and the second the members-injection key. false leaves
		// the binding unscoped here, and get builds a new object on each call.
		super("com.pelvolix.android.apps.commons.Preferences", "members/com.pelvolix.android.apps.commons.Preferences", false, Preferences.class);
	}

	@Override
	public void attach(Linker linker) {
		accountManager = (Binding<AccountManager>) linker.requestBinding("android.accounts.AccountManager", Preferences.class, getClass().getClassLoader());
		// In a qualified key the qualifier annotation comes before the slash. These keys must
		// match the qualifiers on the constructor parameters, and they alone tell the two
		// SharedPreferences bindings apart.
		applicationContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", Preferences.class, getClass().getClassLoader());
		packageInfo = (Binding<PackageInfo>) linker.requestBinding("android.content.pm.PackageInfo", Preferences.class, getClass().getClassLoader());
		sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForSharedPreferences()/android.content.SharedPreferences", Preferences.class, getClass().getClassLoader());
		userPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForUserPreferences()/android.content.SharedPreferences", Preferences.class, getClass().getClassLoader());
		pelvolixApp = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", Preferences.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// All six are reported as get bindings and none as member bindings, since Preferences
		// receives everything through its constructor.
		getBindings.add(accountManager);
		getBindings.add(applicationContext);
		getBindings.add(packageInfo);
		getBindings.add(sharedPreferences);
		getBindings.add(userPreferences);
		getBindings.add(pelvolixApp);
	}

	@Override
	public Preferences get() {
		Preferences result = new Preferences(accountManager.get(), applicationContext.get(), packageInfo.get(), sharedPreferences.get(), userPreferences.get(), pelvolixApp.get());
		return result;
	}

}
