/*
 * Holds two single-option filters, decreasePrice and photos, each an OptionFilter that Gson fills.
 * Both are parceled as nested Parcelables, decreasePrice first and photos second, in both
 * directions.
 */
package com.pelvolix.android.apps.commons.api.pojos.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;

public class ProductsOptionFilters implements Parcelable {

    /**
     * Either filter stays null when the JSON lacks its key, and readParcelable restores null as it
     * was written.
     */
    @Expose
    private OptionFilter decreasePrice;

    @Expose
    private OptionFilter photos;

    /**
     * Gives Gson, and ProductsFilters' getter when its value is missing, an instance with both
     * filters null.
     */
    public ProductsOptionFilters() {
    }

    private ProductsOptionFilters(Parcel in) {
        decreasePrice = in.readParcelable(OptionFilter.class.getClassLoader());
        photos = in.readParcelable(OptionFilter.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProductsOptionFilters> CREATOR
            = new Parcelable.Creator<ProductsOptionFilters>() {
        public ProductsOptionFilters createFromParcel(Parcel in) {
            return new ProductsOptionFilters(in);
        }

        public ProductsOptionFilters[] newArray(int size) {
            return new ProductsOptionFilters[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(decreasePrice, flags);
        out.writeParcelable(photos, flags);
    }

    @Override
    public String toString() {
        return "CarsOptionsFilters{" +
                "decreasePrice=" + decreasePrice +
                ", photos=" + photos +
                '}';
    }

    public OptionFilter getDecreasePrice() {
        return decreasePrice;
    }

    public OptionFilter getPhotos() {
        return photos;
    }
}
