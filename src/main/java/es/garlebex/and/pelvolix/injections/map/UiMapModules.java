/*
 * Builds the two modules, AdaptersModule then UiMapModule, for one activity, which must be a
 * MapActivity because of UiMapModule's cast.
 */
package es.garlebex.and.pelvolix.injections.map;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

import es.garlebex.and.pelvolix.injections.AdaptersModule;

public final class UiMapModules {

    private UiMapModules() {
    }

    public static Object[] list(BaseCommonActivity baseActivity) {
        return new Object[]{
                new AdaptersModule(),
                new UiMapModule(baseActivity)
        };
    }
}
