/*
 * Holds the selectable values for each car list filter (date, make, model, city, region, car type,
 * fuel, transmission) as lists of OptionFilter. getOptionFilters maps a filter key to the matching
 * list, so callers can look a filter up by name. When parcelled, the eight lists are written in a
 * fixed order that the private constructor reads back. The public no-arg constructor yields eight
 * empty lists, and CarsFilters returns such an instance when its list part is null.
 */
package com.pelvolix.android.apps.commons.api.pojos.cars;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;

import java.util.ArrayList;
import java.util.List;

public class CarsListFilters implements Parcelable {

    /**
     * Every list starts empty, so the Parcel constructor has a list to read into.
     */
    @Expose
    private List<OptionFilter> date = new ArrayList<>();

    @Expose
    private List<OptionFilter> make = new ArrayList<>();

    @Expose
    private List<OptionFilter> model = new ArrayList<>();

    @Expose
    private List<OptionFilter> city = new ArrayList<>();

    @Expose
    private List<OptionFilter> region = new ArrayList<>();

    /**
     * The JSON key car_type differs from the field name, and getOptionFilters matches the same key
     * string.
     */
    @Expose
    @SerializedName("car_type")
    private List<OptionFilter> carType = new ArrayList<>();

    @Expose
    private List<OptionFilter> fuel = new ArrayList<>();

    @Expose
    private List<OptionFilter> transmission = new ArrayList<>();

    public static final Creator<CarsListFilters> CREATOR = new Creator<CarsListFilters>() {
        @Override
        public CarsListFilters createFromParcel(Parcel in) {
            return new CarsListFilters(in);
        }

        @Override
        public CarsListFilters[] newArray(int size) {
            return new CarsListFilters[size];
        }
    };

    public CarsListFilters() {
    }

    /**
     * readList appends into the pre-built lists, and the order must match writeToParcel exactly or
     * the lists swap contents.
     */
    private CarsListFilters(Parcel in) {
        in.readList(date, OptionFilter.class.getClassLoader());
        in.readList(make, OptionFilter.class.getClassLoader());
        in.readList(model, OptionFilter.class.getClassLoader());
        in.readList(city, OptionFilter.class.getClassLoader());
        in.readList(region, OptionFilter.class.getClassLoader());
        in.readList(carType, OptionFilter.class.getClassLoader());
        in.readList(fuel, OptionFilter.class.getClassLoader());
        in.readList(transmission, OptionFilter.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is date, make, model, city, region, carType, fuel, transmission.
        dest.writeList(date);
        dest.writeList(make);
        dest.writeList(model);
        dest.writeList(city);
        dest.writeList(region);
        dest.writeList(carType);
        dest.writeList(fuel);
        dest.writeList(transmission);
    }

    @Override
    public String toString() {
        return "CarsOptionFilters{" + "date=" + date + ", make=" + make + ", model="
                + model + ", city=" + city + ", region=" + region + ", carType=" + carType
                + ", fuel=" + fuel + ", transmission=" + transmission + '}';
    }

    /**
     * Matches filterName against the JSON keys; for example, "car_type" returns carType. A known
     * name returns the live field list. An unknown name returns a new empty list, so items added
     * to it are lost. A null name throws NullPointerException from the string switch.
     */
    public List<OptionFilter> getOptionFilters(String filterName) {
        List<OptionFilter> options;
        switch (filterName) {
            case "date":
                options = date;
                break;
            case "make":
                options = make;
                break;
            case "model":
                options = model;
                break;
            case "region":
                options = region;
                break;
            case "city":
                options = city;
                break;
            case "car_type":
                options = carType;
                break;
            case "fuel":
                options = fuel;
                break;
            case "transmission":
                options = transmission;
                break;
            default:
                options = new ArrayList<>();
                break;
        }
        return options;
    }

    public List<OptionFilter> getDate() {
        return date;
    }

    public List<OptionFilter> getMake() {
        return make;
    }

    public List<OptionFilter> getModel() {
        return model;
    }

    public List<OptionFilter> getCity() {
        return city;
    }

    public List<OptionFilter> getRegion() {
        return region;
    }

    public List<OptionFilter> getCarType() {
        return carType;
    }

    public List<OptionFilter> getFuel() {
        return fuel;
    }

    public List<OptionFilter> getTransmission() {
        return transmission;
    }
}
