package com.pelvolix.android.apps.commons;

import android.content.SharedPreferences;

import com.pelvolix.android.apps.commons.injections.ForUserPreferences;

import javax.inject.Inject;

/**
 * What the user's own preferences file keeps about this install.
 */
public class UserPreferences {

    private static final String KEY_DEFERRED_LINK_CHECKED = "preferences.user.deferred_link_checked";

    private final SharedPreferences userPreferences;

    @Inject
    public UserPreferences(@ForUserPreferences SharedPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    /**
     * Whether the deferred app link of the install was asked for already.
     */
    public boolean hasDeferredLinkBeenChecked() {
        return userPreferences.getBoolean(KEY_DEFERRED_LINK_CHECKED, false);
    }

    /**
     * The deferred app link is asked for once per install.
     */
    public void setDeferredLinkChecked() {
        userPreferences.edit().putBoolean(KEY_DEFERRED_LINK_CHECKED, true).apply();
    }
}
