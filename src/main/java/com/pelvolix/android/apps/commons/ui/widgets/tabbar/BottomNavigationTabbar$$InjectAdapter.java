/*
 * Performs member injection for BottomNavigationTabbar. attach looks up the presenter binding and
 * the AHBottomNavigation members binding, and getDependencies reports both as members-only
 * dependencies. injectMembers fills the presenter field and then runs the superclass injection.
 */
package com.pelvolix.android.apps.commons.ui.widgets.tabbar;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.pelvolix.android.apps.commons.ui.presenters.TabBarSearchesBadgePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * GENERATED CODE
 * 
 */
public final class BottomNavigationTabbar$$InjectAdapter extends Binding<BottomNavigationTabbar> {
    private Binding<TabBarSearchesBadgePresenter> presenter;
    private Binding<AHBottomNavigation> supertype;

    public BottomNavigationTabbar$$InjectAdapter() {
        // A null provide key means this binding can only inject an existing instance, never
        // construct one; false marks it as not singleton.
        super(null, "members/com.pelvolix.android.apps.commons.ui.widgets.tabbar.BottomNavigationTabbar", false, BottomNavigationTabbar.class);
    }

    @Override
    public void attach(Linker linker) {
        presenter = (Binding<TabBarSearchesBadgePresenter>)linker.requestBinding("com.pelvolix.android.apps.commons.ui.presenters.TabBarSearchesBadgePresenter", BottomNavigationTabbar.class, getClass().getClassLoader());
        // The trailing false, true allow the superclass to have no injectable members and mark it
        // as library code.
        supertype = (Binding<AHBottomNavigation>)linker.requestBinding("members/com.aurelhubert.ahbottomnavigation.AHBottomNavigation", BottomNavigationTabbar.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(BottomNavigationTabbar object) {
        object.presenter = presenter.get();
        supertype.injectMembers(object);
    }

}
