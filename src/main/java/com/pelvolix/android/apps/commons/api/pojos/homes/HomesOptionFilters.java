/*
 * Holds five single search options (decrease price, photos, parking, new homes and mobile
 * friendly), each an OptionFilter that stays null when its JSON key is absent. Writing to and
 * reading from a Parcel walk the five fields in the same order. A null field is written by
 * writeParcelable as a null marker and read back as null by readParcelable.
 */
package com.pelvolix.android.apps.commons.api.pojos.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;

public class HomesOptionFilters implements Parcelable {

    @Expose
    private OptionFilter decreasePrice;

    @Expose
    private OptionFilter photos;

    @Expose
    private OptionFilter parking;

    @Expose
    private OptionFilter newHomes;

    @Expose
    private OptionFilter mobileFriendly;

    /**
     * HomesFilters calls this to return an empty object when the response has no options, so every
     * field and getter then gives null.
     */
    public HomesOptionFilters() {

    }

    /**
     * Reads the fields in writeToParcel's order; swapping two lines in either method would hand
     * one option's value to another.
     */
    private HomesOptionFilters(Parcel in) {
        decreasePrice = in.readParcelable(OptionFilter.class.getClassLoader());
        photos = in.readParcelable(OptionFilter.class.getClassLoader());
        parking = in.readParcelable(OptionFilter.class.getClassLoader());
        newHomes = in.readParcelable(OptionFilter.class.getClassLoader());
        mobileFriendly = in.readParcelable(OptionFilter.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(decreasePrice, flags);
        dest.writeParcelable(photos, flags);
        dest.writeParcelable(parking, flags);
        dest.writeParcelable(newHomes, flags);
        dest.writeParcelable(mobileFriendly, flags);
    }

    @Override
    public String toString() {
        return "HomesOptionFilters{" +
                "decreasePrice=" + decreasePrice +
                ", photos=" + photos +
                ", parking=" + parking +
                ", newHomes=" + newHomes +
                ", mobileFriendly=" + mobileFriendly +
                '}';
    }

    public static final Creator<HomesOptionFilters> CREATOR = new Creator<HomesOptionFilters>() {
        @Override
        public HomesOptionFilters createFromParcel(Parcel in) {
            return new HomesOptionFilters(in);
        }

        @Override
        public HomesOptionFilters[] newArray(int size) {
            return new HomesOptionFilters[size];
        }
    };

    /**
     * Getters return the stored object or null, with none of the empty fallbacks that HomesFilters
     * provides.
     */
    public OptionFilter getDecreasePrice() {
        return decreasePrice;
    }

    public OptionFilter getPhotos() {
        return photos;
    }

    public OptionFilter getParking() {
        return parking;
    }

    public OptionFilter getNewHomes() {
        return newHomes;
    }

    public OptionFilter getMobileFriendly() {
        return mobileFriendly;
    }
}
