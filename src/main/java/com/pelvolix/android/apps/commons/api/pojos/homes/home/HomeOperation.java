/*
 * Gson-mapped holder for one operation, read only through getters and filled from the JSON keys
 * "name" and "typologies".
 */
package com.pelvolix.android.apps.commons.api.pojos.homes.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class HomeOperation {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("typologies")
    private List<HomeTypology> typologies;

    public String getName() {
        return name;
    }

    public List<HomeTypology> getTypologies() {
        return typologies;
    }
}
