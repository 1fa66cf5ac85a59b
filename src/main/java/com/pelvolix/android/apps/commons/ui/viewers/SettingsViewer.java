/*
 * Calls the settings screen takes: show country and version, offer developer settings.
 */
package com.pelvolix.android.apps.commons.ui.viewers;

/**
 * The settings screen.
 */
public interface SettingsViewer {

    void setCountry(String country);

    void setVersionName(String versionName);

    void showDevSettingsSnackbar();
}
