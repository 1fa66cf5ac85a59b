package com.pelvolix.android.apps.commons.api.pojos.cars.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A model of a brand in the cars home form.
 */
public class HomeModel {

    @Expose
    @SerializedName("name")
    private String name;
}
