/*
 * Builds the module array for a homescreen activity's object graph: an AdaptersModule plus a
 * UiHomescreenModule tied to the given activity.
 */
package es.garlebex.and.pelvolix.injections.homescreen;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

import es.garlebex.and.pelvolix.injections.AdaptersModule;

public final class UiHomescreenModules {

    private UiHomescreenModules() {
    }

    public static Object[] list(BaseCommonActivity activity) {
        return new Object[]{
                new AdaptersModule(),
                new UiHomescreenModule(activity)
        };
    }
}
