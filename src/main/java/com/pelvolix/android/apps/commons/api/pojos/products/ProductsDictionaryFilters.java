/*
 * Holds the dictionary-style options for the "type" filter as a list of OptionDictionaryFilter.
 * Gson reads the list from JSON, and the class carries it across components as a Parcelable.
 * writeList stores the list, and the Parcel constructor reads it back into the same field.
 * getOptionFilters maps a filter name to that list.
 */
package com.pelvolix.android.apps.commons.api.pojos.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.api.pojos.OptionDictionaryFilter;
import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;

import java.util.ArrayList;
import java.util.List;

public class ProductsDictionaryFilters implements Parcelable {

    @Expose
    private List<OptionDictionaryFilter> type = new ArrayList<>();

    public ProductsDictionaryFilters() {
    }

    private ProductsDictionaryFilters(Parcel in) {
        in.readList(type, OptionFilter.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProductsDictionaryFilters> CREATOR
            = new Parcelable.Creator<ProductsDictionaryFilters>() {
        public ProductsDictionaryFilters createFromParcel(Parcel in) {
            return new ProductsDictionaryFilters(in);
        }

        public ProductsDictionaryFilters[] newArray(int size) {
            return new ProductsDictionaryFilters[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeList(type);
    }

    @Override
    public String toString() {
        return "CarsOptionFilters{" +
                "type=" + type +
                '}';
    }

    /**
     * Only "type" selects the stored list, which is returned as is. Any other name gets a fresh
     * empty list instead of null. A null filterName throws NullPointerException from the string
     * switch.
     */
    public List<OptionDictionaryFilter> getOptionFilters(String filterName) {
        List<OptionDictionaryFilter> options;

        switch (filterName) {
            case "type":
                options = type;
                break;
            default:
                options = new ArrayList<>();
        }

        return options;
    }

    /**
     * Returns the same list as getOptionFilters("type").
     */
    public List<OptionDictionaryFilter> getCategory() {
        return type;
    }
}
