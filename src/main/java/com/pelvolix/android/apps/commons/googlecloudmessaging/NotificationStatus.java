/*
 * Two-state enum that maps DISABLED to false and ENABLED to true, readable through getStatus.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

public enum NotificationStatus {

    DISABLED(false),
    ENABLED(true);

    private boolean status;

    NotificationStatus(boolean status) {
        this.status = status;
    }

    public boolean getStatus() {
        return status;
    }
}
