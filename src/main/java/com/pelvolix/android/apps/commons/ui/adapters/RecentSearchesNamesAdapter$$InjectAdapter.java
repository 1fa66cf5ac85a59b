package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelvolix.android.apps.commons.database.DbAdapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding} implementation which holds Dagger metadata
 * to inject {@code RecentSearchesNamesAdapter}.
 */
public final class RecentSearchesNamesAdapter$$InjectAdapter extends Binding<RecentSearchesNamesAdapter>
		 {

	/**
	 * These are resolved in attach and read in get. They are null until attach has run.
	 */
	private Binding<Context> context;
	private Binding<Provider<DbAdapter>> dbAdapter;
	private Binding<LayoutInflater> inflater;

	/**
	 * Constructs a new instance.
	 */
	public RecentSearchesNamesAdapter$$InjectAdapter() {
		// The arguments are the provide key, the members-injection key, false for not a singleton
		// (every get builds a new adapter), and the class the binding is required by.
		super(
				"com.pelvolix.android.apps.commons.ui.adapters.RecentSearchesNamesAdapter",
				"members/com.pelvolix.android.apps.commons.ui.adapters.RecentSearchesNamesAdapter",
				false, RecentSearchesNamesAdapter.class);
	}

	/**
	 * Attach to linker.
	 * @param linker used by this method to resolve dependencies.
	 */
	@Override
	public void attach(Linker linker) {
		// The key carries the ForActivityContext qualifier, so only a Context bound with that
		// qualifier satisfies it.
		context = (Binding<Context>)linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context",
				RecentSearchesNamesAdapter.class, getClass().getClassLoader());
		// A Provider is injected so the DbAdapter is obtained only when fetchRecentNames calls
		// get().
		dbAdapter = (Binding<Provider<DbAdapter>>)linker.requestBinding("javax.inject.Provider<com.pelvolix.android.apps.commons.database.DbAdapter>",
				RecentSearchesNamesAdapter.class, getClass().getClassLoader());
		inflater = (Binding<LayoutInflater>)linker.requestBinding("android.view.LayoutInflater",
				RecentSearchesNamesAdapter.class, getClass().getClassLoader());
	}

	/**
	 * Adds the bindings this adapter depends on.
	 * @param getBindings receives the constructor dependencies.
	 * @param injectMembersBindings receives the members-injection dependencies.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// All three are constructor dependencies. Nothing is added for members injection.
		getBindings.add(context);
		getBindings.add(dbAdapter);
		getBindings.add(inflater);
	}

	/**
	 * Creates a new instance through the injectable constructor.
	 * @return the a newly created instance populated with the expected values.
	 */
	@Override
	public RecentSearchesNamesAdapter get() {
		// The argument order must match the constructor parameters.
		RecentSearchesNamesAdapter result = new RecentSearchesNamesAdapter(
			context.get(),dbAdapter.get(),inflater.get());
		return result;
	}
}
