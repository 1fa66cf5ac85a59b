/*
 * Holds one home listing: the shared Ad fields plus price, size, rooms, location and condition
 * details, filled by Gson from JSON or rebuilt from an Android Parcel. The Parcel constructor and
 * writeToParcel mirror each other: each handles the superclass part first, then eighteen fields of
 * this class in one fixed order. A field added to one of them must go into the other at the same
 * place. CREATOR is how HomesAdsResponse and HomesDisplay read their lists of these ads back, and
 * toString builds a log line from both levels.
 */
package com.pelvolix.android.apps.commons.api.pojos.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.utils.ParcelableUtils;

public class HomesAd extends Ad implements Parcelable {

    /**
     * Amenity keys as plain strings for callers to compare with; no field or method of this class
     * uses them.
     */
    public static final String AMENITY_MICROWAVE = "microwave";
    public static final String AMENITY_POOL = "pool";
    public static final String AMENITY_FURNISHED = "furnished";
    public static final String AMENITY_GARDEN = "garden";
    public static final String AMENITY_WASHING_MACHINE = "washing_machine";
    public static final String AMENITY_CENTRAL_HEATING = "central_heating";
    public static final String AMENITY_OUTWARD_FACING = "outward_facing";
    public static final String AMENITY_BALCONY = "balcony";
    public static final String AMENITY_DISHWASHER = "dishwasher";
    public static final String AMENITY_SECURITY_SYSTEM = "security_system";
    public static final String AMENITY_LIFT = "lift";
    public static final String AMENITY_BUILT_IN_CLOSET = "built_in_closet";
    public static final String AMENITY_OVEN = "oven";
    public static final String AMENITY_BOX_ROOM = "box_room";
    public static final String AMENITY_PARQUET = "parquet";
    public static final String AMENITY_REFRIGERATOR = "refrigerator";
    public static final String AMENITY_DRYER = "dryer";
    public static final String AMENITY_COURTYARD = "courtyard";
    public static final String AMENITY_TERRACE = "terrace";

    @Expose
    private int type;
    @Expose
    private String propertyType;
    @Expose
    private String address;
    /**
     * Both prices are longs and travel through the Parcel as longs; nothing in this class compares
     * or derives one from the other.
     */
    @Expose
    private long price;
    @Expose
    private long previousPrice;
    @Expose
    private int floorArea;
    @Expose
    private int year;
    @Expose
    private int rooms;
    @Expose
    private int bathrooms;
    @Expose
    private boolean parking;
    @Expose
    private String ecoScore;
    @Expose
    private String condition;
    /**
     * Kept as an int rather than a boolean, and written to the Parcel as an int.
     */
    @Expose
    private int rentToOwn;
    @Expose
    private String floorNumber;
    @Expose
    private String orientation;
    @Expose
    private int plotArea;
    /**
     * Bound from the JSON key "is_new" and kept as an int, so callers must test its value
     * themselves; it is separate from the superclass isNewAd shown in toString.
     */
    @Expose
    @SerializedName("is_new")
    private int isNewHome;

    private boolean approximateCoordinates;

    /**
     * Used when Gson or callers build an ad from scratch; fields keep Java defaults of 0, false or
     * null until set.
     */
    public HomesAd() {
        super();
    }

    /**
     * super(in) must run first, since the Ad part sits at the front of the Parcel; each read then
     * takes the next value, so the order and the read type of every line must match writeToParcel
     * line for line.
     */
    public HomesAd(Parcel in) {
        super(in);
        type = ParcelableUtils.readInteger(in);
        propertyType = ParcelableUtils.readString(in);
        address = ParcelableUtils.readString(in);
        price = ParcelableUtils.readLong(in);
        previousPrice = ParcelableUtils.readLong(in);
        floorArea = ParcelableUtils.readInteger(in);
        year = ParcelableUtils.readInteger(in);
        rooms = ParcelableUtils.readInteger(in);
        bathrooms = ParcelableUtils.readInteger(in);
        parking = ParcelableUtils.readBoolean(in);
        ecoScore = ParcelableUtils.readString(in);
        condition = ParcelableUtils.readString(in);
        rentToOwn = ParcelableUtils.readInteger(in);
        floorNumber = ParcelableUtils.readString(in);
        orientation = ParcelableUtils.readString(in);
        plotArea = ParcelableUtils.readInteger(in);
        isNewHome = ParcelableUtils.readInteger(in);
        approximateCoordinates = ParcelableUtils.readBoolean(in);
    }

