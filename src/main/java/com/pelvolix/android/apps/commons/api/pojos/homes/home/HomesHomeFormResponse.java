/*
 * Extends the shared home form response with the homes-specific "operations" and "regions" lists
 * that Gson fills from JSON; both getters return the stored lists as they are, which is null when
 * a key was absent.
 */
package com.pelvolix.android.apps.commons.api.pojos.homes.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.HomeFormResponse;

import java.util.List;

@SuppressWarnings("unused")
final public class HomesHomeFormResponse extends HomeFormResponse {

    @Expose
    @SerializedName("operations")
    private List<HomeOperation> operations;

    @Expose
    @SerializedName("regions")
    private List<HomeRegion> regions;

    public List<HomeOperation> getOperations() {
        return operations;
    }

    public List<HomeRegion> getRegions() {
        return regions;
    }
}
