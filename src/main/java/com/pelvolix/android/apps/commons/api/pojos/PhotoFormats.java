/*
 * Groups one Photo for each of four sizes, from low to xhigh, and copies them through an Android
 * Parcel in that order. Any size may be null, because Parcel.writeParcelable writes a null marker
 * that readParcelable turns back into null.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class PhotoFormats implements Parcelable {

    public static final Parcelable.Creator<PhotoFormats> CREATOR = new Parcelable.Creator<PhotoFormats>() {
        @Override
        public PhotoFormats createFromParcel(Parcel source) {
            return new PhotoFormats(source);
        }

        @Override
        public PhotoFormats[] newArray(int size) {
            return new PhotoFormats[size];
        }
    };

    /**
     * Each size is a separate Photo, read by Gson from the field of the same name.
     */
    @Expose
    private Photo low;

    @Expose
    private Photo medium;

    @Expose
    private Photo high;

    @Expose
    private Photo xhigh;

    public PhotoFormats() {
    }

    /**
     * Uses Photo's class loader so the Parcel can find the Photo class, and reads the sizes in the
     * same order writeToParcel writes them.
     */
    private PhotoFormats(Parcel in) {
        this.low = in.readParcelable(Photo.class.getClassLoader());
        this.medium = in.readParcelable(Photo.class.getClassLoader());
        this.high = in.readParcelable(Photo.class.getClassLoader());
        this.xhigh = in.readParcelable(Photo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are passed on to each Photo, so they are written with the same parcelling options
     * as this object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.low, flags);
        dest.writeParcelable(this.medium, flags);
        dest.writeParcelable(this.high, flags);
        dest.writeParcelable(this.xhigh, flags);
    }

    @Override
    public String toString() {
        return "PhotoFormats{" +
                "low=" + low +
                ", medium=" + medium +
                ", high=" + high +
                ", xhigh=" + xhigh +
                '}';
    }

    public Photo getLow() {
        return low;
    }

    public Photo getMedium() {
        return medium;
    }

    public Photo getHigh() {
        return high;
    }

    public Photo getXhigh() {
        return xhigh;
    }

    public void setLow(Photo low) {
        this.low = low;
    }

    public void setMedium(Photo medium) {
        this.medium = medium;
    }

    public void setHigh(Photo high) {
        this.high = high;
    }

    public void setXhigh(Photo xhigh) {
        this.xhigh = xhigh;
    }
}
