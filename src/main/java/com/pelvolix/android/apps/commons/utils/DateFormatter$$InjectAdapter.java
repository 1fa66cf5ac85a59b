/*
 * Lets the injector build DateFormatter through its constructor. attach resolves the StringHelper
 * binding, getDependencies lists it as a constructor dependency, and get creates a new
 * DateFormatter from it.
 */
package com.pelvolix.android.apps.commons.utils;

import com.pelvolix.android.apps.commons.strings.StringHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * GENERATED CODE
 * 
 */
public final class DateFormatter$$InjectAdapter extends Binding<DateFormatter> {
    private Binding<StringHelper> stringHelper;

    public DateFormatter$$InjectAdapter() {
        // Not singleton, so every get call returns a fresh DateFormatter.
        super("com.pelvolix.android.apps.commons.utils.DateFormatter", "members/com.pelvolix.android.apps.commons.utils.DateFormatter", false, DateFormatter.class);
    }

    @Override
    public void attach(Linker linker) {
        stringHelper = (Binding<StringHelper>)linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper", DateFormatter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(stringHelper);
    }

    @Override
    public DateFormatter get() {
        // attach must have run first, otherwise stringHelper is still null here.
        DateFormatter result = new DateFormatter(stringHelper.get());
        return result;
    }

}
