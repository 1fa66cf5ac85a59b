/*
 * Holds the optional filters of a product search: a category, a price range and two flags. It
 * reuses Query's parcelling by calling super first and then reading and writing its own fields in
 * a fixed order. Every filter is a boxed type, so null means unset.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.utils.ParcelableUtils;

import java.io.Serializable;

public class ProductsQuery extends Query implements Serializable {

    /**
     * Android calls this creator to rebuild a ProductsQuery from a Parcel written by
     * writeToParcel.
     */
    public static final Parcelable.Creator<ProductsQuery> CREATOR =
            new Parcelable.Creator<ProductsQuery>() {
                @Override
                public ProductsQuery createFromParcel(Parcel source) {
                    return new ProductsQuery(source);
                }

                @Override
                public ProductsQuery[] newArray(int size) {
                    return new ProductsQuery[size];
                }
            };
    /**
     * The JSON key and field are named type, but the public getter and setter call it a category.
     */
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Prices are Long values; a null bound leaves that end of the range open.
     */
    @SerializedName("price_min")
    @Expose
    private Long priceMin;
    @SerializedName("price_max")
    @Expose
    private Long priceMax;
    @SerializedName("decrease_price")
    @Expose
    private Boolean isDecreasePrice;
    @SerializedName("photos")
    @Expose
    private Boolean hasPhotos;

    public ProductsQuery() {

    }

    /**
     * Query's part is read first, then the five fields in the order writeToParcel writes them.
     */
    private ProductsQuery(Parcel in) {
        super(in);
        this.type = ParcelableUtils.readString(in);
        this.priceMin = ParcelableUtils.readLong(in);
        this.priceMax = ParcelableUtils.readLong(in);
        this.isDecreasePrice = ParcelableUtils.readBoolean(in);
        this.hasPhotos = ParcelableUtils.readBoolean(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes Query's part and then these fields; keep this list in step with the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelableUtils.writeString(dest, this.type);
        ParcelableUtils.writeLong(dest, this.priceMin);
        ParcelableUtils.writeLong(dest, this.priceMax);
        ParcelableUtils.writeBoolean(dest, this.isDecreasePrice);
        ParcelableUtils.writeBoolean(dest, this.hasPhotos);
    }

    /**
     * Returns the value sent under "type".
     */
    public String getCategory() {
        return type;
    }

    public void setCategory(String category) {
        this.type = category;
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
}
