/*
 * Returns a new one-element array holding a fresh UiSettingsModule, for extending an object graph
 * with settings bindings.
 */
package es.garlebex.and.pelvolix.injections.settings;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

public class UiSettingsModules {

    public static Object[] list(BaseCommonActivity activity) {
        return new Object[]{
                new UiSettingsModule()
        };
    }


    private UiSettingsModules() {
    }
}
