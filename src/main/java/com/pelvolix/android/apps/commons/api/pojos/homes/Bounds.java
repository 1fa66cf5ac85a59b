package com.pelvolix.android.apps.commons.api.pojos.homes;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.utils.CustomLatLng;

/**
 * The box a search covers, from its southwest corner to its northeast corner.
 */
public class Bounds {

    @Expose
    public CustomLatLng southwest;
    @Expose
    public CustomLatLng northeast;

    public Bounds(CustomLatLng southwest, CustomLatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
