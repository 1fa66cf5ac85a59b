/*
 * Carries one brand's name and its list of models, bound by Gson from the keys "name" and
 * "models"; neither field has an initializer, so both stay null when their key is absent.
 */
package com.pelvolix.android.apps.commons.api.pojos.cars.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeBrand {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("models")
    private List<HomeModel> models;

    public String getName() {
        return name;
    }

    public List<HomeModel> getModels() {
        return models;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setModels(List<HomeModel> models) {
        this.models = models;
    }
}
