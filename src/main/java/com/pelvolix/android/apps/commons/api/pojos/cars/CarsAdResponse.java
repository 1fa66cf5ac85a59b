/*
 * Gives the generic AdResponse a concrete CarsAd, which Gson fills from the JSON key ad and getAd
 * returns.
 */
package com.pelvolix.android.apps.commons.api.pojos.cars;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.AdResponse;

public class CarsAdResponse extends AdResponse<CarsAd> {

    @Expose
    @SerializedName("ad")
    private CarsAd ad;

    @Override
    public CarsAd getAd() {
        return ad;
    }
}
