/*
 * Adds a list of job ads to the title, subtitle and logo carried by the AdDisplay base, and
 * parcels the base data first and the ads after it.
 */
package com.pelvolix.android.apps.commons.api.pojos.jobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.api.pojos.AdDisplay;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused") public class JobsDisplay extends AdDisplay {
    @Expose private List<JobsAd> ads = new ArrayList<>();

    /**
     * Reachable only through CREATOR. The ads initializer runs after super(source), so the list
     * exists before readTypedList fills it from the spot where writeToParcel put it.
     */
    private JobsDisplay(Parcel source) {
        super(source);
        source.readTypedList(ads, JobsAd.CREATOR);
    }

    public static final Parcelable.Creator<JobsDisplay> CREATOR =
            new Parcelable.Creator<JobsDisplay>() {
                public JobsDisplay createFromParcel(Parcel source) {
                    return new JobsDisplay(source);
                }

                public JobsDisplay[] newArray(int size) {
                    return new JobsDisplay[size];
                }
            };

    /**
     * The ads must follow the base data because the constructor reads them right after
     * super(source).
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(ads);
    }

    @Override public String toString() {
        return "JobsDisplay{" +
                "title='" + getTitle() + '\'' +
                ", subtitle='" + getSubtitle() + '\'' +
                ", logo='" + getLogo() + '\'' +
                ", ads=" + ads +
                '}';
    }

    public List<JobsAd> getAds() {
        return ads;
    }
}
