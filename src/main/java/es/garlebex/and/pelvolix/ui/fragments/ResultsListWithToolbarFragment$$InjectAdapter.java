/*
 * Supplies ResultsListWithToolbarFragment instances and fills their injected fields from the
 * object graph. attach resolves one Binding per injected field plus a members binding for
 * BaseFragment. getDependencies reports all of these as members-injection dependencies, and get or
 * injectMembers then reads each binding in turn. attach must run before get or injectMembers,
 * since the Binding fields stay null until then. Subclass fields are assigned first and
 * BaseFragment's own fields last, through the supertype binding.
 */
package es.garlebex.and.pelvolix.ui.fragments;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.binders.FilterModelViewBinder;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.commons.utils.NetworkUtils;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.ui.presenters.ResultsToolbarPresenter;

import java.util.Set;

/**
 * Dagger injector for ResultsListWithToolbarFragment.
 */
public final class ResultsListWithToolbarFragment$$InjectAdapter extends Binding<ResultsListWithToolbarFragment> {
    private Binding<CountryController> countryController;
    private Binding<CrashTracker> crashTracker;
    private Binding<FiltersService> filtersService;
    private Binding<Preferences> preferences;
    private Binding<AdController> adController;
    private Binding<AttributionTracker> attributionTracker;
    private Binding<PelvolixAdManager> pelvolixAdManager;
    private Binding<HomesNavigator> navigator;
    private Binding<Gson> gson;
    private Binding<NetworkUtils> networkUtils;
    private Binding<Bus> bus;
    private Binding<DigitsFormatter> digitsFormatter;
    private Binding<FilterModelViewBinder> filtersViewBinder;
    private Binding<ResultsToolbarPresenter> presenter;
    /**
     * Members-only binding for BaseFragment, used solely to inject the fields declared on the
     * parent class; nothing in this adapter asks it for an instance.
     */
    private Binding<com.pelvolix.android.apps.commons.ui.fragments.BaseFragment> supertype;

    public ResultsListWithToolbarFragment$$InjectAdapter() {
        // The first key provides the fragment and the members/ key injects an existing one. false
        // marks it as not a singleton, and get() below builds a new fragment on every call.
        super("es.garlebex.and.pelvolix.ui.fragments.ResultsListWithToolbarFragment", "members/es.garlebex.and.pelvolix.ui.fragments.ResultsListWithToolbarFragment", false, ResultsListWithToolbarFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each key is the fully qualified class name and must match what the graph's modules bind.
        // Passing the fragment class as the requester lets a missing binding be reported against
        // it.
        countryController = (Binding<CountryController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.CountryController", ResultsListWithToolbarFragment.class, getClass().getClassLoader());
        crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", ResultsListWithToolbarFragment.class, getClass().getClassLoader());
        filtersService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", ResultsListWithToolbarFragment.class, getClass().getClassLoader());
        preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", ResultsListWithToolbarFragment.class, getClass().getClassLoader());
        adController = (Binding<AdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.AdController", ResultsListWithToolbarFragment.class, getClass().getClassLoader());
        attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", ResultsListWithToolbarFragment.class, getClass().getClassLoader());
        pelvolixAdManager = (Binding<PelvolixAdManager>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.PelvolixAdManager", ResultsListWithToolbarFragment.class, getClass().getClassLoader());
        navigator = (Binding<HomesNavigator>) linker.requestBinding("es.garlebex.and.pelvolix.ui.navigator.HomesNavigator", ResultsListWithToolbarFragment.class, getClass().getClassLoader());
        gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ResultsListWithToolbarFragment.class, getClass().getClassLoader());
        networkUtils = (Binding<NetworkUtils>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.NetworkUtils", ResultsListWithToolbarFragment.class, getClass().getClassLoader());
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ResultsListWithToolbarFragment.class, getClass().getClassLoader());
        digitsFormatter = (Binding<DigitsFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DigitsFormatter", ResultsListWithToolbarFragment.class, getClass().getClassLoader());
        filtersViewBinder = (Binding<FilterModelViewBinder>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.binders.FilterModelViewBinder", ResultsListWithToolbarFragment.class, getClass().getClassLoader());
        presenter = (Binding<ResultsToolbarPresenter>) linker.requestBinding("es.garlebex.and.pelvolix.ui.presenters.ResultsToolbarPresenter", ResultsListWithToolbarFragment.class, getClass().getClassLoader());
        // Requested by its members/ key with the two extra flags: false relaxes the need for
        // BaseFragment itself to declare injections, and true marks the lookup as a library
        // binding.
        supertype = (Binding<com.pelvolix.android.apps.commons.ui.fragments.BaseFragment>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.fragments.BaseFragment", ResultsListWithToolbarFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(countryController);
        injectMembersBindings.add(crashTracker);
        injectMembersBindings.add(filtersService);
        injectMembersBindings.add(preferences);
        injectMembersBindings.add(adController);
        injectMembersBindings.add(attributionTracker);
        injectMembersBindings.add(pelvolixAdManager);
        injectMembersBindings.add(navigator);
        injectMembersBindings.add(gson);
        injectMembersBindings.add(networkUtils);
        injectMembersBindings.add(bus);
        injectMembersBindings.add(digitsFormatter);
        injectMembersBindings.add(filtersViewBinder);
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ResultsListWithToolbarFragment get() {
        // get() does not set the arguments Bundle that newInstance adds. Unless setArguments is
        // called first, onActivityCreated will report "Null arguments" and finish the activity.
        ResultsListWithToolbarFragment result = new ResultsListWithToolbarFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ResultsListWithToolbarFragment object) {
        // Assigns the fragment's package-private fields directly, which only works because the
        // adapter sits in the fragment's package.
        object.countryController = countryController.get();
        object.crashTracker = crashTracker.get();
        object.filtersService = filtersService.get();
        object.preferences = preferences.get();
        object.adController = adController.get();
        object.attributionTracker = attributionTracker.get();
        object.pelvolixAdManager = pelvolixAdManager.get();
        object.navigator = navigator.get();
        object.gson = gson.get();
        object.networkUtils = networkUtils.get();
        object.bus = bus.get();
        object.digitsFormatter = digitsFormatter.get();
        object.filtersViewBinder = filtersViewBinder.get();
        object.presenter = presenter.get();
        // Runs after all subclass fields are set, so BaseFragment's fields are filled last; any
        // injection of this fragment has to pass through here to get them.
        supertype.injectMembers(object);
    }
}
