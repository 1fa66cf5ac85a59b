package com.pelvolix.android.apps.commons.utils;

/**
 * A point in degrees that the API pojos carry, free of the maps library.
 */
public class CustomLatLng {

    public double lat;
    public double lng;

    public CustomLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
