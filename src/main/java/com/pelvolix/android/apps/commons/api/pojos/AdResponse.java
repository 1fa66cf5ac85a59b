/*
 * Abstract base for a single-ad reply. Gson fills impression_id here, while each subclass decides
 * where its ad comes from through getAd.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class AdResponse<A extends Ad> {

    @Expose
    @SerializedName("impression_id")
    private String impressionId;

    public abstract A getAd();

    public String getImpressionId() {
        return impressionId;
    }

}
