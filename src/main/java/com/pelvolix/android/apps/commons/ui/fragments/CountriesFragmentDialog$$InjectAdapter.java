/*
 * Dagger binding that creates CountriesFragmentDialog and fills its presenter and countriesAdapter
 * fields. attach resolves both bindings from the linker, and getDependencies lists them as members
 * dependencies. injectMembers copies each binding's current instance into the matching field, and
 * get does the same on a fresh instance made with the no-argument constructor. attach must run
 * before injectMembers, because both bindings are null until then.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import com.pelvolix.android.apps.commons.ui.adapters.CountriesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.CountriesPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CountriesFragmentDialog$$InjectAdapter extends Binding<CountriesFragmentDialog> {
    private Binding<CountriesPresenter> presenter;
    private Binding<CountriesRecyclerAdapter> countriesAdapter;

    public CountriesFragmentDialog$$InjectAdapter() {
        // The false flag marks the binding as non-singleton, so each get call yields a separate
        // dialog fragment.
        super("com.pelvolix.android.apps.commons.ui.fragments.CountriesFragmentDialog", "members/com.pelvolix.android.apps.commons.ui.fragments.CountriesFragmentDialog", false, CountriesFragmentDialog.class);
    }

    @Override
    public void attach(Linker linker) {
        presenter = (Binding<CountriesPresenter>)linker.requestBinding("com.pelvolix.android.apps.commons.ui.presenters.CountriesPresenter", CountriesFragmentDialog.class, getClass().getClassLoader());
        countriesAdapter = (Binding<CountriesRecyclerAdapter>)linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.CountriesRecyclerAdapter", CountriesFragmentDialog.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(countriesAdapter);
    }

    @Override
    public CountriesFragmentDialog get() {
        CountriesFragmentDialog result = new CountriesFragmentDialog();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CountriesFragmentDialog object) {
        // Both fields are package-private in the fragment, which lets this adapter in the same
        // package assign them directly.
        object.presenter = presenter.get();
        object.countriesAdapter = countriesAdapter.get();
    }

}
