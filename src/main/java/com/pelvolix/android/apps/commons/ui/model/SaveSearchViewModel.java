/*
 * Tracks only whether a search save is in progress; the flag starts false.
 */
package com.pelvolix.android.apps.commons.ui.model;

public class SaveSearchViewModel  {

    private boolean isSaving;

    public boolean isSaving() {
        return isSaving;
    }

    public void setSaving(boolean saving) {
        isSaving = saving;
    }
}
