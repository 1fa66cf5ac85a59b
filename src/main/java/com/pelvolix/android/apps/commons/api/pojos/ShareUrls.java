/*
 * Carries ten optional URL strings, one per sharing channel, as Gson fills them from JSON, and
 * passes them between Android components as a Parcelable. Fields without @SerializedName take
 * their JSON key from the field name. The private Parcel constructor reads the ten strings in the
 * same order writeToParcel writes them, so a new field must be added at the same position in both.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareUrls implements Parcelable {

    @Expose
    private String facebook;

    @Expose
    private String twitter;

    /**
     * The explicit name equals the field name, so this annotation leaves the JSON key unchanged.
     */
    @Expose
    @SerializedName("googlePlus")
    private String googlePlus;

    @Expose
    @SerializedName("googlePlusCallToAction")
    private String googlePlusCallToAction;

    @Expose
    private String mail;

    @Expose
    private String favorites;

    @Expose
    @SerializedName("adPage")
    private String adPage;

    @Expose
    private String map;

    /**
     * This field is package-private, unlike the others, so code in this package can set it
     * directly. It is still exposed, parcelled and printed like the rest.
     */
    @Expose
    @SerializedName("mapList")
    String mapList;

    @Expose
    private String whatsapp;

    public static final Creator<ShareUrls> CREATOR = new Creator<ShareUrls>() {
        @Override
        public ShareUrls createFromParcel(Parcel in) {
            return new ShareUrls(in);
        }

        @Override
        public ShareUrls[] newArray(int size) {
            return new ShareUrls[size];
        }
    };

    /**
     * Leaves all ten URLs null until Gson or the setters fill them.
     */
    public ShareUrls() {
    }

    /**
     * Reads strings in the exact order of writeToParcel; a null written by writeString reads back
     * as null, so missing URLs stay null.
     */
    private ShareUrls(Parcel in) {
        this.facebook = in.readString();
        this.twitter = in.readString();
        this.googlePlus = in.readString();
        this.googlePlusCallToAction = in.readString();
        this.mail = in.readString();
        this.favorites = in.readString();
        this.adPage = in.readString();
        this.map = in.readString();
        this.mapList = in.readString();
        this.whatsapp = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is facebook, twitter, googlePlus, googlePlusCallToAction, mail,
        // favorites, adPage, map, mapList, whatsapp, and the Parcel constructor depends on it.
        dest.writeString(facebook);
        dest.writeString(twitter);
        dest.writeString(googlePlus);
        dest.writeString(googlePlusCallToAction);
        dest.writeString(mail);
        dest.writeString(favorites);
        dest.writeString(adPage);
        dest.writeString(map);
        dest.writeString(mapList);
        dest.writeString(whatsapp);
    }

    @Override
    public String toString() {
        // A null URL prints as the text null inside the quotes, for example facebook='null'.
        return "ShareUrls{" +
                "facebook='" + facebook + '\'' +
                ", twitter='" + twitter + '\'' +
                ", googlePlus='" + googlePlus + '\'' +
                ", googlePlusCallToAction='" + googlePlusCallToAction + '\'' +
                ", mail='" + mail + '\'' +
                ", favorites='" + favorites + '\'' +
                ", adPage='" + adPage + '\'' +
                ", map='" + map + '\'' +
                ", mapList='" + mapList + '\'' +
                ", whatsapp='" + whatsapp + '\'' +
                '}';
    }

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getGooglePlus() {
        return googlePlus;
    }

    public String getGooglePlusCallToAction() {
        return googlePlusCallToAction;
    }

    public String getMail() {
        return mail;
    }

    public String getFavorites() {
        return favorites;
    }

    public String getAdPage() {
        return adPage;
    }

    public String getMap() {
        return map;
    }

    public String getMapList() {
        return mapList;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public void setGooglePlus(String googlePlus) {
        this.googlePlus = googlePlus;
    }

    public void setGooglePlusCallToAction(String googlePlusCallToAction) {
        this.googlePlusCallToAction = googlePlusCallToAction;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public void setAdPage(String adPage) {
        this.adPage = adPage;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public void setMapList(String mapList) {
        this.mapList = mapList;
    }
}
