/*
 * Abstract base for one page of ad results. It holds the total count, pagination, search metadata,
 * the web URL and the query, which the convenience getters read. Subclasses own the ad list, its
 * display and how ads are added and removed. Parcelling covers only the shared fields, with the
 * constructor reading in writeToParcel's order, so subclasses must parcel their own ads. The query
 * travels as a Serializable.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class AdsResponse<A extends Ad, Q extends Query> implements Parcelable {
    private static final String QUERY_PARAMETER_KEY_NAME_FOR_PAGE = "page";
    private static final String QUERY_PARAMETER_KEY_NAME_FOR_WHAT = "what";
    private static final String QUERY_PARAMETER_KEY_NAME_FOR_SEARCH_ID = "search_id";
    private static final String QUERY_PARAMETER_KEY_NAME_FOR_PER_PAGE = "per_page";
    private static final String QUERY_PARAMETER_KEY_NAME_FOR_ACTIVE = "active";
    private static final String QUERY_PARAMETER_KEY_NAME_FOR_IMPRESSION_ID = "impression_id";

    /**
     * Public sentinel constant; nothing in this class reads it.
     */
    public static final int NO_RELATED_ADS = -1;

    @Expose
    private int totalAds;
    @Expose
    private Pagination pagination;
    @Expose
    @SerializedName("search")
    private SearchMetadata searchMetadata;
    @Expose
    private Q query;
    @Expose
    @SerializedName("url")
    private String webUrl;

    private int discardedAdsCount;

    /**
     * The field order here must mirror writeToParcel, which writes query first and searchMetadata
     * last. The cast to Q is unchecked, so a query of another type only fails later, where it is
     * used as Q.
     */
    protected AdsResponse(Parcel in) {
        query = (Q) in.readSerializable();
        totalAds = in.readInt();
        pagination = in.readParcelable(Pagination.class.getClassLoader());
        webUrl = in.readString();
        discardedAdsCount = in.readInt();
        searchMetadata = in.readParcelable(SearchMetadata.class.getClassLoader());
    }

    public abstract AdDisplay<A> getDisplay();

    public abstract List<A> getAds();

    public abstract int removeAd(A ad);

    public abstract void addAd(A ad, int position);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(query);
        dest.writeInt(totalAds);
        dest.writeParcelable(pagination, flags);
        dest.writeString(webUrl);
        dest.writeInt(discardedAdsCount);
        dest.writeParcelable(searchMetadata, flags);
    }

    public Q getQuery() {
        return query;
    }

    /**
     * Like the other query getters, this one dereferences query, so it needs a response whose
     * query was present in the JSON or the parcel.
     */
    public String getWhat() {
        return query.getWhat();
    }

    /**
     * Falls back to page 1 when the query carries no page, so a first response without paging data
     * still reports page 1.
     */
    public int getPage() {
        return query.getPage() != null ? query.getPage() : 1;
    }

    public int getAdsPerPage() {
        return query.getPerPage();
    }

    /**
     * Returns -1 when the query has no id, so callers can test for a saved search without handling
     * null.
     */
    public int getSearchId() {
        return query.getQueryId() != null ? query.getQueryId() : -1;
    }

    /**
     * A missing push setting counts as active; only an explicit false makes the search inactive.
     */
    public boolean isSearchActive() {
        return query.isPushEnabled() == null || query.isPushEnabled();
    }

    public String getImpressionId() {
        return query.getImpressionId();
    }

    public int getDiscardedAdsCount() {
        return discardedAdsCount;
    }

    public void setDiscardedAdsCount(int discardedAdsCount) {
        this.discardedAdsCount = discardedAdsCount;
    }

    public int getTotalAds() {
        return totalAds;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public SearchMetadata getSearchMetadata() {
        return searchMetadata;
    }
}
