/*
 * Groups the filter sets that a product search response carries: range, list, option and
 * dictionary objects, plus a list of sort keys. Each field is mapped from the JSON key named in
 * its @SerializedName. writeToParcel writes the four objects and then the sort list, and the
 * private Parcel constructor reads them in the same order, so the two must change together. The
 * getters substitute an empty object or list for a missing value, so callers can chain calls onto
 * them without null checks.
 */
package com.pelvolix.android.apps.commons.api.pojos.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProductsFilters implements Parcelable {

    @Expose
    @SerializedName("ranges")
    private ProductsRangeFilters productsRangeFilters;

    @Expose
    @SerializedName("list")
    private ProductsListFilters productsListFilters;

    @Expose
    @SerializedName("options")
    private ProductsOptionFilters productsOptionFilters;

    @Expose
    @SerializedName("dictionary")
    private ProductsDictionaryFilters productsDictionaryFilters;

    @Expose
    @SerializedName("sort")
    private List<String> productsSortFilters = new ArrayList<>();

    private ProductsFilters(Parcel in) {
        productsRangeFilters = in.readParcelable(ProductsRangeFilters.class.getClassLoader());
        productsListFilters = in.readParcelable(ProductsListFilters.class.getClassLoader());
        productsOptionFilters = in.readParcelable(ProductsOptionFilters.class.getClassLoader());
        productsDictionaryFilters
                = in.readParcelable(ProductsOptionFilters.class.getClassLoader());
        // readList appends into the list made by the field initializer, which runs before this
        // constructor body.
        in.readList(productsSortFilters, String.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProductsFilters> CREATOR
            = new Parcelable.Creator<ProductsFilters>() {
        public ProductsFilters createFromParcel(Parcel in) {
            return new ProductsFilters(in);
        }

        public ProductsFilters[] newArray(int size) {
            return new ProductsFilters[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null member is written as a null marker and read back as null. The getters then
        // replace that null with an empty instance.
        out.writeParcelable(productsRangeFilters, flags);
        out.writeParcelable(productsListFilters, flags);
        out.writeParcelable(productsOptionFilters, flags);
        out.writeParcelable(productsDictionaryFilters, flags);
        out.writeList(productsSortFilters);
    }

    @Override
    public String toString() {
        return "ProductsFilters{" +
                "productsRangeFilters=" + productsRangeFilters +
                ", productsListFilters=" + productsListFilters +
                ", productsOptionsFilters=" + productsOptionFilters +
                ", productsMapFilters=" + productsDictionaryFilters +
                ", productsSortFilters=" + productsSortFilters +
                '}';
    }

    public ProductsRangeFilters getProductsRangeFilters() {
        // The replacement is a new object on each call and is not stored, so changes made to it
        // are lost. The same holds for the other getters.
        return productsRangeFilters == null ? new ProductsRangeFilters() : productsRangeFilters;
    }

    public ProductsListFilters getProductsListFilters() {
        return productsListFilters == null ? new ProductsListFilters() : productsListFilters;
    }

    public ProductsOptionFilters getProductsOptionFilters() {
        return productsOptionFilters == null ? new ProductsOptionFilters() : productsOptionFilters;
    }

    public ProductsDictionaryFilters getProductsDictionaryFilters() {
        return productsDictionaryFilters == null ?
                new ProductsDictionaryFilters() : productsDictionaryFilters;
    }

    public List<String> getProductsSortFilters() {
        return productsSortFilters == null ? new ArrayList<String>() : productsSortFilters;
    }
}
