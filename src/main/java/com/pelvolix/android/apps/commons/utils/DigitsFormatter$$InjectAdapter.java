/*
 * Lets the injector build DigitsFormatter. attach requests the Context binding qualified with
 * ForApplicationContext, getDependencies lists it as a constructor dependency, and get constructs
 * a new DigitsFormatter from it on each call.
 */
package com.pelvolix.android.apps.commons.utils;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * GENERATED CODE
 * 
 */
public final class DigitsFormatter$$InjectAdapter extends Binding<DigitsFormatter> {
    private Binding<Context> context;

    public DigitsFormatter$$InjectAdapter() {
        super("com.pelvolix.android.apps.commons.utils.DigitsFormatter", "members/com.pelvolix.android.apps.commons.utils.DigitsFormatter", false, DigitsFormatter.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key includes the qualifier, so only a Context bound with ForApplicationContext
        // satisfies it, not a plain Context binding.
        context = (Binding<Context>)linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", DigitsFormatter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
    }

    @Override
    public DigitsFormatter get() {
        DigitsFormatter result = new DigitsFormatter(context.get());
        return result;
    }

}
