/*
 * Groups the filter data returned with car searches: sort names, range filters, list filters and
 * option filters, each under its JSON key. When parcelled, it writes the three nested filter
 * objects and then the sort list, and the private constructor reads them back in that order. The
 * getters substitute a new empty object when a part is null, so callers always get a non-null
 * value, but changes to that substitute are not kept.
 */
package com.pelvolix.android.apps.commons.api.pojos.cars;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CarsFilters implements Parcelable {

    @Expose
    @SerializedName("sort")
    private List<String> carsSortFilters = new ArrayList<>();

    @Expose
    @SerializedName("ranges")
    private CarsRangeFilters carsRangeFilters;

    @Expose
    @SerializedName("list")
    private CarsListFilters carsListFilters;

    @Expose
    @SerializedName("options")
    private CarsOptionFilters carsOptionFilters;

    public static final Creator<CarsFilters> CREATOR = new Creator<CarsFilters>() {
        @Override
        public CarsFilters createFromParcel(Parcel in) {
            return new CarsFilters(in);
        }

        @Override
        public CarsFilters[] newArray(int size) {
            return new CarsFilters[size];
        }
    };

    /**
     * The order must mirror writeToParcel: ranges, list, options, then sort. The sort strings are
     * appended into the field's pre-built ArrayList.
     */
    private CarsFilters(Parcel in) {
        this.carsRangeFilters = in.readParcelable(CarsRangeFilters.class.getClassLoader());
        this.carsListFilters = in.readParcelable(CarsListFilters.class.getClassLoader());
        this.carsOptionFilters = in.readParcelable(CarsOptionFilters.class.getClassLoader());
        in.readList(carsSortFilters, String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(carsRangeFilters, flags);
        dest.writeParcelable(carsListFilters, flags);
        dest.writeParcelable(carsOptionFilters, flags);
        dest.writeList(carsSortFilters);
    }

    @Override
    public String toString() {
        return "CarsFilters{" +
                "carsRangeFilters=" + carsRangeFilters +
                ", carsListFilters=" + carsListFilters +
                ", carsOptionsFilters=" + carsOptionFilters +
                ", carsSortFilters=" + carsSortFilters +
                '}';
    }

    public CarsRangeFilters getCarsRangeFilters() {
        // A new CarsRangeFilters is built on each call while the field is null, so two calls
        // return different objects.
        return carsRangeFilters == null ? new CarsRangeFilters() : carsRangeFilters;
    }

    public CarsListFilters getCarsListFilters() {
        return carsListFilters == null ? new CarsListFilters() : carsListFilters;
    }

    public CarsOptionFilters getCarsOptionFilters() {
        return carsOptionFilters == null ? new CarsOptionFilters() : carsOptionFilters;
    }

    public List<String> getCarsSortFilters() {
        // Returns a new empty list when the field is null, for example when the JSON gives sort as
        // null.
        return carsSortFilters == null ? new ArrayList<>() : carsSortFilters;
    }
}
