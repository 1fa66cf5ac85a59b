/*
 * Holds the optional filters of a home search, with each field sent through Gson under a
 * snake_case JSON key and copied through an Android Parcel after the state that Query reads and
 * writes. Every filter is a boxed type, so null means "not set". The Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them. hasCoordinates and isFiltered check
 * which groups of fields are set.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.utils.ParcelableUtils;

import java.io.Serializable;

public class HomesQuery extends Query implements Serializable, Parcelable {

    /**
     * Android calls this creator to rebuild a HomesQuery from a Parcel written by writeToParcel,
     * or to size an array of them.
     */
    public static final Parcelable.Creator<HomesQuery> CREATOR = new Parcelable.Creator<HomesQuery>() {
        @Override
        public HomesQuery createFromParcel(Parcel source) {
            return new HomesQuery(source);
        }

        @Override
        public HomesQuery[] newArray(int size) {
            return new HomesQuery[size];
        }
    };
    /**
     * Kept apart from the filter fields, so setting it alone does not make isFiltered true.
     */
    @Expose
    @SerializedName("type")
    private Integer type;
    /**
     * Latitude and longitude bounds are only used as a box when all four are set, as
     * hasCoordinates checks; isFiltered ignores them.
     */
    @Expose
    @SerializedName("latitude_min")
    private Double latMin;
    @Expose
    @SerializedName("latitude_max")
    private Double latMax;
    @Expose
    @SerializedName("longitude_min")
    private Double longMin;
    @Expose
    @SerializedName("longitude_max")
    private Double longMax;
    /**
     * The house type is sent under "house_type" as a free string, and any non-null value, even an
     * empty one, counts as a filter.
     */
    @Expose
    @SerializedName("house_type")
    private String houseType;
    /**
     * Each min/max pair is two separate filters, and either side may be null to leave that end
     * open.
     */
    @Expose
    @SerializedName("area_min")
    private Integer areaMin;
    @Expose
    @SerializedName("area_max")
    private Integer areaMax;
    @Expose
    @SerializedName("rooms_min")
    private Integer roomMin;
    @Expose
    @SerializedName("rooms_max")
    private Integer roomMax;
    @Expose
    @SerializedName("bathrooms_min")
    private Integer bathroomMin;
    @Expose
    @SerializedName("bathrooms_max")
    private Integer bathroomMax;
    /**
     * Prices are Long rather than Integer, so bounds past the int range still fit.
     */
    @Expose
    @SerializedName("price_min")
    private Long priceMin;
    @Expose
    @SerializedName("price_max")
    private Long priceMax;
    /**
     * The four Boolean flags have three states: null leaves the filter off, while true or false
     * sets it and makes isFiltered return true.
     */
    @Expose
    @SerializedName("parking")
    private Boolean hasParking;
    @Expose
    @SerializedName("new_homes")
    private Boolean hasNewHomes;
    @Expose
    @SerializedName("decrease_price")
    private Boolean isDecreasePrice;
    @Expose
    @SerializedName("photos")
    private Boolean hasPhotos;

    /**
     * Gson and callers start from an empty query with every filter null and fill it through the
     * setters.
     */
    public HomesQuery() {
    }

    /**
     * Each read matches a write in writeToParcel, in the same order; moving or adding a field on
     * one side only makes every later field read the wrong bytes.
     */
    private HomesQuery(Parcel in) {
        // Query's part comes first in the parcel, so it is read before this class's fields.
        super(in);
        this.type = ParcelableUtils.readInteger(in);
        this.latMin = ParcelableUtils.readDouble(in);
        this.latMax = ParcelableUtils.readDouble(in);
        this.longMin = ParcelableUtils.readDouble(in);
        this.longMax = ParcelableUtils.readDouble(in);
        this.houseType = ParcelableUtils.readString(in);
        this.areaMin = ParcelableUtils.readInteger(in);
        this.areaMax = ParcelableUtils.readInteger(in);
        this.roomMin = ParcelableUtils.readInteger(in);
        this.roomMax = ParcelableUtils.readInteger(in);
        this.bathroomMin = ParcelableUtils.readInteger(in);
        this.bathroomMax = ParcelableUtils.readInteger(in);
        this.priceMin = ParcelableUtils.readLong(in);
        this.priceMax = ParcelableUtils.readLong(in);
        this.hasParking = ParcelableUtils.readBoolean(in);
        this.hasNewHomes = ParcelableUtils.readBoolean(in);
        this.isDecreasePrice = ParcelableUtils.readBoolean(in);
        this.hasPhotos = ParcelableUtils.readBoolean(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes Query's part before this class's fields, to match the order the Parcel
        // constructor reads them.
        super.writeToParcel(dest, flags);
        ParcelableUtils.writeInteger(dest, this.type);
        ParcelableUtils.writeDouble(dest, this.latMin);
        ParcelableUtils.writeDouble(dest, this.latMax);
        ParcelableUtils.writeDouble(dest, this.longMin);
        ParcelableUtils.writeDouble(dest, this.longMax);
        ParcelableUtils.writeString(dest, this.houseType);
        ParcelableUtils.writeInteger(dest, this.areaMin);
        ParcelableUtils.writeInteger(dest, this.areaMax);
        ParcelableUtils.writeInteger(dest, this.roomMin);
        ParcelableUtils.writeInteger(dest, this.roomMax);
        ParcelableUtils.writeInteger(dest, this.bathroomMin);
        ParcelableUtils.writeInteger(dest, this.bathroomMax);
        ParcelableUtils.writeLong(dest, this.priceMin);
        ParcelableUtils.writeLong(dest, this.priceMax);
        ParcelableUtils.writeBoolean(dest, this.hasParking);
        ParcelableUtils.writeBoolean(dest, this.hasNewHomes);
        ParcelableUtils.writeBoolean(dest, this.isDecreasePrice);
        ParcelableUtils.writeBoolean(dest, this.hasPhotos);
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Double getLatMin() {
        return latMin;
    }

    public void setLatMin(Double latMin) {
        this.latMin = latMin;
    }

    public Double getLatMax() {
        return latMax;
    }

    public void setLatMax(Double latMax) {
        this.latMax = latMax;
    }

    public Double getLongMin() {
        return longMin;
    }

    public void setLongMin(Double longMin) {
        this.longMin = longMin;
    }

    public Double getLongMax() {
        return longMax;
    }

    public void setLongMax(Double longMax) {
        this.longMax = longMax;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public Integer getAreaMin() {
        return areaMin;
    }

    public void setAreaMin(Integer areaMin) {
        this.areaMin = areaMin;
    }

    public Integer getAreaMax() {
        return areaMax;
    }

    public void setAreaMax(Integer areaMax) {
        this.areaMax = areaMax;
    }

    public Integer getRoomMin() {
        return roomMin;
    }

    public void setRoomMin(Integer roomMin) {
        this.roomMin = roomMin;
    }

    public Integer getRoomMax() {
        return roomMax;
    }

    public void setRoomMax(Integer roomMax) {
        this.roomMax = roomMax;
    }

    public Integer getBathroomMin() {
        return bathroomMin;
    }

    public void setBathroomMin(Integer bathroomMin) {
        this.bathroomMin = bathroomMin;
    }

    public Integer getBathroomMax() {
        return bathroomMax;
    }

    public void setBathroomMax(Integer bathroomMax) {
        this.bathroomMax = bathroomMax;
    }

    public Long getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(Long priceMin) {
        this.priceMin = priceMin;
    }

    public Long getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(Long priceMax) {
        this.priceMax = priceMax;
    }

    public Boolean getHasParking() {
        return hasParking;
    }

    public void setHasParking(Boolean hasParking) {
        this.hasParking = hasParking;
    }

    public Boolean getHasNewHomes() {
        return hasNewHomes;
    }

    public void setHasNewHomes(Boolean hasNewHomes) {
        this.hasNewHomes = hasNewHomes;
    }

    /**
     * The getter and setter leave out the "is" prefix of the field name, while JSON uses
     * "decrease_price".
     */
    public Boolean getDecreasePrice() {
        return isDecreasePrice;
    }

    public void setDecreasePrice(Boolean decreasePrice) {
        isDecreasePrice = decreasePrice;
    }

    public Boolean getHasPhotos() {
        return hasPhotos;
    }

    public void setHasPhotos(Boolean hasPhotos) {
        this.hasPhotos = hasPhotos;
    }

    /**
     * True only when all four bounds are non-null; for example, latMin 40.1, latMax 40.5 and
     * longMin -3.8 with longMax null give false.
     */
    public boolean hasCoordinates() {
        return latMin != null && latMax != null && longMin != null && longMax != null;
    }

    @Override
    public boolean isFiltered() {
        // True when Query's own check is true or when any of the fields from house type to photos
        // is non-null; type and the coordinate bounds are not checked here, so a query with only a
        // map box set returns whatever super.isFiltered gives.
        return super.isFiltered() ||
                houseType != null || areaMin != null || areaMax != null
                || roomMin != null || roomMax != null
                || bathroomMin != null || bathroomMax != null
                || priceMin != null || priceMax != null
                || hasParking != null || hasNewHomes != null || isDecreasePrice != null
                || hasPhotos != null;
    }
}
