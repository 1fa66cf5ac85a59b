/*
 * Dagger binding that builds MonetizeViewFactory by constructor injection. Its constructor
 * registers the binding's key, members key and class, and marks it as not a singleton, so each
 * get() call builds a new factory. attach() must run first: it asks the linker for the three
 * dependency bindings by key. The context key carries the ForActivityContext qualifier, so only a
 * Context bound with that qualifier matches. getDependencies() reports those three bindings, and
 * get() resolves each one and passes them to the constructor in the order context, app,
 * preferences.
 */
package com.pelvolix.android.apps.commons.factories;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MonetizeViewFactory$$InjectAdapter extends Binding<MonetizeViewFactory> {
    private Binding<Context> context;
    private Binding<PelvolixApp> pelvolixApp;
    private Binding<Preferences> preferences;

    public MonetizeViewFactory$$InjectAdapter() {
        super("com.pelvolix.android.apps.commons.factories.MonetizeViewFactory", "members/com.pelvolix.android.apps.commons.factories.MonetizeViewFactory", false, MonetizeViewFactory.class);
    }

    @Override
    public void attach(Linker linker) {
        context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", MonetizeViewFactory.class, getClass().getClassLoader());
        pelvolixApp = (Binding<PelvolixApp>) linker.requestBinding("com.pelvolix.android.apps.commons.vertical.PelvolixApp", MonetizeViewFactory.class, getClass().getClassLoader());
        preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", MonetizeViewFactory.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
        getBindings.add(pelvolixApp);
        getBindings.add(preferences);
    }

    @Override
    public MonetizeViewFactory get() {
        MonetizeViewFactory result = new MonetizeViewFactory(context.get(), pelvolixApp.get(), preferences.get());
        return result;
    }
}
