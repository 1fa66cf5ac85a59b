/*
 * Builds the module array for the application graph, with HomesModule first and then the shared
 * modules from HomesAppCommonModules.
 */
package es.garlebex.and.pelvolix.injections;

import android.app.Application;

public final class AppModules {
    public static Object[] list(Application application) {
        Object[] modules = new Object[] {
                new HomesModule()
        };

        Object[] commonModules = HomesAppCommonModules.list(application);
        Object[] combined = new Object[modules.length + commonModules.length];
        System.arraycopy(modules, 0, combined, 0, modules.length);
        // The common modules start at index modules.length, right after HomesModule.
        System.arraycopy(commonModules, 0, combined, modules.length, commonModules.length);
        return combined;
    }

    private AppModules() {
    }
}
