/*
 * Turns a JSON object that maps option names to result counts into a list of options, one per
 * entry. Each option can also be copied through an Android Parcel, writing the name and then the
 * count.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OptionFilter implements Parcelable {

    /**
     * Android calls this creator to rebuild an option from a Parcel written by writeToParcel.
     */
    public static final Creator<OptionFilter> CREATOR = new Creator<OptionFilter>() {
        @Override
        public OptionFilter createFromParcel(Parcel in) {
            return new OptionFilter(in);
        }

        @Override
        public OptionFilter[] newArray(int size) {
            return new OptionFilter[size];
        }
    };
    @Expose
    private String name;

    @Expose
    private int totalResults;

    /**
     * Reads the name before the count, matching the order of writeToParcel.
     */
    private OptionFilter(Parcel in) {
        name = in.readString();
        totalResults = in.readInt();
    }

    public OptionFilter(String name, int totalResults) {
        this.name = name;
        this.totalResults = totalResults;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(totalResults);
    }

    /**
     * Adds the count after the name, so an option named Flat with 12 results prints as "Flat
     * (12)".
     */
    @Override
    public String toString() {
        return name + " (" + totalResults + ")";
    }

    public String getName() {
        return name;
    }

    public int getTotalResults() {
        return totalResults;
    }

    /**
     * Builds one option by reading the same JSON element both as a string and as an int.
     */
    public static class OptionFilterAdapter
            implements JsonDeserializer<OptionFilter> {

        @Override
        public OptionFilter deserialize(JsonElement json, Type typeOfT,
                                        JsonDeserializationContext context)
                throws JsonParseException {
            String name = json.getAsString();
            int totalResults = json.getAsInt();
            return new OptionFilter(name, totalResults);
        }
    }

    /**
     * Maps each key of the object to a name and its value to a count, so {"Flat": 12, "House": 4}
     * gives Flat (12) and House (4) in entry order. Input that is not an object, or a value that
     * can't be read as an int, makes the Gson call throw.
     */
    public static class ListOptionFilterAdapter
            implements JsonDeserializer<List<OptionFilter>> {

        @Override
        public List<OptionFilter> deserialize(JsonElement json, Type typeOfT,
                                              JsonDeserializationContext context)
                throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();
            List<OptionFilter> optionFilters = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                optionFilters.add(new OptionFilter(entry.getKey(),
                        entry.getValue().getAsInt()));
            }
            return optionFilters;
        }
    }

}
