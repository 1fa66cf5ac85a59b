/*
 * Wraps a single HomesAd read from the JSON key "ad"; getAd returns null when the response lacks
 * that key.
 */
package com.pelvolix.android.apps.commons.api.pojos.homes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.AdResponse;

public class HomesAdResponse extends AdResponse<HomesAd> {

    @Expose
    @SerializedName("ad")
    private HomesAd ad;

    public HomesAd getAd() {
        return ad;
    }
}
