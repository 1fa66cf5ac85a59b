/*
 * Creates HomesFavoritesWithToolbarFragment instances for Dagger's linker and injects their
 * presenter and favorites adapter. attach resolves both bindings plus the
 * FavoritesWithToolbarFragment members binding, and getDependencies reports all three as member
 * dependencies. get calls the no-arg constructor before injecting. The fragment's own fields are
 * assigned first, then the superclass members. attach must come first, since the binding fields
 * stay null until it runs.
 */
package es.garlebex.and.pelvolix.ui.fragments;

import com.pelvolix.android.apps.commons.ui.fragments.FavoritesWithToolbarFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.ui.adapters.HomesFavoritesDelegatesAdapter;
import es.garlebex.and.pelvolix.ui.presenters.HomesFavoritesPresenter;

import java.util.Set;

/**
 * A {@code Binding} for es.garlebex.and.pelvolix.ui.fragments.HomesFavoritesWithToolbarFragment.
 *
 */
public final class HomesFavoritesWithToolbarFragment$$InjectAdapter
        extends Binding<HomesFavoritesWithToolbarFragment>
{
    /**
     * Each field holds the linker's binding for one injected field of the fragment.
     */
    private Binding<HomesFavoritesPresenter> presenter;
    private Binding<HomesFavoritesDelegatesAdapter> homesFavoritesAdapter;
    private Binding<FavoritesWithToolbarFragment> supertype;

    public HomesFavoritesWithToolbarFragment$$InjectAdapter() {
        super("es.garlebex.and.pelvolix.ui.fragments.HomesFavoritesWithToolbarFragment", "members/es.garlebex.and.pelvolix.ui.fragments.HomesFavoritesWithToolbarFragment", false, es.garlebex.and.pelvolix.ui.fragments.HomesFavoritesWithToolbarFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        homesFavoritesAdapter = (Binding<HomesFavoritesDelegatesAdapter>) linker.requestBinding("es.garlebex.and.pelvolix.ui.adapters.HomesFavoritesDelegatesAdapter", es.garlebex.and.pelvolix.ui.fragments.HomesFavoritesWithToolbarFragment.class, getClass().getClassLoader());
        presenter = (Binding<HomesFavoritesPresenter>) linker.requestBinding("es.garlebex.and.pelvolix.ui.presenters.HomesFavoritesPresenter", es.garlebex.and.pelvolix.ui.fragments.HomesFavoritesWithToolbarFragment.class, getClass().getClassLoader());
        // The members key asks only for the base class's injected fields, not for a way to
        // construct it.
        supertype = (Binding<FavoritesWithToolbarFragment>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.fragments.FavoritesWithToolbarFragment", es.garlebex.and.pelvolix.ui.fragments.HomesFavoritesWithToolbarFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // getBindings stays empty because the constructor takes no injected arguments.
        injectMembersBindings.add(homesFavoritesAdapter);
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(supertype);
    }

    @Override
    public HomesFavoritesWithToolbarFragment get() {
        // Uses the public no-arg constructor, the same one Android calls when recreating the
        // fragment.
        HomesFavoritesWithToolbarFragment result = new HomesFavoritesWithToolbarFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(HomesFavoritesWithToolbarFragment object) {
        // Package-private fields let this adapter in the same package assign them directly.
        object.homesFavoritesAdapter = homesFavoritesAdapter.get();
        object.presenter = presenter.get();
        supertype.injectMembers(object);
    }

}
