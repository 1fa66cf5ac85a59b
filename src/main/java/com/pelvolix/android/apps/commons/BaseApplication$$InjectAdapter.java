package com.pelvolix.android.apps.commons;

import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding} that dagger uses to inject the
 * members of a {@code BaseApplication} instance.
 *
 * <p>This class is an implementation detail of the <a
 * href="http://square.github.io/dagger/">dagger</a> injection framework.
 */
public final class BaseApplication$$InjectAdapter extends Binding<BaseApplication> {
    /**
     * Both are null until attach() resolves them through the linker.
     */
    private Binding<Preferences> preferences;
    private Binding<EventTracker> eventTracker;

    public BaseApplication$$InjectAdapter() {
        // The provide key is null because BaseApplication is abstract, so dagger only injects its
        // members and never constructs it. false means the binding is not a singleton.
        super(null, "members/com.pelvolix.android.apps.commons.BaseApplication", false, BaseApplication.class);
    }

    /**
     * Used internally by dagger to link the {@code @Inject} bindings for {@code BaseApplication}.
     */
    @Override
    public void attach(Linker linker) {
        preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", BaseApplication.class, getClass().getClassLoader());
        eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", BaseApplication.class, getClass().getClassLoader());
    }

    /**
     * Used internally by dagger to gather up dependencies for the {@code @Inject}-annotated members
     * of {@code BaseApplication}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both go into the members set, not getBindings, because they are field injections and not
        // constructor arguments.
        injectMembersBindings.add(preferences);
        injectMembersBindings.add(eventTracker);
    }

    /**
     * Injects members on {@code injectMembers}. This is an implementation detail of dagger
     * internals, and should not be called by user code.
     */
    @Override
    public void injectMembers(BaseApplication object) {
        // The fields are package-private in BaseApplication, so this adapter in the same package
        // can assign them directly.
        object.preferences = preferences.get();
        object.eventTracker = eventTracker.get();
    }
}
