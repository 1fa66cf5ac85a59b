/*
 * Dagger binding that builds BaseFragment instances and fills their eventsTracker field. attach
 * asks the linker for the EventTracker binding, and getDependencies reports it as a members
 * dependency. get and injectMembers copy that binding's current instance into the fragment. attach
 * must run before injectMembers, since the field binding is null until then.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BaseFragment$$InjectAdapter extends Binding<BaseFragment> {
    private Binding<EventTracker> eventsTracker;

    public BaseFragment$$InjectAdapter() {
        // The false flag marks the binding as non-singleton, so each get call creates a new
        // fragment.
        super("com.pelvolix.android.apps.commons.ui.fragments.BaseFragment", "members/com.pelvolix.android.apps.commons.ui.fragments.BaseFragment", false, BaseFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        eventsTracker = (Binding<EventTracker>)linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", BaseFragment.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(eventsTracker);
    }

    @Override
    public BaseFragment get() {
        BaseFragment result = new BaseFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(BaseFragment object) {
        object.eventsTracker = eventsTracker.get();
    }

}
