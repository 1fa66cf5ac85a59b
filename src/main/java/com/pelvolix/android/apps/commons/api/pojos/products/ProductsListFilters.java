/*
 * Holds the list-style filter options for date, city and region, each a list of OptionFilter read
 * from JSON. Both writeToParcel and the Parcel constructor move the lists in the order date, city,
 * region. getOptionFilters resolves a filter name to one of the three lists.
 */
package com.pelvolix.android.apps.commons.api.pojos.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;

import java.util.ArrayList;
import java.util.List;

public class ProductsListFilters implements Parcelable {

    @Expose
    private List<OptionFilter> date = new ArrayList<>();

    @Expose
    private List<OptionFilter> city = new ArrayList<>();

    @Expose
    private List<OptionFilter> region = new ArrayList<>();

    public ProductsListFilters() {
    }

    /**
     * readList appends into the lists that the field initializers create, so the reads must keep
     * the date, city, region order used by writeToParcel.
     */
    private ProductsListFilters(Parcel in) {
        in.readList(date, OptionFilter.class.getClassLoader());
        in.readList(city, OptionFilter.class.getClassLoader());
        in.readList(region, OptionFilter.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProductsListFilters> CREATOR
            = new Parcelable.Creator<ProductsListFilters>() {
        public ProductsListFilters createFromParcel(Parcel in) {
            return new ProductsListFilters(in);
        }

        public ProductsListFilters[] newArray(int size) {
            return new ProductsListFilters[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeList(date);
        out.writeList(city);
        out.writeList(region);
    }

    @Override
    public String toString() {
        return "CarsOptionFilters{" +
                "date=" + date +
                ", city=" + city +
                ", region=" + region +
                '}';
    }

    /**
     * The names "date", "region" and "city" return the stored list itself; for example, "city"
     * gives the same list as getCity(). Any other name gets a new empty list, and null throws
     * NullPointerException.
     */
    public List<OptionFilter> getOptionFilters(String filterName) {
        List<OptionFilter> options;

        switch (filterName) {
            case "date":
                options = date;
                break;
            case "region":
                options = region;
                break;
            case "city":
                options = city;
                break;
            default:
                options = new ArrayList<>();
        }

        return options;
    }

    public List<OptionFilter> getDate() {
        return date;
    }

    public List<OptionFilter> getCity() {
        return city;
    }

    public List<OptionFilter> getRegion() {
        return region;
    }
}
