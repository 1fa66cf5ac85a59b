/*
 * Builds the module array used to extend a graph for request-info screens, with one new
 * UiRequestInfoModule per call.
 */
package es.garlebex.and.pelvolix.injections.requestinfo;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

public final class UiRequestInfoModules {

    private UiRequestInfoModules() {
    }

    public static Object[] list(BaseCommonActivity baseActivity) {
        return new Object[]{
                new UiRequestInfoModule(),
        };
    }
}
