/*
 * Creates AdvancedSearchFormFragment instances for Dagger's linker and injects their fields.
 * attach resolves bindings for the formatter, string helper, presenter and filters adapter, plus
 * the commons BaseFragment members binding. getDependencies reports all five as member
 * dependencies, because the constructor takes no arguments. get calls the no-arg constructor, then
 * injectMembers assigns the four fields and delegates to the superclass members last. attach must
 * run before get or injectMembers, as every binding field is null until then.
 */
package es.garlebex.and.pelvolix.ui.fragments;

import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.ui.adapters.HomesFiltersAdapter;
import es.garlebex.and.pelvolix.ui.presenters.AdvancedSearchFormPresenter;

import java.util.Set;

/**
 * A {@code Binding} for es.garlebex.and.pelvolix.ui.fragments.AdvancedSearchFormFragment.
 *
 */
public final class AdvancedSearchFormFragment$$InjectAdapter
        extends Binding<AdvancedSearchFormFragment>
{
    /**
     * Each field holds the linker's binding for one injected field of the fragment.
     */
    private Binding<DigitsFormatter> digitsFormatter;
    private Binding<StringHelper> stringHelper;
    private Binding<AdvancedSearchFormPresenter> presenter;
    private Binding<HomesFiltersAdapter> adapter;
    private Binding<com.pelvolix.android.apps.commons.ui.fragments.BaseFragment> supertype;

    public AdvancedSearchFormFragment$$InjectAdapter() {
        super("es.garlebex.and.pelvolix.ui.fragments.AdvancedSearchFormFragment", "members/es.garlebex.and.pelvolix.ui.fragments.AdvancedSearchFormFragment", false, es.garlebex.and.pelvolix.ui.fragments.AdvancedSearchFormFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        // These keys carry no qualifier, so plain bindings of each class are requested.
        digitsFormatter = (Binding<DigitsFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DigitsFormatter", es.garlebex.and.pelvolix.ui.fragments.AdvancedSearchFormFragment.class, getClass().getClassLoader());
        stringHelper = (Binding<StringHelper>) linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper", es.garlebex.and.pelvolix.ui.fragments.AdvancedSearchFormFragment.class, getClass().getClassLoader());
        presenter = (Binding<AdvancedSearchFormPresenter>) linker.requestBinding("es.garlebex.and.pelvolix.ui.presenters.AdvancedSearchFormPresenter", es.garlebex.and.pelvolix.ui.fragments.AdvancedSearchFormFragment.class, getClass().getClassLoader());
        adapter = (Binding<HomesFiltersAdapter>) linker.requestBinding("es.garlebex.and.pelvolix.ui.adapters.HomesFiltersAdapter", es.garlebex.and.pelvolix.ui.fragments.AdvancedSearchFormFragment.class, getClass().getClassLoader());
        // This refers to the commons BaseFragment, not the es.garlebex BaseFragment that has the same
        // simple name.
        supertype = (Binding<com.pelvolix.android.apps.commons.ui.fragments.BaseFragment>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.fragments.BaseFragment", es.garlebex.and.pelvolix.ui.fragments.AdvancedSearchFormFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Nothing goes into getBindings, because construction needs no injected arguments.
        injectMembersBindings.add(digitsFormatter);
        injectMembersBindings.add(stringHelper);
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(adapter);
        injectMembersBindings.add(supertype);
    }

    @Override
    public AdvancedSearchFormFragment get() {
        // Construction uses the public no-arg constructor, which Android also needs in order to
        // recreate fragments.
        AdvancedSearchFormFragment result = new AdvancedSearchFormFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(AdvancedSearchFormFragment object) {
        // The fields are package-private, which lets this adapter in the same package assign them
        // directly.
        object.digitsFormatter = digitsFormatter.get();
        object.stringHelper = stringHelper.get();
        object.presenter = presenter.get();
        object.adapter = adapter.get();
        // The superclass members are injected after the fragment's own fields.
        supertype.injectMembers(object);
    }

}
