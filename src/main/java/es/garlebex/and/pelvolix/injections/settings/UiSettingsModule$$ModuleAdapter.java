/*
 * Registers, at runtime and without reflection, the three @Provides methods of UiSettingsModule as
 * bindings in a Dagger object graph. getBindings creates one adapter per method and files it under
 * its key. The linker then calls each adapter's attach, which looks up the bindings for that
 * method's parameters by their string keys. getDependencies reports those parameter bindings so
 * the graph can check them. get then resolves each parameter and calls the module method. attach
 * must run before get or getDependencies, because the parameter fields stay null until it does.
 */
package es.garlebex.and.pelvolix.injections.settings;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.ui.dialogs.PushNotificationDialog;
import com.pelvolix.android.apps.commons.ui.navigator.SettingsNavigator;
import com.pelvolix.android.apps.commons.ui.presenters.NotificationSettingsPresenter;
import com.pelvolix.android.apps.commons.utils.SearchViewModelFactory;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.utils.RecentSearchFormatter;

import java.util.Set;

/**
 * Registers the bindings provided by {@link UiSettingsModule} in the object graph.
 */
public final class UiSettingsModule$$ModuleAdapter extends ModuleAdapter<UiSettingsModule> {
    /**
     * Members-injection keys ("members/" plus class name) for the seven classes listed in the
     * module's injects attribute, in the same order.
     */
    private static final String[] INJECTS = {
            "members/es.garlebex.and.pelvolix.ui.activities.SettingsActivity",
            "members/com.pelvolix.android.apps.commons.ui.fragments.SettingsFragment",
            "members/com.pelvolix.android.apps.commons.ui.fragments.NotificationSettingsFragment",
            "members/com.pelvolix.android.apps.commons.ui.fragments.FeedbackFragment",
            "members/com.pelvolix.android.apps.commons.ui.fragments.CountriesFragmentDialog",
            "members/com.pelvolix.android.apps.commons.ui.fragments.LibrariesFragmentDialog",
            "members/com.pelvolix.android.apps.commons.ui.fragments.DevSettingsFragment",
    };


    /**
     * Both arrays are empty because the module declares no staticInjections and no includes.
     */
    private static final Class<?>[] STATIC_INJECTIONS = {
    };

    private static final Class<?>[] INCLUDES = {
    };


    public UiSettingsModule$$ModuleAdapter() {
        // Arguments after the arrays are overrides=false, complete=false and library=true,
        // matching the @Module attributes. With complete=false, parameter keys such as Preferences
        // or Bus may be bound by other modules in the same graph.
        super(UiSettingsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public UiSettingsModule newModule() {
        // The graph calls this when no module instance was supplied; UiSettingsModule has only the
        // implicit no-arg constructor.
        return new UiSettingsModule();
    }

    @Override
    public void getBindings(BindingsGroup map, UiSettingsModule module) {
        map.contributeProvidesBinding("com.pelvolix.android.apps.commons.utils.SearchViewModelFactory",
                new ProvideRecentSearchFactoryProvidesAdapter(module));
        map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.NotificationSettingsPresenter",
                new ProvideDbAdapterProvidesAdapter(module));
        map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.navigator.SettingsNavigator",
                new ProvideSettingsNavigatorProvidesAdapter(module));
    }

    /**
     * Binding that resolves the dependencies of {@link UiSettingsModule#provideRecentSearchFactory}.
     */
    public static final class ProvideRecentSearchFactoryProvidesAdapter extends ProvidesBinding<SearchViewModelFactory> {
        private final UiSettingsModule module;
        private Binding<RecentSearchFormatter> recentFormatter;
        private Binding<Preferences> preferences;

        public ProvideRecentSearchFactoryProvidesAdapter(UiSettingsModule module) {
            // Passing false as the singleton flag means the graph does not cache the result, so
            // each injection calls provideRecentSearchFactory again and gets a new
            // HomesSearchViewModelFactory.
            super("com.pelvolix.android.apps.commons.utils.SearchViewModelFactory", false, "es.garlebex.and.pelvolix.injections.settings.UiSettingsModule", "provideRecentSearchFactory");
            this.module = module;
            // Library bindings are not reported as unused when the graph is validated.
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The module class and this class loader are passed so that a failed lookup can name
            // the module that asked for the key.
            recentFormatter = (Binding<RecentSearchFormatter>) linker.requestBinding("es.garlebex.and.pelvolix.utils.RecentSearchFormatter", UiSettingsModule.class, getClass().getClassLoader());
            preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiSettingsModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(recentFormatter);
            getBindings.add(preferences);
        }

