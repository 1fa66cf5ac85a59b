/*
 * Carries the count of new ads for one saved search, as read by Gson from "search_id" and
 * "new_ads".
 */
package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewAds {

    @Expose
    @SerializedName("search_id")
    private int searchId;

    @Expose
    @SerializedName("new_ads")
    private int newAdsCount;

    public int getSearchId() {
        return searchId;
    }

    public int getNewAdsCount() {
        return newAdsCount;
    }
}
