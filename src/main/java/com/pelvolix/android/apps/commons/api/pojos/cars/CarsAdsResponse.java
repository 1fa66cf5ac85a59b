/*
 * Holds a car search result: the ads list, the filters and a display block, on top of the query,
 * totals, pagination and web URL that AdsResponse carries. When parcelled, the superclass writes
 * its part first and this class then appends ads, filters and display; the Parcel constructor
 * reads them back in that order. removeAd and addAd edit the ads list in place, so a removed ad
 * can be reinserted at the index that removeAd returned.
 */
package com.pelvolix.android.apps.commons.api.pojos.cars;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;

import java.util.ArrayList;
import java.util.List;

public class CarsAdsResponse extends AdsResponse<CarsAd, CarsQuery> {

    /**
     * Initialised before the constructor body runs, so readTypedList in the Parcel constructor has
     * a list to fill.
     */
    @Expose
    private List<CarsAd> ads = new ArrayList<>();

    @Expose
    @SerializedName("filters")
    private CarsFilters carsFilters = null;

    @Expose
    CarsDisplay display;

    public static final Creator<CarsAdsResponse> CREATOR = new Creator<CarsAdsResponse>() {
        @Override
        public CarsAdsResponse createFromParcel(Parcel in) {
            return new CarsAdsResponse(in);
        }

        @Override
        public CarsAdsResponse[] newArray(int size) {
            return new CarsAdsResponse[size];
        }
    };

    protected CarsAdsResponse(Parcel in) {
        // Must run first because the superclass wrote its fields before this class's fields.
        super(in);
        in.readTypedList(ads, CarsAd.CREATOR);
        // readParcelable returns null when null was written, so missing filters or display come
        // back as null after the round trip.
        carsFilters = in.readParcelable(CarsFilters.class.getClassLoader());
        display = in.readParcelable(CarsDisplay.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(ads);
        dest.writeParcelable(carsFilters, flags);
        dest.writeParcelable(display, flags);
    }

    @Override
    public String toString() {
        return "CarsAdsResponse{"
                + "query=" + getQuery()
                + ", totalAds=" + getTotalAds()
                + ", pagination=" + getPagination()
                + ", ads=" + ads
                + ", carsFilters=" + carsFilters
                + ", display=" + display
                + ", webUrl=" + getWebUrl()
                + '}';
    }

    @Override
    public List<CarsAd> getAds() {
        return ads;
    }

    public void setAds(List<CarsAd> ads) {
        this.ads = ads;
    }

    public CarsFilters getCarsFilters() {
        return carsFilters;
    }

    @Override
    public CarsDisplay getDisplay() {
        return display;
    }

    /**
     * Scans from the start and removes only the first ad that equals carsAd, returning its index.
     * For example, removing b from [a, b, c] leaves [a, c] and returns 1. If nothing matches, the
     * list is unchanged and 0 is returned.
     */
    @Override
    public int removeAd(CarsAd carsAd) {
        for (int position = 0; position < ads.size(); ++position) {
            Ad ad = ads.get(position);
            if (ad.equals(carsAd)) {
                ads.remove(position);
                return position;
            }
        }
        return 0;
    }

    /**
     * Inserts at position and shifts later ads right; a position below 0 or above ads.size() makes
     * List.add throw IndexOutOfBoundsException.
     */
    @Override
    public void addAd(CarsAd carsAd, int position) {
        ads.add(position, carsAd);
    }
}
