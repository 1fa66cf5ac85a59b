/*
 * Dagger binding that constructs NotificationSettingsFragment and fills its presenter field.
 * attach resolves the presenter binding through the linker, and getDependencies reports it for
 * members injection. get and injectMembers then create and populate instances, so attach has to
 * run before either of them.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import com.pelvolix.android.apps.commons.ui.presenters.NotificationSettingsPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class NotificationSettingsFragment$$InjectAdapter extends Binding<NotificationSettingsFragment>{
    private Binding<NotificationSettingsPresenter> presenter;

    public NotificationSettingsFragment$$InjectAdapter() {
        // Provide key, members-injection key, non-singleton flag, and the class that requires it.
        super("com.pelvolix.android.apps.commons.ui.fragments.NotificationSettingsFragment", "members/com.pelvolix.android.apps.commons.ui.fragments.NotificationSettingsFragment", false, NotificationSettingsFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        presenter = (Binding<NotificationSettingsPresenter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.presenters.NotificationSettingsPresenter", NotificationSettingsFragment.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(presenter);
    }

    @Override
    public NotificationSettingsFragment get() {
        NotificationSettingsFragment result = new NotificationSettingsFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NotificationSettingsFragment object) {
        // The presenter binding is asked for a value on every injection, so the binding decides
        // whether instances are shared.
        object.presenter = presenter.get();
    }
}
