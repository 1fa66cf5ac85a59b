/*
 * Returns the module array for a searches activity's graph, holding one new UiSearchesModule per
 * call.
 */
package es.garlebex.and.pelvolix.injections.searches.home;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

public final class UiSearchesModules {

    public static Object[] list(BaseCommonActivity activity) {
        return new Object[]{
                new UiSearchesModule()
        };
    }

    private UiSearchesModules() {
        // No instances.
    }
}
