/*
 * Builds the fixed set of module instances for an app's object graph, passing the Application only
 * to AndroidModule; the other five modules take no arguments.
 */
package com.pelvolix.android.apps.commons.injections;

import android.app.Application;

public final class AppCommonModules {
    private AppCommonModules() {
    }

    public static Object[] list(Application application) {
        return new Object[] {
                new AndroidModule(application),
                new CommonModule(),
                new PelvolixApiModule(),
                new TrackingModule(),
                new AdSenseBuilderModule(),
                new AdjustModule()
        };
    }
}
