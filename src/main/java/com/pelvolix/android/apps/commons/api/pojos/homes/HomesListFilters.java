/*
 * Holds the choosable values for five list filters: date, city, region, city area and property
 * type. Each is a list of OptionFilter bound by Gson, and property type is read from the key
 * "house_type". The lists start empty, are written to a Parcel in a fixed order and are read back
 * in that same order. getOptionFilters lets callers fetch one list by its filter key.
 */
package com.pelvolix.android.apps.commons.api.pojos.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;

import java.util.ArrayList;
import java.util.List;

public class HomesListFilters implements Parcelable {

    @Expose
    private List<OptionFilter> date = new ArrayList<>();

    @Expose
    private List<OptionFilter> city = new ArrayList<>();

    @Expose
    private List<OptionFilter> region = new ArrayList<>();

    @Expose
    private List<OptionFilter> cityArea = new ArrayList<>();

    @Expose
    @SerializedName("house_type")
    private List<OptionFilter> propertyType = new ArrayList<>();

    /**
     * HomesFilters calls this to return an empty object when the response lacks list filters.
     */
    public HomesListFilters() {

    }

    /**
     * Each readList appends into a list already made by its initializer; the order must stay date,
     * city, region, cityArea, propertyType to match writeToParcel.
     */
    private HomesListFilters(Parcel in) {
        in.readList(date, OptionFilter.class.getClassLoader());
        in.readList(city, OptionFilter.class.getClassLoader());
        in.readList(region, OptionFilter.class.getClassLoader());
        in.readList(cityArea, OptionFilter.class.getClassLoader());
        in.readList(propertyType, OptionFilter.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(date);
        dest.writeList(city);
        dest.writeList(region);
        dest.writeList(cityArea);
        dest.writeList(propertyType);
    }

    @Override
    public String toString() {
        return "HomesListFilters{" +
                "date=" + date +
                ", city=" + city +
                ", region=" + region +
                ", cityArea=" + cityArea +
                ", propertyType=" + propertyType +
                '}';
    }

    public static final Creator<HomesListFilters> CREATOR = new Creator<HomesListFilters>() {
        @Override
        public HomesListFilters createFromParcel(Parcel in) {
            return new HomesListFilters(in);
        }

        @Override
        public HomesListFilters[] newArray(int size) {
            return new HomesListFilters[size];
        }
    };

    /**
     * Maps a filter key to its live list, for example "city_area" gives cityArea and "house_type"
     * gives propertyType, so adding to the result changes this object; a null key makes the String
     * switch throw NullPointerException.
     */
    public List<OptionFilter> getOptionFilters(String filterName) {
        List<OptionFilter> result;
        switch (filterName) {
            case "date":
                result = date;
                break;
            case "city":
                result = city;
                break;
            case "region":
                result = region;
                break;
            case "city_area":
                result = cityArea;
                break;
            case "house_type":
                result = propertyType;
                break;
            // Any other key, such as "cityArea", gets a fresh empty list that is not kept here.
            default:
                result = new ArrayList<>();
        }
        return result;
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

    public List<OptionFilter> getCityArea() {
        return cityArea;
    }

    public List<OptionFilter> getPropertyType() {
        return propertyType;
    }

}
