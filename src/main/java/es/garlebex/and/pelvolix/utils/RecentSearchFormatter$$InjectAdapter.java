package es.garlebex.and.pelvolix.utils;

import dagger.internal.Binding;

/**
 * A binding representing a class's dependencies.
 * <p/>
 * The sole purpose of this class is to inject members into instances of
 * RecentSearchFormatter. This avoids the use of reflection
 * at runtime to lookup the members and their types.
 * <p/>
 * <p>This factory isn't intended for application developers to use directly.
 */
public final class RecentSearchFormatter$$InjectAdapter extends Binding<RecentSearchFormatter> {

    /**
     * There are no members to inject. get() only calls the no-arg constructor and returns a new
     * instance on each call.
     */
    public RecentSearchFormatter$$InjectAdapter() {
        super("es.garlebex.and.pelvolix.utils.RecentSearchFormatter", "members/es.garlebex.and.pelvolix.utils.RecentSearchFormatter",
                false, RecentSearchFormatter.class);
    }

    @Override
    public RecentSearchFormatter get() {
        RecentSearchFormatter result = new RecentSearchFormatter();
        return result;
    }

}
