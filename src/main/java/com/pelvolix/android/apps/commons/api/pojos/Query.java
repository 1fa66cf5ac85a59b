/*
 * Carries the search fields every vertical shares and moves them in three ways: through a Parcel,
 * through Java serialization, and into request parameters. The Parcel constructor reads exactly
 * the order writeToParcel writes, and subclasses such as JobsQuery append their own fields after
 * these on both sides. isFiltered tells whether anything beyond the searched text narrows the
 * results.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.utils.ParcelableUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The fields every vertical's search shares. Its JSON names are the API's query parameters, so
 * asMap gives the parameters of a request. Boxed fields are null when not set.
 */
public abstract class Query implements Serializable, Parcelable {

    /**
     * Each SerializedName is the parameter name asMap emits, so renaming one changes the request;
     * the last five take their names from FiltersService constants.
     */
    @Expose
    @SerializedName("what")
    private String what;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("page")
    private Integer page;
    @Expose
    @SerializedName("per_page")
    private Integer perPage;
    @Expose
    @SerializedName("search_id")
    private Integer queryId;
    @Expose
    @SerializedName("impression_id")
    private String impressionId;
    @Expose
    @SerializedName("push_notification_id")
    private String pushNotificationId;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * A plain int, unlike the boxed fields, so it always has a value: it is 0 when never set and
     * still shows up in asMap as "new_ads" with the text "0".
     */
    @Expose
    @SerializedName("new_ads")
    private int newAdsCount;
    /**
     * Boxed, so it can be null when the active state was not given.
     */
    @Expose
    @SerializedName("active")
    private Boolean pushEnabled;
    @Expose
    @SerializedName("datetime")
    private String queryDateTime;
    @Expose
    @SerializedName(FiltersService.SORT_TYPE)
    private String sort;
    @Expose
    @SerializedName(FiltersService.DATE)
    private String date;
    @Expose
    @SerializedName(FiltersService.REGION)
    private String region;
    @Expose
    @SerializedName(FiltersService.CITY)
    private String city;
    @Expose
    @SerializedName(FiltersService.CITY_AREA)
    private String cityArea;

    public Query() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Query(Parcel in) {
        // A new field has to be added here and in writeToParcel at the same position; subclasses
        // read their own fields after this constructor returns.
        what = ParcelableUtils.readString(in);
        country = ParcelableUtils.readString(in);
        page = ParcelableUtils.readInteger(in);
        perPage = ParcelableUtils.readInteger(in);
        queryId = ParcelableUtils.readInteger(in);
        impressionId = ParcelableUtils.readString(in);
        pushNotificationId = ParcelableUtils.readString(in);
        name = ParcelableUtils.readString(in);
        newAdsCount = ParcelableUtils.readInteger(in);
        pushEnabled = ParcelableUtils.readBoolean(in);
        queryDateTime = ParcelableUtils.readString(in);
        sort = ParcelableUtils.readString(in);
        date = ParcelableUtils.readString(in);
        region = ParcelableUtils.readString(in);
        city = ParcelableUtils.readString(in);
        cityArea = ParcelableUtils.readString(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the exact order the Parcel constructor reads; subclasses call this first and
        // then append their own fields.
        ParcelableUtils.writeString(dest, what);
        ParcelableUtils.writeString(dest, country);
        ParcelableUtils.writeInteger(dest, page);
        ParcelableUtils.writeInteger(dest, perPage);
        ParcelableUtils.writeInteger(dest, queryId);
        ParcelableUtils.writeString(dest, impressionId);
        ParcelableUtils.writeString(dest, pushNotificationId);
        ParcelableUtils.writeString(dest, name);
        ParcelableUtils.writeInteger(dest, newAdsCount);
        ParcelableUtils.writeBoolean(dest, pushEnabled);
        ParcelableUtils.writeString(dest, queryDateTime);
        ParcelableUtils.writeString(dest, sort);
        ParcelableUtils.writeString(dest, date);
        ParcelableUtils.writeString(dest, region);
        ParcelableUtils.writeString(dest, city);
        ParcelableUtils.writeString(dest, cityArea);
    }

    /**
     * The query as request parameters: each set field under its JSON name, as text. Unset (null)
     * fields are left out.
     */
    public Map<String, String> asMap(Gson gson) {
        Map<String, String> params = new HashMap<>();
        // toJsonTree(this) follows the runtime class, so a subclass's fields are included; which
        // fields go in also depends on how the Gson passed in is configured.
        JsonObject json = gson.toJsonTree(this).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            // Only primitives are kept, so a nested object or array would be dropped; getAsString
            // turns numbers and booleans into text, so page 2 becomes "2" and pushEnabled true
            // becomes "true".
            if (entry.getValue().isJsonPrimitive()) {
                params.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return params;
    }

    /**
     * A sort other than the default one, a date, or a place narrower than the text searched.
     */
    public boolean isFiltered() {
        // A sort counts only when it is set and differs from the default. A query whose sort
        // equals DEFAULT_SORT_TYPE_VALUE and that has no date or place gives false, while one with
        // only region set gives true; what, country and page never count.
        return (sort != null && !FiltersService.DEFAULT_SORT_TYPE_VALUE.equals(sort))
                || date != null || region != null || city != null || cityArea != null;
    }

    public String getWhat() {
        return what;
    }

    public void setWhat(String what) {
        this.what = what;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public Integer getQueryId() {
        return queryId;
    }

    public void setQueryId(Integer queryId) {
        this.queryId = queryId;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public String getPushNotificationId() {
        return pushNotificationId;
    }

    public void setPushNotificationId(String pushNotificationId) {
        this.pushNotificationId = pushNotificationId;
    }

    public String getName() {
        return name;
    }

    public int getNewAdsCount() {
        return newAdsCount;
    }

    public void setNewAdsCount(int newAdsCount) {
        this.newAdsCount = newAdsCount;
    }

    /**
     * Returns the boxed value, so the result can be null when the field was never set, and
     * unboxing it in a condition would then throw.
     */
    public Boolean isPushEnabled() {
        return pushEnabled;
    }

    public String getQueryDateTime() {
        return queryDateTime;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityArea() {
        return cityArea;
    }

    public void setCityArea(String cityArea) {
        this.cityArea = cityArea;
    }
}
