/*
 * Holds the values of the price range filter as a list of Long read from JSON, and parcels that
 * list with writeList and readList. getOptions maps both "price_min" and "price_max" to this one
 * list.
 */
package com.pelvolix.android.apps.commons.api.pojos.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ProductsRangeFilters implements Parcelable {

    @Expose
    private List<Long> price = new ArrayList<>();

    public ProductsRangeFilters() {
    }

    /**
     * readList appends into the list made by the field initializer.
     */
    private ProductsRangeFilters(Parcel in) {
        in.readList(price, Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProductsRangeFilters> CREATOR
            = new Parcelable.Creator<ProductsRangeFilters>() {
        public ProductsRangeFilters createFromParcel(Parcel in) {
            return new ProductsRangeFilters(in);
        }

        public ProductsRangeFilters[] newArray(int size) {
            return new ProductsRangeFilters[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeList(price);
    }

    @Override
    public String toString() {
        return "CarsRangeFilters{" +
                "price=" + price +
                '}';
    }

    /**
     * Both "price_min" and "price_max" return the whole stored list, not one element; a list [10,
     * 500] comes back whole for either name. Other names get a new empty list, and null throws
     * NullPointerException.
     */
    public List<Long> getOptions(String filterName) {
        List<Long> options;

        switch (filterName) {
            case "price_min":
            case "price_max":
                options = price;
                break;
            default:
                options = new ArrayList<>();
        }

        return options;
    }

    public List<Long> getPrice() {
        return price;
    }
}
