/*
 * Single-ad response for jobs: Gson fills the "ad" key into a JobsAd, and getAd returns it through
 * the generic base type.
 */
package com.pelvolix.android.apps.commons.api.pojos.jobs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.AdResponse;

@SuppressWarnings("unused")
public class JobsAdResponse extends AdResponse<JobsAd> {

    @Expose
    @SerializedName("ad")
    private JobsAd ad;

    @Override public JobsAd getAd() {
        return ad;
    }
}
