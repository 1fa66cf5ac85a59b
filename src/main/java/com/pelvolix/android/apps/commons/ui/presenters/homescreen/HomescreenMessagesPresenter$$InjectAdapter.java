/*
 * Dagger binding for HomescreenMessagesPresenter. attach runs first and resolves three bindings by
 * key from the linker. getDependencies then reports those bindings as construction-time
 * dependencies. get reads each binding and passes the values to the constructor in the order
 * preferences, searches controller, favourites controller.
 */
package com.pelvolix.android.apps.commons.ui.presenters.homescreen;

import android.content.SharedPreferences;

import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.SearchesController;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding that constructs {@link HomescreenMessagesPresenter} through its injectable constructor.
 */
public final class HomescreenMessagesPresenter$$InjectAdapter
        extends
        Binding<HomescreenMessagesPresenter> {
    private Binding<SharedPreferences> userPreferences;
    private Binding<SearchesController> searchesController;
    private Binding<FavoriteController> favoriteController;

    public HomescreenMessagesPresenter$$InjectAdapter() {
        // The arguments are the provide key, the members key, a false singleton flag and the
        // requiring class. Because of the false flag, each get builds a new presenter.
        super("com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenMessagesPresenter",
                "members/com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenMessagesPresenter",
                false,
                HomescreenMessagesPresenter.class);
    }

    /**
     * Requests the bindings for the constructor parameters.
     */
    @Override
    public void attach(Linker linker) {
        // The key carries the ForUserPreferences qualifier so that it matches the annotated
        // constructor parameter. An unqualified key would ask for a different SharedPreferences
        // binding.
        userPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForUserPreferences()/android.content.SharedPreferences", HomescreenMessagesPresenter.class, getClass().getClassLoader());
        searchesController = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController", HomescreenMessagesPresenter.class, getClass().getClassLoader());
        favoriteController = (Binding<FavoriteController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.FavoriteController", HomescreenMessagesPresenter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three go into getBindings because they are constructor arguments.
        // injectMembersBindings stays empty because no fields are injected.
        getBindings.add(userPreferences);
        getBindings.add(searchesController);
        getBindings.add(favoriteController);
    }

    @Override
    public HomescreenMessagesPresenter get() {
        // This relies on attach having filled the three binding fields; before that they are null.
        HomescreenMessagesPresenter result =
                new HomescreenMessagesPresenter(
                        userPreferences.get(),
                        searchesController.get(),
                        favoriteController.get());

        return result;
    }

}
