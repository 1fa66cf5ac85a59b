/*
 * Holds a page of home listings together with their filters, a display block and the query they
 * answered, built by Gson from JSON or rebuilt from a Parcel. Query, totals, pagination and web
 * URL come from AdsResponse. This class adds the ads list and two nested parcelables, writing them
 * after the superclass part and reading them back in the same order. getBounds, hasCoordinates and
 * getHomesType all read the query, while addAd and removeAd edit the ads list in place.
 */
package com.pelvolix.android.apps.commons.api.pojos.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.utils.CustomLatLng;

import java.util.ArrayList;
import java.util.List;

public class HomesAdsResponse extends AdsResponse<HomesAd, HomesQuery> {

    /**
     * Starts empty; getAds also supplies an empty list when a response without an "ads" key leaves it null.
     */
    @Expose
    private List<HomesAd> ads = new ArrayList<>();

    @Expose
    @SerializedName("filters")
    private HomesFilters homesFilters;

    @Expose
    HomesDisplay display;

    /**
     * Reads in writeToParcel's order; the ads initializer has already run after super(in), so
     * readTypedList has a list to fill.
     */
    private HomesAdsResponse(Parcel in) {
        super(in);
        in.readTypedList(ads, HomesAd.CREATOR);
        homesFilters = in.readParcelable(HomesFilters.class.getClassLoader());
        display = in.readParcelable(HomesDisplay.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(ads);
        dest.writeParcelable(homesFilters, flags);
        dest.writeParcelable(display, flags);
    }

    @Override
    public String toString() {
        return "HomesAdsResponse{" +
                "query=" + getQuery() +
                ", totalAds=" + getTotalAds() +
                ", pagination=" + getPagination() +
                ", ads=" + ads +
                ", homesFilters=" + homesFilters +
                ", display=" + display +
                ", webUrl=" + getWebUrl() +
                '}';
    }

    public static final Parcelable.Creator<HomesAdsResponse> CREATOR = new Parcelable.Creator<HomesAdsResponse>() {
        @Override
        public HomesAdsResponse createFromParcel(Parcel in) {
            return new HomesAdsResponse(in);
        }

        @Override
        public HomesAdsResponse[] newArray(int size) {
            return new HomesAdsResponse[size];
        }
    };

    /**
     * Builds a box with corners (latMin, longMin) and (latMax, longMax) taken from the query;
     * returns null when the query has no coordinates.
     */
    public Bounds getBounds() {
        Bounds bounds = null;
        if (hasCoordinates()) {
            CustomLatLng minPoint = new CustomLatLng(getQuery().getLatMin(), getQuery().getLongMin());
            CustomLatLng maxPoint = new CustomLatLng(getQuery().getLatMax(), getQuery().getLongMax());
            bounds = new Bounds(minPoint, maxPoint);
        }

        return bounds;
    }

    public boolean hasCoordinates() {
        return getQuery().hasCoordinates();
    }

    public int getHomesType() {
        return getQuery().getType();
    }

    public List<HomesAd> getAds() {
        if (ads == null) {
            ads = new ArrayList<>();
        }
        return ads;
    }


    /**
     * Inserts at position and shifts later ads along; per List.add, position must lie within 0 to
     * size.
     */
    @Override
    public void addAd(HomesAd ad, int position) {
        getAds().add(position, ad);
    }


    /**
     * Removes the first ad equal to the given one and returns its former index, or 0 when nothing
     * matches; calling getAds in the loop test makes ads non-null before ads.get runs.
     */
    @Override
    public int removeAd(HomesAd ad) {
        for (int i = 0; i < getAds().size(); ++i) {
            Ad c = ads.get(i);
            if (c.equals(ad)) {
                ads.remove(i);
                return i;
            }
        }
        return 0;
    }

    public HomesFilters getHomesFilters() {
        return homesFilters;
    }

    @Override
    public HomesDisplay getDisplay() {
        return display;
    }

    /**
     * Stores the caller's list itself, so addAd and removeAd change it; a null here becomes an
     * empty list on the next getAds.
     */
    public void setAds(List<HomesAd> homesAds) {
        this.ads = homesAds;
    }
}
