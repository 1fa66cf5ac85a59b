/*
 * Adds a place and a suggester number to the base query. Both are written after Query's fields and
 * read back after super(in), so both sides keep the same order. Both also reach asMap's parameters
 * under "where" and "suggester", because Gson serializes the runtime class.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.utils.ParcelableUtils;

import java.io.Serializable;

/**
 * The jobs vertical's search: the base query plus where to work and how that place was suggested.
 */
public class JobsQuery extends Query implements Serializable {

    public static final Parcelable.Creator<JobsQuery> CREATOR = new Parcelable.Creator<JobsQuery>() {
        @Override
        public JobsQuery createFromParcel(Parcel source) {
            return new JobsQuery(source);
        }

        @Override
        public JobsQuery[] newArray(int size) {
            return new JobsQuery[size];
        }
    };

    @Expose
    @SerializedName("where")
    private String where;
    /**
     * Boxed, so it can stay null when no suggester was given.
     */
    @Expose
    @SerializedName("suggester")
    private Integer suggester;

    public JobsQuery() {
    }

    /**
     * The base fields must be read first, because super.writeToParcel writes them before where and
     * suggester.
     */
    private JobsQuery(Parcel in) {
        super(in);
        where = ParcelableUtils.readString(in);
        suggester = ParcelableUtils.readInteger(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelableUtils.writeString(dest, where);
        ParcelableUtils.writeInteger(dest, suggester);
    }

    public String getWhere() {
        return where;
    }

    public Integer getSuggester() {
        return suggester;
    }
}
