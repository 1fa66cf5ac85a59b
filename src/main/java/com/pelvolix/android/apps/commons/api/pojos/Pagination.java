/*
 * Holds the links to the current, first, previous, next and last pages of a paged API response.
 * The values are filled by Gson and copied through an Android Parcel in that fixed order. Only
 * getters are public.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class Pagination implements Parcelable {

    public static final Parcelable.Creator<Pagination> CREATOR = new Parcelable.Creator<Pagination>() {
        @Override
        public Pagination createFromParcel(Parcel source) {
            return new Pagination(source);
        }

        @Override
        public Pagination[] newArray(int size) {
            return new Pagination[size];
        }
    };
    @Expose
    private String selfUrl;

    @Expose
    private String firstUrl;

    @Expose
    private String previousUrl;

    @Expose
    private String nextUrl;

    @Expose
    private String lastUrl;

    /**
     * Reads the five links in the same order writeToParcel writes them, so a swap on one side only
     * would mix up the pages.
     */
    private Pagination(Parcel in) {
        selfUrl = in.readString();
        firstUrl = in.readString();
        previousUrl = in.readString();
        nextUrl = in.readString();
        lastUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(selfUrl);
        dest.writeString(firstUrl);
        dest.writeString(previousUrl);
        dest.writeString(nextUrl);
        dest.writeString(lastUrl);
    }

    /**
     * Prints every link, null ones included, as a debugging aid.
     */
    @Override
    public String toString() {
        return "Pagination{" +
                "selfUrl='" + selfUrl + '\'' +
                ", firstUrl='" + firstUrl + '\'' +
                ", previousUrl='" + previousUrl + '\'' +
                ", nextUrl='" + nextUrl + '\'' +
                ", lastUrl='" + lastUrl + '\'' +
                '}';
    }

    public String getSelfUrl() {
        return selfUrl;
    }

    public String getFirstUrl() {
        return firstUrl;
    }

    public String getPreviousUrl() {
        return previousUrl;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public String getLastUrl() {
        return lastUrl;
    }
}
