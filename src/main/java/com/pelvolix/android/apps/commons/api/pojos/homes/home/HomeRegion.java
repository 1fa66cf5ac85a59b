package com.pelvolix.android.apps.commons.api.pojos.homes.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A region offered in the homes home form.
 */
public class HomeRegion {

    @Expose
    @SerializedName("name")
    private String name;
}
