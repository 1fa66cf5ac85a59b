/*
 * Returns new UiModule and AdaptersModule instances on each call, in that order.
 */
package es.garlebex.and.pelvolix.injections;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

public final class UiModules {
    public static Object[] list(BaseCommonActivity baseActivity) {
        return new Object[]{
                new UiModule(),
                new AdaptersModule()
        };
    }

    private UiModules() {
    }
}
