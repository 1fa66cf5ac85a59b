package es.garlebex.and.pelvolix.utils;

import com.pelvolix.android.apps.commons.utils.BaseAdFormatter;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing a class's dependencies.
 * <p/>
 * The sole purpose of this class is to inject members into instances of
 * AdFormatter. This avoids the use of reflection
 * at runtime to lookup the members and their types.
 * <p/>
 * <p>This factory isn't intended for application developers to use directly.
 */
public final class AdFormatter$$InjectAdapter extends Binding<AdFormatter> {

    private Binding<DescriptionFormatter> descriptionFormatter;
    private Binding<DateFormatter> dateFormatter;
    private Binding<BaseAdFormatter> supertype;

    /**
     * Not a singleton binding, so every get() builds a new AdFormatter. The "members/" key is the
     * one used when only fields are injected.
     */
    public AdFormatter$$InjectAdapter() {
        super("es.garlebex.and.pelvolix.utils.AdFormatter", "members/es.garlebex.and.pelvolix.utils.AdFormatter", false, AdFormatter.class);
    }

    /**
     * These keys must equal the fully qualified field types, or linking fails. The supertype is
     * requested by its "members/" key so that BaseAdFormatter's own fields are injected too.
     */
    @Override
    public void attach(Linker linker) {
        descriptionFormatter = (Binding<DescriptionFormatter>) linker.requestBinding("es.garlebex.and.pelvolix.utils.DescriptionFormatter",
                AdFormatter.class, getClass().getClassLoader());
        dateFormatter = (Binding<DateFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DateFormatter",
                AdFormatter.class, getClass().getClassLoader());
        supertype = (Binding<BaseAdFormatter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.utils.BaseAdFormatter",
                AdFormatter.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Every dependency is a member binding, since AdFormatter is built with its no-arg
     * constructor.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(descriptionFormatter);
        injectMembersBindings.add(dateFormatter);
        injectMembersBindings.add(supertype);
    }

    @Override
    public AdFormatter get() {
        AdFormatter result = new AdFormatter();
        injectMembers(result);
        return result;
    }

    /**
     * This class's fields are set first, then the supertype fills the fields it declares.
     */
    @Override
    public void injectMembers(AdFormatter object) {
        object.descriptionFormatter = descriptionFormatter.get();
        object.dateFormatter = dateFormatter.get();
        supertype.injectMembers(object);
    }

}
