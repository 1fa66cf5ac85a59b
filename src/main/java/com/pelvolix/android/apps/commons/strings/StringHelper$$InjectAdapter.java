/*
 * Dagger binding that builds StringHelper through its @Inject constructor. attach must run first,
 * because it resolves the bindings for the three constructor arguments. get then pulls a value
 * from each binding and passes the values positionally to the constructor, producing a new
 * StringHelper on every call.
 */
package com.pelvolix.android.apps.commons.strings;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for members of {@link StringHelper}. Note that this
 * implementation does not support injection of members in the
 * superclass {@link java.lang.Object}.A more
 * sophisticated implementation might locate the adapter for the
 * superclass and delegate to that.
 *
 */
public final class StringHelper$$InjectAdapter extends Binding<StringHelper> {
    private Binding<Context> context;
    private Binding<Preferences> preferences;
    private Binding<DigitsFormatter> digitlsFormatter;

    public StringHelper$$InjectAdapter() {
        super("com.pelvolix.android.apps.commons.strings.StringHelper", "members/com.pelvolix.android.apps.commons.strings.StringHelper", false, StringHelper.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key carries the ForApplicationContext qualifier, so the linker must supply the
        // Context bound under that qualifier rather than an unqualified Context.
        context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context", StringHelper.class, getClass().getClassLoader());
        preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", StringHelper.class, getClass().getClassLoader());
        digitlsFormatter = (Binding<DigitsFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DigitsFormatter", StringHelper.class, getClass().getClassLoader());
    }

    /**
     * All three are listed as get-time dependencies rather than member-injection ones, because
     * they are constructor arguments and StringHelper has no injected fields.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
        getBindings.add(preferences);
        getBindings.add(digitlsFormatter);
    }

    @Override
    public StringHelper get() {
        // The argument order must match the constructor's parameters: context, preferences, then
        // formatter.
        StringHelper result =new StringHelper(context.get(), preferences.get(), digitlsFormatter.get());
        return result;
    }
}
