/*
 * Builds the module array for result detail screens. Each call creates new instances of the
 * adapters, clickout and request-info modules.
 */
package es.garlebex.and.pelvolix.injections.result;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

import es.garlebex.and.pelvolix.injections.AdaptersModule;
import es.garlebex.and.pelvolix.injections.requestinfo.UiRequestInfoModule;

public final class UiClickoutModules {

    private UiClickoutModules() {
    }

    public static Object[] list(BaseCommonActivity baseActivity) {
        // UiRequestInfoModule is included so that RequestInfoView, which is listed in
        // UiClickoutModule's injects, can also get its RequestInfoPresenter binding from this
        // graph.
        return new Object[]{
                new AdaptersModule(),
                new UiClickoutModule(),
                new UiRequestInfoModule()
        };
    }
}
