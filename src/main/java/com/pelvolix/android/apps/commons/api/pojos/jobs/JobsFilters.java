/*
 * Groups the four kinds of job search filters that arrive under the JSON keys "sort", "ranges",
 * "list" and "options", and carries them across Parcels. The range, list and option groups are
 * written as nested Parcelables, each read back with its own class loader, and the sort strings
 * follow them. The getters never return null. A missing group is replaced by a new empty object
 * that is not stored, so changes made to it are lost.
 */
package com.pelvolix.android.apps.commons.api.pojos.jobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JobsFilters implements Parcelable {

    public static final Parcelable.Creator<JobsFilters> CREATOR = new Parcelable.Creator<JobsFilters>() {
        @Override
        public JobsFilters createFromParcel(Parcel in) {
            return new JobsFilters(in);
        }

        @Override
        public JobsFilters[] newArray(int size) {
            return new JobsFilters[size];
        }
    };

    /**
     * Initialized empty so the Parcel constructor's readList has a list to append to.
     */
    @Expose
    @SerializedName("sort")
    private List<String> jobsSortFilters = new ArrayList<>();
    @Expose
    @SerializedName("ranges")
    private JobsRangeFilters jobsRangeFilters;
    @Expose
    @SerializedName("list")
    private JobsListFilters jobsListFilters;
    @Expose
    @SerializedName("options")
    private JobsOptionFilters jobsOptionFilters;

    /**
     * Reads the three nested groups and then the sort list, matching writeToParcel. A group
     * written as null comes back null and is covered later by the getters' fallbacks.
     */
    private JobsFilters(Parcel in) {
        jobsRangeFilters = in.readParcelable(JobsRangeFilters.class.getClassLoader());
        jobsListFilters = in.readParcelable(JobsListFilters.class.getClassLoader());
        jobsOptionFilters = in.readParcelable(JobsOptionFilters.class.getClassLoader());
        in.readList(jobsSortFilters , String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(jobsRangeFilters, flags);
        dest.writeParcelable(jobsListFilters, flags);
        dest.writeParcelable(jobsOptionFilters, flags);
        dest.writeList(jobsSortFilters);
    }

    @Override
    public String toString() {
        return "JobsFilters{" +
                "jobsRangeFilters=" + jobsRangeFilters +
                ", jobsListFilters=" + jobsListFilters +
                ", jobsOptionFilters=" + jobsOptionFilters +
                ", jobsSortFilters=" + jobsSortFilters +
                '}';
    }

    public JobsRangeFilters getJobsRangeFilters() {
        return jobsRangeFilters == null ? new JobsRangeFilters() : jobsRangeFilters;
    }

    public JobsListFilters getJobsListFilters() {
        return jobsListFilters == null ? new JobsListFilters() : jobsListFilters;
    }

    public JobsOptionFilters getJobsOptionFilters() {
        return jobsOptionFilters == null ? new JobsOptionFilters() : jobsOptionFilters;
    }

    public List<String> getJobsSortFilters() {
        return jobsSortFilters == null ? new ArrayList<String>() : jobsSortFilters;
    }
}
