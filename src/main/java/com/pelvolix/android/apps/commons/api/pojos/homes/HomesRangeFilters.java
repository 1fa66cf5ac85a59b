/*
 * Holds the numeric choices offered for four home search ranges (price, area, rooms and bathrooms)
 * and carries them across Android Parcels. Each list is written as a presence byte followed by its
 * contents, and the Parcel constructor reads them back in the same order. Because of that marker,
 * a null list stays null after the round trip instead of turning into an empty one. getOptions
 * maps a filter key such as "price_min" or "price_max" to the one list that serves both ends of
 * that range.
 */
package com.pelvolix.android.apps.commons.api.pojos.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class HomesRangeFilters implements Parcelable {

    public static final Creator<HomesRangeFilters> CREATOR = new Creator<HomesRangeFilters>() {
        @Override
        public HomesRangeFilters createFromParcel(Parcel in) {
            return new HomesRangeFilters(in);
        }

        @Override
        public HomesRangeFilters[] newArray(int size) {
            return new HomesRangeFilters[size];
        }
    };
    @Expose
    private List<Long> price;
    @Expose
    private List<Long> area;
    @Expose
    private List<Long> rooms;
    @Expose
    private List<Long> bathrooms;

    public HomesRangeFilters() {
    }

    /**
     * Reads the four lists in exactly the order writeToParcel writes them; swapping any two would
     * put the values into the wrong range.
     */
    private HomesRangeFilters(Parcel in) {
        price = readListFromParcel(in);
        area = readListFromParcel(in);
        rooms = readListFromParcel(in);
        bathrooms = readListFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        addListToParcel(dest, price);
        addListToParcel(dest, area);
        addListToParcel(dest, rooms);
        addListToParcel(dest, bathrooms);
    }

    /**
     * Writes a 1 byte and then the list when it is present, or only a 0 byte when it is null;
     * readListFromParcel depends on this marker to know whether list contents follow.
     */
    private void addListToParcel(Parcel dest, List list) {
        dest.writeByte((byte) (list == null ? 0 : 1));
        if (list != null) {
            dest.writeList(list);
        }
    }

    /**
     * Returns null when the marker byte is not 1, which leaves the Parcel just past that byte;
     * otherwise it fills a new ArrayList from the Parcel.
     */
    private List<Long> readListFromParcel(Parcel in) {
        List<Long> list = null;
        if (in.readByte() == 1) {
            list = new ArrayList<>();
            in.readList(list, null);
        }
        return list;
    }

    @Override
    public String toString() {
        return "HomesRangeFilters{" +
                "price=" + price +
                ", area=" + area +
                ", rooms=" + rooms +
                ", bathrooms=" + bathrooms +
                '}';
    }

    /**
     * The _min and _max keys of a range return the same list object; for example, "rooms_min" and
     * "rooms_max" both return rooms. A key outside the eight cases yields a fresh empty list,
     * while a known key returns null when that list was never set. A null filterName throws
     * NullPointerException from the String switch.
     */
    public List<Long> getOptions(String filterName) {
        List<Long> options;
        switch (filterName) {
            case "price_min":
            case "price_max":
                options = price;
                break;
            case "area_min":
            case "area_max":
                options = area;
                break;
            case "rooms_min":
            case "rooms_max":
                options = rooms;
                break;
            case "bathrooms_min":
            case "bathrooms_max":
                options = bathrooms;
                break;
            default:
                options = new ArrayList<>();
                break;
        }
        return options;
    }

    public List<Long> getPrice() {
        return price;
    }

    public void setPrice(List<Long> prices) {
        this.price = prices;
    }

    public List<Long> getArea() {
        return area;
    }

    public List<Long> getRooms() {
        return rooms;
    }

    public List<Long> getBathrooms() {
        return bathrooms;
    }
}
