/*
 * Parcels only what Query writes, through the private constructor and CREATOR.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The cars vertical's search: the base query's fields only.
 */
public class CarsQuery extends Query implements Serializable {

    /**
     * Android looks up this static CREATOR to rebuild a CarsQuery from a Parcel, and it is the
     * only route to the private constructor.
     */
    public static final Parcelable.Creator<CarsQuery> CREATOR = new Parcelable.Creator<CarsQuery>() {
        @Override
        public CarsQuery createFromParcel(Parcel source) {
            return new CarsQuery(source);
        }

        @Override
        public CarsQuery[] newArray(int size) {
            return new CarsQuery[size];
        }
    };

    public CarsQuery() {
    }

    private CarsQuery(Parcel in) {
        super(in);
    }
}
