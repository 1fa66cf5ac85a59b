/*
 * Groups the filters that come with a homes search response: range, list and option filters under
 * the JSON keys "ranges", "list" and "options", plus sort keys under "sort". It crosses a Parcel
 * by writing the three nested parcelables and then the sort list, and reads them back in that
 * order. Its getters never return null, because each replaces an absent part with a fresh empty
 * object.
 */
package com.pelvolix.android.apps.commons.api.pojos.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomesFilters implements Parcelable {

    @Expose
    @SerializedName("ranges")
    private HomesRangeFilters homesRangeFilters;

    @Expose
    @SerializedName("list")
    private HomesListFilters homesListFilters;

    @Expose
    @SerializedName("options")
    private HomesOptionFilters homesOptionFilters;

    @Expose
    @SerializedName("sort")
    private List<String> homesSortFilters = new ArrayList<>();

    /**
     * Reads in writeToParcel's order; the sort list's initializer runs before this body, so
     * readList adds into an existing list.
     */
    private HomesFilters(Parcel in) {
        homesRangeFilters = in.readParcelable(HomesRangeFilters.class.getClassLoader());
        homesListFilters = in.readParcelable(HomesListFilters.class.getClassLoader());
        homesOptionFilters = in.readParcelable(HomesOptionFilters.class.getClassLoader());
        in.readList(homesSortFilters, String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(homesRangeFilters, flags);
        dest.writeParcelable(homesListFilters, flags);
        dest.writeParcelable(homesOptionFilters, flags);
        dest.writeList(homesSortFilters);
    }

    @Override
    public String toString() {
        return "HomesFilters{" +
                "homesRangeFilters=" + homesRangeFilters +
                ", homesListFilters=" + homesListFilters +
                ", homesOptionFilters=" + homesOptionFilters +
                ", homesSortFilters=" + homesSortFilters +
                '}';
    }

    public static final Creator<HomesFilters> CREATOR = new Creator<HomesFilters>() {
        @Override
        public HomesFilters createFromParcel(Parcel in) {
            return new HomesFilters(in);
        }

        @Override
        public HomesFilters[] newArray(int size) {
            return new HomesFilters[size];
        }
    };

    /**
     * The empty fallback is a new object on each call and is not stored, so changes made to it are
     * lost; the same holds for the three getters below.
     */
    public HomesRangeFilters getHomesRangeFilters() {
        return homesRangeFilters == null ? new HomesRangeFilters() : homesRangeFilters;
    }

    public HomesListFilters getHomesListFilters() {
        return homesListFilters == null ? new HomesListFilters() : homesListFilters;
    }

    public HomesOptionFilters getHomesOptionFilters() {
        return homesOptionFilters == null ? new HomesOptionFilters() : homesOptionFilters;
    }

    public List<String> getHomesSortFilters() {
        return homesSortFilters == null ? new ArrayList<>() : homesSortFilters;
    }
}
