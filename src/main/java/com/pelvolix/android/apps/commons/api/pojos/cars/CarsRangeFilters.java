/*
 * Holds the selectable bound values for car range filters (price, year, mileage, doors) as lists
 * of Long. getOptions looks up a list from a min or max filter key, and both bounds of a range
 * share one list. When parcelled, the four lists are written in the order price, year, mileage,
 * doors and read back in that same order.
 */
package com.pelvolix.android.apps.commons.api.pojos.cars;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class CarsRangeFilters implements Parcelable {

    /**
     * Each list starts empty, so the Parcel constructor has a list to read into and the no-arg
     * instance that CarsFilters substitutes has four empty lists.
     */
    @Expose
    private List<Long> price = new ArrayList<>();

    @Expose
    private List<Long> year = new ArrayList<>();

    @Expose
    private List<Long> mileage = new ArrayList<>();

    @Expose
    private List<Long> doors = new ArrayList<>();

    public static final Creator<CarsRangeFilters> CREATOR = new Creator<CarsRangeFilters>() {
        @Override
        public CarsRangeFilters createFromParcel(Parcel in) {
            return new CarsRangeFilters(in);
        }

        @Override
        public CarsRangeFilters[] newArray(int size) {
            return new CarsRangeFilters[size];
        }
    };

    public CarsRangeFilters() {
    }

    /**
     * readList appends to the pre-built lists in the exact order that writeToParcel writes them.
     */
    private CarsRangeFilters(Parcel in) {
        in.readList(price, Integer.class.getClassLoader());
        in.readList(year, Integer.class.getClassLoader());
        in.readList(mileage, Integer.class.getClassLoader());
        in.readList(doors, Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(price);
        dest.writeList(year);
        dest.writeList(mileage);
        dest.writeList(doors);
    }

    @Override
    public String toString() {
        return "CarsRangeFilters{" +
                "price=" + price +
                ", year=" + year +
                ", mileage=" + mileage +
                ", doors=" + doors +
                '}';
    }

    /**
     * Matches whole keys only. price_min and price_max both return the live price list, while
     * "price" alone or any other unmatched name returns a new empty list. A null filterName throws
     * NullPointerException from the string switch.
     */
    public List<Long> getOptions(String filterName) {
        List<Long> options;
        switch (filterName) {
            case "price_min":
            case "price_max":
                options = price;
                break;
            case "year_min":
            case "year_max":
                options = year;
                break;
            case "mileage_min":
            case "mileage_max":
                options = mileage;
                break;
            case "doors_min":
            case "doors_max":
                options = doors;
                break;
            default:
                options = new ArrayList<>();
                break;
        }
        return options;
    }

    public List<Long> getPrice() {
        return price;
    }

    public List<Long> getYear() {
        return year;
    }

    public List<Long> getMileage() {
        return mileage;
    }

    public List<Long> getDoors() {
        return doors;
    }
}
