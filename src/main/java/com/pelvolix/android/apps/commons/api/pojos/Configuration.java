package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-filled set of feature flags from the server configuration. Several JSON keys differ from
 * the field names, for example native_ads_fb for nativeFacebook. Every flag is a primitive
 * boolean, so a key missing from the JSON leaves it false. Callers read the flags only through the
 * has-prefixed getters.
 */
public class Configuration {

    @Expose
    private boolean hasAdsense;
    @Expose
    private boolean hasAdmob;
    @Expose
    private boolean newHomesHomePage;
    @Expose
    @SerializedName("adpage_from_serp_clickout")
    private boolean adPageFromSerp = false;
    @Expose
    @SerializedName("native_ads_google")
    private boolean nativeGoogle;
    @Expose
    @SerializedName("native_ads_fb")
    private boolean nativeFacebook;

    public Configuration() {

    }

    /**
     * Covers only four flags, leaving out the two native-ad ones, and puts no separator between
     * entries, so the output reads like "hasAdSense=truehasAdMob=false…".
     */
    @Override
    public String toString() {
        return "Configuration{" +
                "hasAdSense=" + hasAdsense +
                "hasAdMob=" + hasAdmob +
                "newHomesHomePage=" + newHomesHomePage +
                "adPageFromSerp=" + adPageFromSerp +
                "}";
    }

    public boolean hasAdsense() {
        return hasAdsense;
    }

    public boolean hasAdmob() {
        return hasAdmob;
    }

    public boolean hasHomesNewHome() {
        return newHomesHomePage;
    }

    public boolean hasNativeGoogle() {
        return nativeGoogle;
    }

    public boolean hasNativeFacebook() {
        return nativeFacebook;
    }

    public boolean hasAdPageFromSerp() {
        return adPageFromSerp;
    }
}
