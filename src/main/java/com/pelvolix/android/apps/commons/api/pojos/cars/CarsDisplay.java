/*
 * Extends AdDisplay with a list of car ads. The ads are parcelled after the superclass's own
 * fields, such as the title, subtitle and logo that toString prints, and the private Parcel
 * constructor reads everything back in that same order.
 */
package com.pelvolix.android.apps.commons.api.pojos.cars;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.api.pojos.AdDisplay;

import java.util.ArrayList;
import java.util.List;

public class CarsDisplay extends AdDisplay<CarsAd> {

    /**
     * Initialised before the constructor body runs, so readTypedList can fill it right after
     * super(source).
     */
    @Expose private List<CarsAd> ads = new ArrayList<CarsAd>();

    public static final Parcelable.Creator<CarsDisplay> CREATOR =
            new Parcelable.Creator<CarsDisplay>() {
                public CarsDisplay createFromParcel(Parcel source) {
                    return new CarsDisplay(source);
                }

                public CarsDisplay[] newArray(int size) {
                    return new CarsDisplay[size];
                }
            };

    private CarsDisplay(Parcel source) {
        super(source);
        source.readTypedList(ads, CarsAd.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data has to be written first to match the read order in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(ads);
    }


    @Override public String toString() {
        return "CarsDisplay{"
                + "title='" + getTitle() + '\''
                + ", subtitle='" + getSubtitle() + '\''
                + ", logo='" + getLogo() + '\''
                + ", ads=" + ads
                + '}';
    }

    @Override public List<CarsAd> getAds() {
        return ads;
    }
}
