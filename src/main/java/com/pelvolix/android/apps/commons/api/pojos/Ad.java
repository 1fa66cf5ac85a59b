/*
 * Abstract ad model that Gson fills from JSON through its @Expose fields, a few of them mapped
 * from snake_case keys. It is also passed between Android components as a Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, with the amenities map
 * carried as ContentValues. Subclasses must supply the CREATOR that Parcelable needs. Equality and
 * hashing use only id, adId and title.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.utils.ParcelableUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Ad implements Parcelable {
    private static final String BUNDLE_KEYS = "keys";

    @Expose
    private String id;
    @Expose
    private String country;
    @Expose
    private String title;
    @Expose
    private String description;
    @Expose
    private String date;
    @Expose
    private String url;
    @Expose
    private String source;
    @Expose
    private ShareUrls shareUrls;
    @Expose
    @SerializedName("mobile_friendly")
    private boolean isMobileFriendly;
    @Expose
    private boolean isNewAd;
    @Expose
    private String city;
    @Expose
    private String region;
    @Expose
    private String cityArea;
    @Expose
    private String postcode;
    @Expose
    private float latitude;
    @Expose
    private float longitude;
    private boolean favorite = false;
    private boolean visited = false;
    private boolean contacted = false;
    private boolean expired = false;
    private boolean removed = false;
    private boolean discarded = false;
    @Expose
    private int cpc;
    @Expose
    private boolean isSponsored;
    @Expose
    private boolean adPage;
    @Expose
    @SerializedName("has_advertisements")
    private boolean hasAdvertisment = false;
    @Expose
    @SerializedName("has_form")
    private boolean hasForm = false;

    @Expose
    @SerializedName("photos")
    private PhotoFormats photoFormats = null;

    /**
     * Package-private and created empty. hasPhotos calls isEmpty on it and the Parcel constructor
     * appends into it, so both expect it to be non-null.
     */
    @Expose
    @SerializedName("multi_photos")
    List<PhotoFormats> multiPhotos = new ArrayList<>();

    @Expose
    @SerializedName("num_photos")
    private int numPhotos;

    @Expose
    private long adId;
    @Expose
    @SerializedName("phone")
    private String phone;

    /**
     * writeToParcel iterates this map, so it must not be null when the ad is parcelled.
     */
    @Expose
    private Map<String, Boolean> amenities = new HashMap<>();

    public interface OnAdChangedListener<T> {
        void onAdChanged(T ad);
    }

    protected Ad() {
    }

    /**
     * Each read must match writeToParcel in position and type. A field added to one method in a
     * different slot, or to only one of them, shifts every later read and corrupts the ad.
     */
    protected Ad(Parcel in) {
        id = ParcelableUtils.readString(in);
        country = ParcelableUtils.readString(in);
        title = ParcelableUtils.readString(in);
        description = ParcelableUtils.readString(in);
        date = ParcelableUtils.readString(in);
        url = ParcelableUtils.readString(in);
        source = ParcelableUtils.readString(in);
        shareUrls = (ShareUrls) ParcelableUtils.readParcelable(in, ShareUrls.class.getClassLoader());
        isMobileFriendly = ParcelableUtils.readBoolean(in);
        isNewAd = ParcelableUtils.readBoolean(in);
        city = ParcelableUtils.readString(in);
        region = ParcelableUtils.readString(in);
        cityArea = ParcelableUtils.readString(in);
        postcode = ParcelableUtils.readString(in);
        latitude = ParcelableUtils.readFloat(in);
        longitude = ParcelableUtils.readFloat(in);
        favorite = ParcelableUtils.readBoolean(in);
        visited = ParcelableUtils.readBoolean(in);
        contacted = ParcelableUtils.readBoolean(in);
        expired = ParcelableUtils.readBoolean(in);
        removed = ParcelableUtils.readBoolean(in);
        discarded = ParcelableUtils.readBoolean(in);
        cpc = ParcelableUtils.readInteger(in);
        isSponsored = ParcelableUtils.readBoolean(in);
        adPage = ParcelableUtils.readBoolean(in);
        hasAdvertisment = ParcelableUtils.readBoolean(in);
        hasForm = ParcelableUtils.readBoolean(in);
        photoFormats = (PhotoFormats) ParcelableUtils.readParcelable(in, PhotoFormats.class.getClassLoader());
        // Field initialisers run before this body, so readList appends into the freshly created
        // empty list rather than a shared or stale one.
        in.readList(multiPhotos, PhotoFormats.class.getClassLoader());
        numPhotos = ParcelableUtils.readInteger(in);
        adId = ParcelableUtils.readLong(in);
        phone = ParcelableUtils.readString(in);
        // writeToParcel always writes a ContentValues object, empty when there are no amenities,
        // which is what lets this loop call keySet() directly.
        ContentValues values = (ContentValues) ParcelableUtils.readParcelable(in, ContentValues.class.getClassLoader());
        amenities = new HashMap<>();
        for (String key : values.keySet()) {
            // The map is rebuilt entry by entry; getAsBoolean returns a Boolean, so a null value
            // written out comes back as null.
            amenities.put(key, values.getAsBoolean(key));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here fixes the parcel layout, so the Parcel constructor must read the
        // same fields in the same order.
        ParcelableUtils.writeString(dest, id);
        ParcelableUtils.writeString(dest, country);
        ParcelableUtils.writeString(dest, title);
        ParcelableUtils.writeString(dest, description);
        ParcelableUtils.writeString(dest, date);
        ParcelableUtils.writeString(dest, url);
        ParcelableUtils.writeString(dest, source);
        ParcelableUtils.writeParcelable(dest, shareUrls, flags);
        ParcelableUtils.writeBoolean(dest, isMobileFriendly);
        ParcelableUtils.writeBoolean(dest, isNewAd);
        ParcelableUtils.writeString(dest, city);
        ParcelableUtils.writeString(dest, region);
        ParcelableUtils.writeString(dest, cityArea);
        ParcelableUtils.writeString(dest, postcode);
        ParcelableUtils.writeFloat(dest, latitude);
        ParcelableUtils.writeFloat(dest, longitude);
        ParcelableUtils.writeBoolean(dest, favorite);
        ParcelableUtils.writeBoolean(dest, visited);
        ParcelableUtils.writeBoolean(dest, contacted);
        ParcelableUtils.writeBoolean(dest, expired);
        ParcelableUtils.writeBoolean(dest, removed);
        ParcelableUtils.writeBoolean(dest, discarded);
        ParcelableUtils.writeInteger(dest, cpc);
        ParcelableUtils.writeBoolean(dest, isSponsored);
        ParcelableUtils.writeBoolean(dest, adPage);
        ParcelableUtils.writeBoolean(dest, hasAdvertisment);
        ParcelableUtils.writeBoolean(dest, hasForm);
        ParcelableUtils.writeParcelable(dest, photoFormats, flags);
        // writeList stores the whole list; the reader relies on PhotoFormats' class loader to
        // rebuild each element.
        dest.writeList(multiPhotos);
        ParcelableUtils.writeInteger(dest, numPhotos);
        ParcelableUtils.writeLong(dest, adId);
        ParcelableUtils.writeString(dest, phone);

        // Parcel cannot take the map as is, so each entry is copied into ContentValues with
        // put(String, Boolean) and read back by the constructor. A null amenities map throws here.
        ContentValues values = new ContentValues();
        for (String key : amenities.keySet()) {
            values.put(key, amenities.get(key));
        }

        ParcelableUtils.writeParcelable(dest, values, flags);
    }

    /**
     * True if multiPhotos has any entry. Otherwise a single photo counts only when photoFormats,
     * its high format and its xhigh format are all non-null and the xhigh URL is non-empty. For
     * example, with an empty list and an xhigh URL of "", the result is false. The high format's
     * URL is not checked.
     */
    public boolean hasPhotos() {
        boolean photosDefined = !getMultiPhotos().isEmpty();
        boolean singlePhotoDefined = getPhotoFormats() != null && getPhotoFormats().getHigh() != null &&
                getPhotoFormats().getXhigh() != null &&
                !TextUtils.isEmpty(getPhotoFormats().getXhigh().getUrl());
        return photosDefined || singlePhotoDefined;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public ShareUrls getShareUrls() {
        return shareUrls;
    }

    public void setShareUrls(ShareUrls shareUrls) {
        this.shareUrls = shareUrls;
    }

    public boolean isMobileFriendly() {
        return isMobileFriendly;
    }

    public void setMobileFriendly(boolean mobileFriendly) {
        this.isMobileFriendly = mobileFriendly;
    }

    public boolean isNewAd() {
        return isNewAd;
    }

    public void setNewAd(boolean newAd) {
        this.isNewAd = newAd;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCityArea() {
        return cityArea;
    }

    public void setCityArea(String cityArea) {
        this.cityArea = cityArea;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isVisited() {
        return visited;
    }

    public void setVisited(boolean visited) {
        this.visited = visited;
    }

    public boolean isContacted() {
        return contacted;
    }

    public void setContacted(boolean contacted) {
        this.contacted = contacted;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public boolean isDiscarded() {
        return discarded;
    }

    public void setDiscarded(boolean discarded) {
        this.discarded = discarded;
    }

    public int getCpc() {
        return cpc;
    }

    public void setCpc(int cpc) {
        this.cpc = cpc;
    }

    public boolean isSponsored() {
        return isSponsored;
    }

    public void setSponsored(boolean isSponsored) {
        this.isSponsored = isSponsored;
    }

    public boolean hasAdPage() {
        return adPage;
    }

    public void setAdPage(boolean hasAdPage) {
        this.adPage = hasAdPage;
    }

    public PhotoFormats getPhotoFormats() {
        return photoFormats;
    }

    public void setPhotoFormats(PhotoFormats photoFormats) {
        this.photoFormats = photoFormats;
    }

    public List<PhotoFormats> getMultiPhotos() {
        return multiPhotos;
    }

    public void setMultiPhotos(List<PhotoFormats> multiPhotos) {
        this.multiPhotos = multiPhotos;
    }

    public int getNumOfPhotos() {
        return numPhotos;
    }

    public void setNumOfPhotos(int numOfPhotos) {
        this.numPhotos = numOfPhotos;
    }

    public long getAdId() {
        return adId;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean hasAdvertisment() {
        return hasAdvertisment;
    }

    public void setHasAdvertisment(boolean hasAdvertisment) {
        this.hasAdvertisment = hasAdvertisment;
    }

    public boolean hasForm() {
        return hasForm;
    }

    public void setHasForm(boolean hasForm) {
        this.hasForm = hasForm;
    }

    public Map<String, Boolean> getAmenities() {
        return amenities;
    }

    public void setAmenities(Map<String, Boolean> amenities) {
        this.amenities = amenities;
    }

    /**
     * Only the concrete class, adId, id and title are compared. Two subclasses never match, and a
     * copy whose flags (favorite, visited and so on) differ still counts as equal, which matters
     * when ads are looked up or removed in lists.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Ad ad = (Ad) o;

        if (adId != ad.adId) return false;
        if (id != null ? !id.equals(ad.id) : ad.id != null) return false;
        return !(title != null ? !title.equals(ad.title) : ad.title != null);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal ads hash alike. adId is folded by XOR-ing
        // its high and low 32 bits: adId 4294967301 (2^32 + 5) gives 1 ^ 5 = 4.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (int) (adId ^ (adId >>> 32));
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }
}
