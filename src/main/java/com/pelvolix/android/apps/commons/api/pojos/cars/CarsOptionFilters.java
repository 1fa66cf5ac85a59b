/*
 * Holds three single OptionFilter toggles for car searches, which Gson maps from JSON keys
 * matching the field names. When parcelled, they are written in the order decreasePrice, photos,
 * mobileFriendly, and the private constructor reads them back in that order.
 */
package com.pelvolix.android.apps.commons.api.pojos.cars;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;

public class CarsOptionFilters implements Parcelable {

    @Expose
    private OptionFilter decreasePrice;

    @Expose
    private OptionFilter photos;

    @Expose
    private OptionFilter mobileFriendly;

    public static final Creator<CarsOptionFilters> CREATOR = new Creator<CarsOptionFilters>() {
        @Override
        public CarsOptionFilters createFromParcel(Parcel in) {
            return new CarsOptionFilters(in);
        }

        @Override
        public CarsOptionFilters[] newArray(int size) {
            return new CarsOptionFilters[size];
        }
    };

    /**
     * Leaves all three filters null. CarsFilters returns such an instance when its options part is
     * null, so the getters here can return null.
     */
    public CarsOptionFilters() {
    }

    private CarsOptionFilters(Parcel in) {
        // Passes OptionFilter's class loader so readParcelable can rebuild each filter; a null
        // written for a missing filter reads back as null.
        this.decreasePrice = in.readParcelable(OptionFilter.class.getClassLoader());
        this.photos = in.readParcelable(OptionFilter.class.getClassLoader());
        this.mobileFriendly = in.readParcelable(OptionFilter.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(decreasePrice, flags);
        dest.writeParcelable(photos, flags);
        dest.writeParcelable(mobileFriendly, flags);
    }

    @Override
    public String toString() {
        return "CarsOptionsFilters{" +
                "decreasePrice=" + decreasePrice +
                ", photos=" + photos +
                ", mobileFriendly=" + mobileFriendly +
                '}';
    }

    public OptionFilter getDecreasePrice() {
        return decreasePrice;
    }

    public OptionFilter getPhotos() {
        return photos;
    }

    public OptionFilter getMobileFriendly() {
        return mobileFriendly;
    }
}
