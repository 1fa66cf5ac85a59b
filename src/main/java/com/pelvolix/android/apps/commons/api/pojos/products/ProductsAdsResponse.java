/*
 * Holds a page of product ads and the filters the server returned, on top of AdsResponse's shared
 * query, totals and pagination. Gson fills the ads list and the "filters" object. For parceling,
 * the private Parcel constructor reads the parent's state through super, then the typed ad list,
 * then the filters. writeToParcel writes them in that same order. addAd and removeAd edit the ads
 * list in place.
 */
package com.pelvolix.android.apps.commons.api.pojos.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.AdDisplay;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.ProductsQuery;

import java.util.ArrayList;
import java.util.List;

public class ProductsAdsResponse extends AdsResponse<ProductAd, ProductsQuery> {

    @Expose
    private List<ProductAd> ads = new ArrayList<>();

    @Expose
    @SerializedName("filters")
    private ProductsFilters productsFilters = null;


    /**
     * readTypedList fills the existing list using ProductAd.CREATOR. readParcelable returns null
     * when null was written.
     */
    private ProductsAdsResponse(Parcel in) {
        super(in);
        in.readTypedList(ads, ProductAd.CREATOR);
        productsFilters = in.readParcelable(ProductsFilters.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProductsAdsResponse> CREATOR
            = new Parcelable.Creator<ProductsAdsResponse>() {
        public ProductsAdsResponse createFromParcel(Parcel in) {
            return new ProductsAdsResponse(in);
        }

        public ProductsAdsResponse[] newArray(int size) {
            return new ProductsAdsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeTypedList(ads);
        out.writeParcelable(productsFilters, flags);
    }

    @Override
    public String toString() {
        return "ProductsAdsResponse{" +
                "query=" + getQuery() +
                ", totalAds=" + getTotalAds() +
                ", pagination=" + getPagination() +
                ", ads=" + ads +
                ", productFilters=" + productsFilters +
                ", webUrl=" + getWebUrl() +
                '}';
    }

    @Override
    public List<ProductAd> getAds() {
        return ads;
    }

    @Override
    public void addAd(ProductAd ad, int position) {
        // Inserts the ad and shifts later ads back one place. Position must be between 0 and size,
        // or ArrayList throws IndexOutOfBoundsException.
        ads.add(position, ad);
    }

    @Override
    public int removeAd(ProductAd ad) {
        // Finds the first ad that Ad.equals reports equal, removes it and returns its former
        // index; removing the third ad returns 2. When no ad matches, the list is unchanged and 0
        // is returned.
        for (int i = 0; i < ads.size(); i++) {
            Ad c = ads.get(i);
            if (c.equals(ad)) {
                ads.remove(i);
                return i;
            }
        }
        return 0;
    }

    @Override
    public AdDisplay<ProductAd> getDisplay() {
        return null;
    }

    /**
     * Returns null when the response had no filters or when null was parceled.
     */
    public ProductsFilters getProductsFilters() {
        return productsFilters;
    }
}
