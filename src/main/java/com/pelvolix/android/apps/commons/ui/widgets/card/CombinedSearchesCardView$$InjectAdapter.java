package com.pelvolix.android.apps.commons.ui.widgets.card;

import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing the members injection of
 * {@link CombinedSearchesCardView}
 */
public final class CombinedSearchesCardView$$InjectAdapter extends Binding<CombinedSearchesCardView> {
	

	/** Binding for {@link CombinedSearchesCardView#binder} */
	private Binding<SearchViewBinder> binder;
	
	
	/**
	 * Public constructor.
	 */	
	public CombinedSearchesCardView$$InjectAdapter() {
		// The "members/" key with a null provides key makes this a members-injection binding only.
		// A new binder is obtained per injection rather than a shared instance.
		super(null, "members/com.pelvolix.android.apps.commons.ui.widgets.card.CombinedSearchesCardView", NOT_SINGLETON, CombinedSearchesCardView.class);
	}

	
	/**
	 * Configure the requested bindings.
	 * 
	 * @param linker a dagger Linker, cannot be null.
	 */
	@Override
	public void attach(Linker linker) {
		// SearchViewBinder is looked up by its fully qualified name, so renaming that class
		// requires this string to change too.
		binder = (Binding<SearchViewBinder>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", CombinedSearchesCardView.class, getClass().getClassLoader());
	}

	
	/**
	 * Register required bindings for injection into {@link #binder}.
	 * 
	 * @param getBindings a bindings set, cannot be null.
	 * @param injectMembersBindings a bindings set, cannot be null.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Listing binder here makes the linker resolve it before injectMembers runs.
		injectMembersBindings.add(binder);
	}

	
	/**
	 * Inject the {@link #binder} member.
	 * 
	 * @param object a CombinedSearchesCardView instance. Not null.
	 */
	@Override
	public void injectMembers(CombinedSearchesCardView object) {
		// attach must have run first, or binder is null here.
		object.binder = binder.get();
	}
	
}
