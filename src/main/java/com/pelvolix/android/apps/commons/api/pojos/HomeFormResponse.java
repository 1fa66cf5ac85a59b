/*
 * Gson model reading only content_id from a reply; the value stays 0 when the key is absent.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeFormResponse {

    @Expose
    @SerializedName("content_id")
    private int contentId;

    public int getContentId() {
        return contentId;
    }

}
