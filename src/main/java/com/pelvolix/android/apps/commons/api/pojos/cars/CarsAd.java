/*
 * Parcels exactly the base Ad's fields; the CREATOR lets Android rebuild a CarsAd from a Parcel
 * through the private constructor.
 */
package com.pelvolix.android.apps.commons.api.pojos.cars;

import android.os.Parcel;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

/**
 * A car ad: the base ad's fields.
 */
public class CarsAd extends Ad {

    public static final Creator<CarsAd> CREATOR = new Creator<CarsAd>() {
        @Override
        public CarsAd createFromParcel(Parcel in) {
            return new CarsAd(in);
        }

        @Override
        public CarsAd[] newArray(int size) {
            return new CarsAd[size];
        }
    };

    public CarsAd() {
    }

    private CarsAd(Parcel in) {
        super(in);
    }
}
