package com.pelvolix.android.apps.commons.ui.model;

/**
 * The alerts switch of a search, at the foot of its results.
 */
public class NotificationSwitchViewModel {

    public final int searchId;
    public final boolean isActive;

    public NotificationSwitchViewModel(int searchId, boolean isActive) {
        this.searchId = searchId;
        this.isActive = isActive;
    }
}
