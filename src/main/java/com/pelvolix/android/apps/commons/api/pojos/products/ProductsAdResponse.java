/*
 * Binds the generic single-ad response to ProductAd. Gson fills the ad from the JSON key "ad", and
 * getAd returns it unchanged.
 */
package com.pelvolix.android.apps.commons.api.pojos.products;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.AdResponse;

public class ProductsAdResponse extends AdResponse<ProductAd> {

    @Expose
    @SerializedName("ad")
    private ProductAd ad;

    @Override
    public ProductAd getAd() {
        return ad;
    }
}
