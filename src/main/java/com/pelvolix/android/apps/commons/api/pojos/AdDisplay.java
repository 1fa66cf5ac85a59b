/*
 * Holds a sponsored block's title, subtitle and logo and copies them through a Parcel. A subclass
 * must read its own fields after calling the protected constructor and write them after calling
 * writeToParcel here, so that both sides keep one order.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.ui.model.Display;
import com.pelvolix.android.apps.commons.utils.ParcelableUtils;

/**
 * The sponsored block of a results page: a title, a subtitle, a logo and its own ads, which each
 * vertical keeps.
 */
public abstract class AdDisplay<A extends Ad> implements Parcelable, Display<A> {

    @Expose
    private String title;
    @Expose
    private String subtitle;
    @Expose
    private String logo;

    /**
     * Reads in the order writeToParcel writes, title then subtitle then logo; changing one order
     * without the other swaps the fields.
     */
    protected AdDisplay(Parcel in) {
        title = ParcelableUtils.readString(in);
        subtitle = ParcelableUtils.readString(in);
        logo = ParcelableUtils.readString(in);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.writeString(dest, title);
        ParcelableUtils.writeString(dest, subtitle);
        ParcelableUtils.writeString(dest, logo);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getLogo() {
        return logo;
    }
}
