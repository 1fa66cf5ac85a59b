/*
 * Holds a product ad: the fields shared by Ad, plus a price, a previous price and a type code.
 * Gson fills the @Expose fields from JSON, and the class is also passed between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel must agree on order: the parent's
 * fields go first through super, then price, previousPrice and type. Adding a field therefore
 * means adding it at the same position in both methods.
 */
package com.pelvolix.android.apps.commons.api.pojos.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.utils.ParcelableUtils;

public class ProductAd extends Ad implements Parcelable {

    @Expose
    private float price;

    @Expose
    private float previousPrice;

    /**
     * Type has no getter or setter in this class, so it only moves through Gson, the Parcel
     * methods and toString.
     */
    @Expose
    private int type;

    /**
     * Lets Gson or a caller create an empty ad whose fields keep their zero defaults until they
     * are set.
     */
    public ProductAd() {
    }

    /**
     * Rebuilds an ad from a Parcel that writeToParcel filled. super(in) reads the Ad fields first,
     * so the three reads here start right after them.
     */
    public ProductAd(Parcel in) {
        super(in);
        price = ParcelableUtils.readFloat(in);
        previousPrice = ParcelableUtils.readFloat(in);
        type = ParcelableUtils.readInteger(in);
    }

    /**
     * Android finds this static field by name when it unparcels a ProductAd. newArray only
     * allocates the array and leaves every slot null.
     */
    public static final Parcelable.Creator<ProductAd> CREATOR
            = new Parcelable.Creator<ProductAd>() {
        public ProductAd createFromParcel(Parcel in) {
            return new ProductAd(in);
        }

        public ProductAd[] newArray(int size) {
            return new ProductAd[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parent's fields must be written before these three, matching the read order in the
        // Parcel constructor.
        super.writeToParcel(out, flags);
        ParcelableUtils.writeFloat(out, price);
        ParcelableUtils.writeFloat(out, previousPrice);
        ParcelableUtils.writeInteger(out, type);
    }

    @Override
    public String toString() {
        // Joins the inherited fields, read through Ad's getters, with this class's price,
        // previousPrice and type into one debug string.
        return "CarAd{" +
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
                ", city='" + getCity() + '\'' +
                ", region='" + getRegion() + '\'' +
                ", price=" + price +
                ", previousPrice=" + previousPrice +
                ", cityArea='" + getCityArea() + '\'' +
                ", postcode='" + getPostcode() + '\'' +
                ", type='" + type + '\'' +
                ", cpc=" + getCpc() +
                '}';
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getPreviousPrice() {
        return previousPrice;
    }

    public void setPreviousPrice(float previousPrice) {
        this.previousPrice = previousPrice;
    }
}
