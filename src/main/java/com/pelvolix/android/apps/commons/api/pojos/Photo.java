/*
 * Describes one stored size of an ad photo: its address, its pixel width and height, and a review
 * flag. It copies them through a Parcel in the fixed order url, width, height and then the flag,
 * and the setters let code change any of them after parsing.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.utils.ParcelableUtils;

/**
 * One size of an ad's photo. "unchecked" marks a photo the source has not reviewed.
 */
public class Photo implements Parcelable {

    public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @Expose
    private String url;
    @Expose
    private int width;
    @Expose
    private int height;
    @Expose
    private boolean unchecked;

    public Photo() {
    }

    /**
     * Must read in the order writeToParcel writes, url then width, height and flag, or the values
     * land in the wrong fields.
     */
    private Photo(Parcel in) {
        url = ParcelableUtils.readString(in);
        width = in.readInt();
        height = in.readInt();
        // The flag travels as one byte, 1 for true and 0 for false; when reading, any byte other
        // than 1 counts as false.
        unchecked = in.readByte() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.writeString(dest, url);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeByte((byte) (unchecked ? 1 : 0));
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isUnchecked() {
        return unchecked;
    }

    public void setIsUnchecked(boolean unchecked) {
        this.unchecked = unchecked;
    }
}