        @Override
        public SearchViewModelFactory get() {
            // Arguments are resolved in the order of the module method's parameters: formatter
            // first, then preferences.
            return module.provideRecentSearchFactory(recentFormatter.get(), preferences.get());
        }
    }

    /**
     * Binding that resolves the dependencies of {@link UiSettingsModule#provideDbAdapter}.
     */
    public static final class ProvideDbAdapterProvidesAdapter extends ProvidesBinding<NotificationSettingsPresenter> {
        private final UiSettingsModule module;
        private Binding<Context> context;
        private Binding<Bus> bus;
        private Binding<ApiRequestManager> requestManager;
        private Binding<DbAdapter<HomesAd,HomesQuery>> dbAdapter;
        private Binding<SearchViewModelFactory> searchViewModelFactory;
        private Binding<PushNotificationDialog> pushNotificationDialog;
        private Binding<SearchesController> searchesController;

        public ProvideDbAdapterProvidesAdapter(UiSettingsModule module) {
            super("com.pelvolix.android.apps.commons.ui.presenters.NotificationSettingsPresenter", false, "es.garlebex.and.pelvolix.injections.settings.UiSettingsModule", "provideDbAdapter");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The key begins with the qualifier annotation, so only a Context bound with
            // @ForActivityContext matches, not an unqualified Context.
            context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSettingsModule.class, getClass().getClassLoader());
            bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiSettingsModule.class, getClass().getClassLoader());
            requestManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager",
                    UiSettingsModule.class, getClass().getClassLoader());
            // Generic keys spell out the type arguments in full. This string must match character
            // for character the key under which another module provides DbAdapter<HomesAd,
            // HomesQuery>.
            dbAdapter = (Binding<DbAdapter<HomesAd,HomesQuery>>) linker.requestBinding("com.pelvolix.android.apps.commons.database.DbAdapter<com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd, com.pelvolix.android.apps.commons.api.pojos.HomesQuery>",
                    UiSettingsModule.class, getClass().getClassLoader());
            // This resolves to ProvideRecentSearchFactoryProvidesAdapter from this same module, so
            // the presenter receives a new HomesSearchViewModelFactory.
            searchViewModelFactory =
                    (Binding<SearchViewModelFactory>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.SearchViewModelFactory",
                            UiSettingsModule.class, getClass().getClassLoader());
            pushNotificationDialog =
                    (Binding<PushNotificationDialog>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.dialogs.PushNotificationDialog",
                            UiSettingsModule.class, getClass().getClassLoader());
            searchesController = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController",
                    UiSettingsModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(context);
            getBindings.add(bus);
            getBindings.add(requestManager);
            getBindings.add(dbAdapter);
            getBindings.add(searchViewModelFactory);
            getBindings.add(pushNotificationDialog);
            getBindings.add(searchesController);
        }

        @Override
        public NotificationSettingsPresenter get() {
            // A new presenter is built on every request because the binding is not singleton. The
            // seven values are passed in the module method's parameter order, which must be kept
            // if that signature changes.
            return module.provideDbAdapter(context.get(), bus.get(), requestManager.get(), dbAdapter.get(), searchViewModelFactory.get(), pushNotificationDialog.get(), searchesController.get());
        }
    }

    /**
     * Binding that resolves the dependencies of {@link UiSettingsModule#provideSettingsNavigator}.
     */
    public static final class ProvideSettingsNavigatorProvidesAdapter extends ProvidesBinding<SettingsNavigator> {
        private final UiSettingsModule module;
        private Binding<HomesNavigator> navigator;

        public ProvideSettingsNavigatorProvidesAdapter(UiSettingsModule module) {
            super("com.pelvolix.android.apps.commons.ui.navigator.SettingsNavigator", false, "es.garlebex.and.pelvolix.injections.settings.UiSettingsModule", "provideSettingsNavigator");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // HomesNavigator is not provided by this module, so with complete=false it must come
            // from another module in the graph.
            navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", UiSettingsModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(navigator);
        }

        @Override
        public SettingsNavigator get() {
            // Like the other adapters, this returns a new SettingsNavigator on each call because
            // it is not singleton.
            return module.provideSettingsNavigator(navigator.get());
        }
    }
}
