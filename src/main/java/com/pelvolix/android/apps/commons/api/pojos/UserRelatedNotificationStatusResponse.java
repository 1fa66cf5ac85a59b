/*
 * Maps the JSON boolean under the key related into isActive; if the key is absent, the field keeps
 * its default of false.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRelatedNotificationStatusResponse {

    @Expose
    @SerializedName("related")
    private boolean isActive;

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
