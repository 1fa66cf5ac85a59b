/*
 * Lists the six shared modules for the application graph. They are the Android module built around
 * the given Application, plus the common, API, tracking, AdSense builder and Adjust modules.
 */
package es.garlebex.and.pelvolix.injections;

import android.app.Application;

import com.pelvolix.android.apps.commons.injections.AdSenseBuilderModule;
import com.pelvolix.android.apps.commons.injections.AdjustModule;
import com.pelvolix.android.apps.commons.injections.AndroidModule;
import com.pelvolix.android.apps.commons.injections.CommonModule;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule;

public final class HomesAppCommonModules {

    private HomesAppCommonModules() {
    }

    public static Object[] list(Application application) {
        // Each call creates new module instances, and only AndroidModule receives the application.
        return new Object[]{new AndroidModule(application),
                new CommonModule(),
                new PelvolixApiModule(),
                new HomesTrackingModule(),
                new AdSenseBuilderModule(),
                new AdjustModule()};
    }
}
