package es.garlebex.and.pelvolix.utils;

import android.content.Context;

import com.pelvolix.android.apps.commons.strings.StringHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing a class's dependencies.
 * <p/>
 * The sole purpose of this class is to inject members into instances of
 * DescriptionFormatter. This avoids the use of reflection
 * at runtime to lookup the members and their types.
 * <p/>
 * <p>This factory isn't intended for application developers to use directly.
 */
public final class DescriptionFormatter$$InjectAdapter extends Binding<DescriptionFormatter> {

    private Binding<Context> context;
    private Binding<StringHelper> stringHelper;

    /**
     * Not a singleton binding, so every get() builds a new DescriptionFormatter.
     */
    public DescriptionFormatter$$InjectAdapter() {
        super("es.garlebex.and.pelvolix.utils.DescriptionFormatter", "members/es.garlebex.and.pelvolix.utils.DescriptionFormatter",
                false, DescriptionFormatter.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key includes the ForApplicationContext qualifier, so only a provider bound with that
        // qualifier satisfies it. A plain Context binding does not.
        context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForApplicationContext()/android.content.Context",
                DescriptionFormatter.class, getClass().getClassLoader());
        stringHelper = (Binding<StringHelper>) linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper",
                DescriptionFormatter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(context);
        injectMembersBindings.add(stringHelper);
    }

    @Override
    public DescriptionFormatter get() {
        DescriptionFormatter result = new DescriptionFormatter();
        injectMembers(result);
        return result;
    }

    /**
     * Only the two fields are injected. There is no supertype binding here.
     */
    @Override
    public void injectMembers(DescriptionFormatter object) {
        object.context = context.get();
        object.stringHelper = stringHelper.get();
    }

}
