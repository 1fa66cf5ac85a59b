package com.pelvolix.android.apps.commons.api.pojos.homes.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A home type offered for an operation in the homes home form.
 */
public class HomeTypology {

    @Expose
    @SerializedName("name")
    private String name;
}
