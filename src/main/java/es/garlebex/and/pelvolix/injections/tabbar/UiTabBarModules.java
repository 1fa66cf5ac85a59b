/*
 * Returns the tab bar graph's modules in order: an AdaptersModule with no arguments, then a
 * UiTabBarModule bound to the given activity.
 */
package es.garlebex.and.pelvolix.injections.tabbar;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

import es.garlebex.and.pelvolix.injections.AdaptersModule;

public final class UiTabBarModules {


    public static Object[] list(BaseCommonActivity activity) {
        return new Object[]{
                new AdaptersModule(),
                new UiTabBarModule(activity)
        };
    }


    private UiTabBarModules() {
    }

}
