package com.pelvolix.android.apps.commons.api.pojos.cars.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.HomeFormResponse;

import java.util.List;

/**
 * The cars home form: the brands with their models.
 */
public class CarsHomeFormResponse extends HomeFormResponse {

    @Expose
    @SerializedName("brands")
    private List<HomeBrand> brands;
}
