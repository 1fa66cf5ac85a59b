/*
 * Holds one search's metadata, which Gson maps from JSON and which passes between Android
 * components as a Parcelable. The saveMode integer marks the search as recent (1) or saved (2).
 * Any other value, including the 0 left by the int constructor, makes both isRecentSearch and
 * isSavedSearch return false. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchMetadata implements Parcelable {

    /**
     * These codes are compared against saveMode; a value matching neither code leaves the search
     * neither recent nor saved.
     */
    public static final int RECENT_SEARCH = 1;
    public static final int SAVED_SEARCH = 2;

    public static final Creator<SearchMetadata> CREATOR = new Creator<SearchMetadata>() {
        @Override
        public SearchMetadata createFromParcel(Parcel in) {
            return new SearchMetadata(in);
        }

        @Override
        public SearchMetadata[] newArray(int size) {
            return new SearchMetadata[size];
        }
    };

    @Expose
    @SerializedName("search_id")
    private int searchId;

    @Expose
    @SerializedName("active")
    private boolean isActive;

    @Expose
    @SerializedName("save_mode")
    private int saveMode;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("datetime")
    private String datetime;

    /**
     * Only the id is set here: isActive stays false, saveMode stays 0, and name and datetime stay
     * null until a setter or Gson fills them.
     */
    public SearchMetadata(int searchId) {
        this.searchId = searchId;
    }

    /**
     * Reads in the same order writeToParcel writes: id, active flag, save mode, name, datetime.
     * Reordering either side shifts every later field.
     */
    protected SearchMetadata(Parcel in) {
        searchId = in.readInt();
        // The flag is carried as an int, so only the value 1 reads back as true and any other
        // value reads back as false.
        isActive = in.readInt() == 1;
        saveMode = in.readInt();
        name = in.readString();
        datetime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(searchId);
        // Writes the boolean as 1 or 0 because the Parcel constructor reads it back with readInt.
        dest.writeInt(isActive ? 1 : 0);
        dest.writeInt(saveMode);
        dest.writeString(name);
        dest.writeString(datetime);
    }

    public int getSearchId() {
        return searchId;
    }

    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isRecentSearch() {
        return saveMode == RECENT_SEARCH;
    }

    public boolean isSavedSearch() {
        return saveMode == SAVED_SEARCH;
    }

    /**
     * Switches only to saved mode; moving back to recent mode goes through
     * setSavedMode(RECENT_SEARCH).
     */
    public void setSavedSearch() {
        this.saveMode = SAVED_SEARCH;
    }

    public int getSaveMode() {
        return saveMode;
    }

    public void setSavedMode(int savedMode) {
        this.saveMode = savedMode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