    /**
     * Parcel-reading code uses this, including readTypedList in HomesAdsResponse and HomesDisplay,
     * to rebuild ads through the Parcel constructor.
     */
    public static final Creator<HomesAd> CREATOR = new Creator<HomesAd>() {
        @Override
        public HomesAd createFromParcel(Parcel in) {
            return new HomesAd(in);
        }

        @Override
        public HomesAd[] newArray(int size) {
            return new HomesAd[size];
        }
    };

    /**
     * Returns 0 because no field of this class holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the Ad part through super first, then this class's fields; this order is exactly what
     * the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelableUtils.writeInteger(dest, type);
        ParcelableUtils.writeString(dest, propertyType);
        ParcelableUtils.writeString(dest, address);
        ParcelableUtils.writeLong(dest, price);
        ParcelableUtils.writeLong(dest, previousPrice);
        ParcelableUtils.writeInteger(dest, floorArea);
        ParcelableUtils.writeInteger(dest, year);
        ParcelableUtils.writeInteger(dest, rooms);
        ParcelableUtils.writeInteger(dest, bathrooms);
        ParcelableUtils.writeBoolean(dest, parking);
        ParcelableUtils.writeString(dest, ecoScore);
        ParcelableUtils.writeString(dest, condition);
        ParcelableUtils.writeInteger(dest, rentToOwn);
        ParcelableUtils.writeString(dest, floorNumber);
        ParcelableUtils.writeString(dest, orientation);
        ParcelableUtils.writeInteger(dest, plotArea);
        ParcelableUtils.writeInteger(dest, isNewHome);
        ParcelableUtils.writeBoolean(dest, approximateCoordinates);
    }

    /**
     * Mixes superclass getters with this class's fields; condition, rentToOwn, floorNumber,
     * orientation, plotArea, isNewHome and approximateCoordinates are left out, so they never
     * appear in this text.
     */
    @Override
    public String toString() {
        return "HomesAd{" +
                "id='" + getId() + '\'' +
                ", title='" + getTitle() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", date='" + getDate() + '\'' +
                ", url='" + getUrl() + '\'' +
                ", source='" + getSource() + '\'' +
                ", isSponsored=" + isSponsored() +
                ", shareUrls=" + getShareUrls() +
                ", isMobileFriendly=" + isMobileFriendly() +
                ", isNewAd=" + isNewAd() +
                ", type=" + type +
                ", propertyType='" + propertyType + '\'' +
                ", address='" + address + '\'' +
                ", city='" + getCity() + '\'' +
                ", region='" + getRegion() + '\'' +
                ", cityArea='" + getCityArea() + '\'' +
                ", postcode='" + getPostcode() + '\'' +
                ", price=" + price +
                ", previousPrice=" + previousPrice +
                ", floorArea=" + floorArea +
                ", year=" + year +
                ", rooms=" + rooms +
                ", bathrooms=" + bathrooms +
                ", parking=" + parking +
                ", latitude=" + getLatitude() +
                ", longitude=" + getLongitude() +
                ", ecoScore='" + ecoScore + '\'' +
                '}';
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getPreviousPrice() {
        return previousPrice;
    }

    public void setPreviousPrice(long previousPrice) {
        this.previousPrice = previousPrice;
    }

    public int getFloorArea() {
        return floorArea;
    }

    public void setFloorArea(int floorArea) {
        this.floorArea = floorArea;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getRooms() {
        return rooms;
    }

    public void setRooms(int rooms) {
        this.rooms = rooms;
    }

    public int getBathrooms() {
        return bathrooms;
    }

    public void setBathrooms(int bathrooms) {
        this.bathrooms = bathrooms;
    }

    /**
     * Returns the parking flag, which Gson fills from JSON and the Parcel carries as a boolean.
     */
    public boolean hasParking() {
        return parking;
    }

    public void setParking(boolean parking) {
        this.parking = parking;
    }

    public String getEcoScore() {
        return ecoScore;
    }

    public void setEcoScore(String ecoScore) {
        this.ecoScore = ecoScore;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public int getRentToOwn() {
        return rentToOwn;
    }

    public void setRentToOwn(int rentToOwn) {
        this.rentToOwn = rentToOwn;
    }

    public String getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public int getPlotArea() {
        return plotArea;
    }

    public void setPlotArea(int plotArea) {
        this.plotArea = plotArea;
    }

    /**
     * Returns the raw int bound from "is_new"; the caller decides which values count as new.
     */
    public int getIsNewHome() {
        return isNewHome;
    }

    public void setIsNewHome(int isNewHome) {
        this.isNewHome = isNewHome;
    }

    public boolean hasApproximateCoordinates() {
        return approximateCoordinates;
    }

    public void setApproximateCoordinates(boolean approximateCoordinates) {
        this.approximateCoordinates = approximateCoordinates;
    }
}
