package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.annotations.Expose;

/**
 * A point of interest near a place: a school, a hospital or a supermarket.
 */
public class Poi {

    @Expose
    private String name;
    @Expose
    private String address;
    @Expose
    private String category;
    @Expose
    private double latitude;
    @Expose
    private double longitude;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCategory() {
        return category;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
