/*
 * Holds two single OptionFilter values, telecommute and mobile friendly, that Gson fills from
 * exposed fields; they are parcelled as nested Parcelables in a fixed order.
 */
package com.pelvolix.android.apps.commons.api.pojos.jobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;

public class JobsOptionFilters implements Parcelable {

    public static final Parcelable.Creator<JobsOptionFilters> CREATOR = new Parcelable.Creator<JobsOptionFilters>() {
        @Override public JobsOptionFilters createFromParcel(Parcel in) {
            return new JobsOptionFilters(in);
        }

        @Override public JobsOptionFilters[] newArray(int size) {
            return new JobsOptionFilters[size];
        }
    };
    @Expose
    private OptionFilter telecommute;
    @Expose
    private OptionFilter mobileFriendly;

    public JobsOptionFilters() {
    }

    /**
     * Reads telecommute before mobileFriendly, matching writeToParcel; either one comes back null
     * if it was null when written.
     */
    private JobsOptionFilters(Parcel in) {
        telecommute = in.readParcelable(OptionFilter.class.getClassLoader());
        mobileFriendly = in.readParcelable(OptionFilter.class.getClassLoader());
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records each value's class name with it, so the reader can rebuild
     * OptionFilter through the class loader that the constructor passes.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(telecommute, flags);
        dest.writeParcelable(mobileFriendly, flags);
    }

    @Override public String toString() {
        return "JobsOptionFilters{" +
                "telecommute=" + telecommute +
                ", mobileFriendly=" + mobileFriendly +
                '}';
    }

    public OptionFilter getTelecommute() {
        return telecommute;
    }

    public OptionFilter getMobileFriendly() {
        return mobileFriendly;
    }
}
