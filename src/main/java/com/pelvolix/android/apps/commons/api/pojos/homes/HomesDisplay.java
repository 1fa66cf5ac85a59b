/*
 * Extends the shared display block with a list of home ads, bound by Gson or carried through a
 * Parcel. The parent's fields travel first and the ads list follows, read back with
 * HomesAd.CREATOR in the same order it was written.
 */
package com.pelvolix.android.apps.commons.api.pojos.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.api.pojos.AdDisplay;

import java.util.ArrayList;
import java.util.List;

public class HomesDisplay extends AdDisplay {

    /**
     * Starts empty; getAds also gives an empty list when a missing "ads" key leaves this null.
     */
    @Expose
    private List<HomesAd> ads = new ArrayList<>();

    /**
     * The ads initializer runs right after super(source) returns, so readTypedList fills a
     * non-null list; the constructor is private, so only CREATOR calls it.
     */
    private HomesDisplay(Parcel source) {
        super(source);
        source.readTypedList(ads, HomesAd.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(ads);
    }

    @Override
    public String toString() {
        return "HomesDisplay{" +
                "title='" + getTitle() + '\'' +
                ", subtitle='" + getSubtitle() + '\'' +
                ", logo='" + getLogo() + '\'' +
                ", ads=" + ads +
                '}';
    }

    public static final Parcelable.Creator<HomesDisplay> CREATOR = new Parcelable.Creator<HomesDisplay>() {
        @Override
        public HomesDisplay createFromParcel(Parcel source) {
            return new HomesDisplay(source);
        }

        @Override
        public HomesDisplay[] newArray(int size) {
            return new HomesDisplay[size];
        }
    };

    @Override
    public List<HomesAd> getAds() {
        if (ads == null) {
            ads = new ArrayList<>();
        }
        return ads;
    }
}
