/*
 * Turns a JSON object that maps display names to integer ids into a list of name/id options. Each
 * option can also be copied through an Android Parcel, writing the name and then the id.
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

public class OptionDictionaryFilter implements Parcelable {

    /**
     * Android calls this creator to rebuild an option from a Parcel written by writeToParcel.
     */
    public static final Creator<OptionDictionaryFilter> CREATOR = new Creator<OptionDictionaryFilter>() {
        @Override
        public OptionDictionaryFilter createFromParcel(Parcel in) {
            return new OptionDictionaryFilter(in);
        }

        @Override
        public OptionDictionaryFilter[] newArray(int size) {
            return new OptionDictionaryFilter[size];
        }
    };
    @Expose
    private String name;

    @Expose
    private int id;

    /**
     * Reads the name before the id, matching the order writeToParcel writes them.
     */
    private OptionDictionaryFilter(Parcel in) {
        name = in.readString();
        id = in.readInt();
    }

    public OptionDictionaryFilter(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(id);
    }

    /**
     * Returns only the name, so any place that shows this object as a string shows the label
     * without its id.
     */
    @Override
    public String toString() {
        return name;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    /**
     * Builds one option by reading the same JSON element twice, once as a string for the name and
     * once as an int for the id.
     */
    public static class OptionFilterAdapter
            implements JsonDeserializer<OptionDictionaryFilter> {

        @Override
        public OptionDictionaryFilter deserialize(JsonElement json, Type typeOfT,
                                                  JsonDeserializationContext context)
                throws JsonParseException {
            String name = json.getAsString();
            int id = json.getAsInt();
            return new OptionDictionaryFilter(name, id);
        }
    }

    /**
     * Turns an object such as {"Flat": 3, "House": 7} into two options, Flat/3 and House/7, in the
     * object's entry order. Input that is not a JSON object makes getAsJsonObject throw, and a
     * value that can't be read as an int makes getAsInt throw.
     */
    public static class ListOptionFilterAdapter
            implements JsonDeserializer<List<OptionDictionaryFilter>> {

        @Override
        public List<OptionDictionaryFilter> deserialize(JsonElement json, Type typeOfT,
                                                        JsonDeserializationContext context)
                throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();
            List<OptionDictionaryFilter> optionFilters = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                optionFilters.add(new OptionDictionaryFilter(entry.getKey(),
                        entry.getValue().getAsInt()));
            }
            return optionFilters;
        }
    }

}
