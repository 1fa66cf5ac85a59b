/*
 * Hooks the shared settings screen up to this app's settings injection modules, built for this
 * activity.
 */
package es.garlebex.and.pelvolix.ui.activities;

import es.garlebex.and.pelvolix.injections.settings.UiSettingsModules;

public class SettingsActivity extends com.pelvolix.android.apps.commons.ui.activities.SettingsActivity {

    @Override
    protected Object[] getInjectModules() {
        return UiSettingsModules.list(this);
    }
}
