/*
 * Favorites response for jobs; its constructor starts the exposed ads list empty, so getAds
 * returns a list rather than null until it is replaced.
 */
package com.pelvolix.android.apps.commons.api.pojos.jobs;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.api.pojos.FavoritesResponse;

import java.util.ArrayList;
import java.util.List;

public class JobsFavoritesResponse extends FavoritesResponse<JobsAd>{
    @Expose
    private List<JobsAd> ads;

    public JobsFavoritesResponse() {
        super();
        ads = new ArrayList<>();
    }

    public List<JobsAd> getAds() {
        return ads;
    }
}
