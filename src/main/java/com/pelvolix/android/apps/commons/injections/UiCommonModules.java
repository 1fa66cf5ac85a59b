/*
 * Builds a fresh per-activity module list: a new ActivityModule, then a UiModule bound to the
 * given activity.
 */
package com.pelvolix.android.apps.commons.injections;

import com.pelvolix.android.apps.commons.ui.activities.BaseInjectActivity;

public final class UiCommonModules {

    public static Object[] list(BaseInjectActivity injectActivity) {
        return new Object[]{
                new ActivityModule(),
                new UiModule(injectActivity)
        };
    }

    private UiCommonModules() {
    }

}
