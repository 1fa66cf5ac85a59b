/*
 * Injects the dependency fields of BaseFiltersActivity through Dagger's reflection-free binding
 * API. attach resolves one binding per injected field, plus a members binding for the
 * BaseCommonActivity supertype. getDependencies reports all of them to the graph. injectMembers
 * then copies each binding's value into the activity and delegates to the supertype. attach must
 * run before either of the other two methods, because the binding fields stay null until it does.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding inject adapter class for the { com.pelvolix.android.apps.commons.ui.activities.BaseFiltersActivity}.
 */
public final class BaseFiltersActivity$$InjectAdapter extends Binding<BaseFiltersActivity> {

    /**
     * Each field holds the binding resolved in attach for the activity field of the same name, and
     * each is null until attach has run.
     */
    private Binding<FiltersService> filtersService;
    private Binding<CrashTracker> crashTracker;
    private Binding<Preferences> preferences;
    private Binding<AdController> adController;
    private Binding<StringHelper> stringHelper;
    private Binding<DigitsFormatter> digitsFormatter;
    private Binding<BaseCommonActivity> supertype;

    public BaseFiltersActivity$$InjectAdapter() {
        // A null provide key makes this adapter a members injector only, so it cannot construct
        // the activity. The false flag marks the binding as not singleton, and the class is passed
        // as the object that requires it.
        super(null, "members/com.pelvolix.android.apps.commons.ui.activities.BaseFiltersActivity", false, com.pelvolix.android.apps.commons.ui.activities.BaseFiltersActivity.class);
    }

    /**
     * Used internally to link bindings/providers together 
     */
    @Override public void attach(Linker linker) {
        // Keys are fully qualified type names, and the activity class is recorded as the requester
        // so that link errors can name it.
        filtersService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", com.pelvolix.android.apps.commons.ui.activities.BaseFiltersActivity.class, getClass().getClassLoader());
        crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", com.pelvolix.android.apps.commons.ui.activities.BaseFiltersActivity.class, getClass().getClassLoader());
        preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", com.pelvolix.android.apps.commons.ui.activities.BaseFiltersActivity.class, getClass().getClassLoader());
        adController = (Binding<AdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.AdController", com.pelvolix.android.apps.commons.ui.activities.BaseFiltersActivity.class, getClass().getClassLoader());
        stringHelper = (Binding<StringHelper>) linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper", com.pelvolix.android.apps.commons.ui.activities.BaseFiltersActivity.class, getClass().getClassLoader());
        digitsFormatter = (Binding<DigitsFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DigitsFormatter", com.pelvolix.android.apps.commons.ui.activities.BaseFiltersActivity.class, getClass().getClassLoader());
        // The "members/" prefix requests the supertype's field injector rather than a provider, so
        // BaseCommonActivity's own fields are filled too.
        supertype = (Binding<BaseCommonActivity>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity", com.pelvolix.android.apps.commons.ui.activities.BaseFiltersActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to collect dependencies 
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding goes into the members set and none into the get set, because they are used
        // only when injecting an existing object, never to construct one.
        injectMembersBindings.add(filtersService);
        injectMembersBindings.add(crashTracker);
        injectMembersBindings.add(preferences);
        injectMembersBindings.add(adController);
        injectMembersBindings.add(stringHelper);
        injectMembersBindings.add(digitsFormatter);
        injectMembersBindings.add(supertype);
    }

    /**
     * Used internally to inject dependencies into fields annotated with {@literal @}javax.inject.Inject 
     */
    @Override public void injectMembers(com.pelvolix.android.apps.commons.ui.activities.BaseFiltersActivity object) {
        // Fields are assigned directly, so the activity's injected fields must not be private.
        object.filtersService = filtersService.get();
        object.crashTracker = crashTracker.get();
        object.preferences = preferences.get();
        object.adController = adController.get();
        object.stringHelper = stringHelper.get();
        object.digitsFormatter = digitsFormatter.get();
        // The subclass fields are set first, and then the supertype fills the fields declared in
        // BaseCommonActivity on the same object.
        supertype.injectMembers(object);
    }

}
