package com.pelvolix.android.apps.commons;

import android.content.Context;

import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding} that dagger uses to inject
 * instances of the {@code FiltersRangeFactory} class.
 *
 * <p>This class is an implementation detail of the <a
 * href="http://square.github.io/dagger/">dagger</a> injection framework.
 */
public final class FiltersRangeFactory$$InjectAdapter extends Binding<FiltersRangeFactory> {

    private Binding<Context> context;
    private Binding<PelvolixApp> app;
    private Binding<Preferences> preferences;

    public FiltersRangeFactory$$InjectAdapter() {
        super("com.pelvolix.android.apps.commons.FiltersRangeFactory", "members/com.pelvolix.android.apps.commons.FiltersRangeFactory", false, FiltersRangeFactory.class);
    }

    /**
     * Used internally by dagger to link the {@code @Inject} bindings for {@code FiltersRangeFactory}.
     */
    @Override
    public void attach(Linker linker) {
        // The qualifier prefix means this resolves only against a Context bound with
        // @ForActivityContext, so the graph doing the injection must provide one.
        context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", FiltersRangeFactory.class, getClass().getClassLoader());
        app = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", FiltersRangeFactory.class, getClass().getClassLoader());
        preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", FiltersRangeFactory.class, getClass().getClassLoader());
    }

    /**
     * Used internally by dagger to collect the bindings required by the {@code @Inject} constructor
     * of {@code FiltersRangeFactory}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        // These are the three constructor arguments. No fields are injected.
        getBindings.add(context);
        getBindings.add(app);
        getBindings.add(preferences);
    }

    /**
     * Returns a fully-initialized instance of {@code FiltersRangeFactory}, injecting its dependencies.
     */
    @Override
    public FiltersRangeFactory get() {
        // The binding is not a singleton, so each request builds a new instance and reads and
        // parses filters.json again.
        FiltersRangeFactory result = new FiltersRangeFactory(context.get(), app.get(), preferences.get());
        return result;
    }
}
