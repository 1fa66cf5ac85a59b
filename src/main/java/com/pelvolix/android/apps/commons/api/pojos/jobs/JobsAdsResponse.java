/*
 * Holds one page of job search results: the ads list, the available filters and an optional
 * display block. The query, totals and pagination are kept by the generic base class. The class is
 * both Gson-mapped and Parcelable; the base writes its part first, then ads, filters and display
 * follow in that order and are read back the same way. addAd and removeAd edit the ads list in
 * place, and the where and suggester getters read through to the query held by the base.
 */
package com.pelvolix.android.apps.commons.api.pojos.jobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class JobsAdsResponse extends AdsResponse<JobsAd, JobsQuery> {

    private static final String QUERY_PARAMETER_KEY_NAME_FOR_WHERE = "where";
    private static final String QUERY_PARAMETER_KEY_NAME_FOR_SUGGESTER = "suggester";

    /**
     * Starts as an empty list so the Parcel constructor's readTypedList has a list to fill.
     */
    @Expose
    private List<JobsAd> ads = new ArrayList<>();
    @Expose
    @SerializedName("filters")
    private JobsFilters jobsFilters;

    @Expose
    JobsDisplay display;

    /**
     * Field initializers run after super(in) returns, so ads already exists when readTypedList
     * fills it. The reads must keep writeToParcel's order: base data, ads, filters, display.
     */
    private JobsAdsResponse(Parcel in) {
        super(in);
        in.readTypedList(ads, JobsAd.CREATOR);
        jobsFilters = in.readParcelable(JobsFilters.class.getClassLoader());
        display = in.readParcelable(JobsDisplay.class.getClassLoader());
    }

    public static final Parcelable.Creator<JobsAdsResponse> CREATOR = new Parcelable.Creator<JobsAdsResponse>() {
        @Override public JobsAdsResponse createFromParcel(Parcel in) {
            return new JobsAdsResponse(in);
        }

        @Override public JobsAdsResponse[] newArray(int size) {
            return new JobsAdsResponse[size];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(ads);
        dest.writeParcelable(jobsFilters, flags);
        dest.writeParcelable(display, flags);
    }

    @Override public String toString() {
        return "JobsAdsResponse{" +
                "query=" + getQuery() +
                ", totalAds=" + getTotalAds() +
                ", pagination=" + getPagination() +
                ", ads=" + ads +
                ", jobsFilters=" + jobsFilters +
                ", display=" + display +
                ", webUrl=" + getWebUrl() +
                '}';
    }

    public String getWhere() {
        return getQuery().getWhere();
    }

    /**
     * Maps the query's numeric suggester to a Suggestion.Type by ordinal and treats null as 0, so
     * null gives the first constant and 2 gives the third. A value outside the enum's range throws
     * ArrayIndexOutOfBoundsException.
     */
    public Suggestion.Type getSuggester() {
        Integer suggester = getQuery().getSuggester();
        return Suggestion.Type.values()[suggester == null ? 0 : suggester];
    }

    public List<JobsAd> getAds() {
        return ads;
    }

    /**
     * Inserts at the given index and shifts later ads; position must lie between 0 and the list
     * size, or List.add throws IndexOutOfBoundsException.
     */
    @Override public void addAd(JobsAd ad, int position) {
        ads.add(position, ad);
    }

    /**
     * Removes the first ad that is equal to the argument by equals and returns its former index.
     * When nothing matches, the list is left unchanged and 0 is returned, the same value a match
     * at the front gives.
     */
    @Override public int removeAd(JobsAd ad) {
        int removeIndex = 0;

        for (int i = 0; i < ads.size(); i++) {
            Ad currentAd = ads.get(i);
            if (currentAd.equals(ad)) {
                ads.remove(i);
                removeIndex = i;
                break;
            }
        }

        return removeIndex;
    }

    public JobsFilters getJobsFilters() {
        return jobsFilters;
    }

    public JobsDisplay getDisplay() {
        return display;
    }
}
