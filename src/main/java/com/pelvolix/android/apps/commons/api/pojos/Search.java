/*
 * Pairs a query with metadata about its saved search, and fills gaps in each from the other when
 * they are read. Gson can give the search id, name, date, active flag and save mode as plain
 * fields. getSearchMetadata builds metadata from those fields, or from the query's own id, and
 * then caches it. getQuery copies an id onto a query that lacks one.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Search<Q extends Query> implements Parcelable {

    /**
     * A raw type is used because the query's generic type can't be recovered from a Parcel; the
     * query comes back through an unchecked cast.
     */
    public static final Parcelable.Creator<Search> CREATOR =
            new Parcelable.Creator<Search>() {
                @Override
                public Search createFromParcel(Parcel source) {
                    return new Search<>(source);
                }

                @Override
                public Search[] newArray(int size) {
                    return new Search[size];
                }
            };
    @Expose
    @SerializedName("query")
    private Q query;
    @Expose
    @SerializedName("search_metadata")
    private SearchMetadata metadata;
    @Expose
    @SerializedName("active")
    private boolean active;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("datetime")
    private String queryDateTime;
    @Expose
    @SerializedName("save_mode")
    private int saveMode;
    @Expose
    @SerializedName("search_id")
    private int searchId;

    public Search(Q query, SearchMetadata metadata) {
        this.query = query;
        this.metadata = metadata;
    }

    /**
     * Only the query and metadata are read back, so after a round trip the plain fields keep their
     * defaults, such as searchId 0 and active false.
     */
    protected Search(Parcel in) {
        this.query = (Q) in.readSerializable();
        this.metadata = in.readParcelable(SearchMetadata.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeSerializable needs the runtime query object to be Serializable, and both query
        // classes in this package are. The metadata is written through getSearchMetadata, so one
        // built from the plain fields is also kept.
        parcel.writeSerializable(this.query);
        parcel.writeParcelable(this.getSearchMetadata(), i);
    }

    /**
     * Sets the query id only when it is missing, taking searchId when it is non-zero and otherwise
     * the metadata's id; for example, searchId 42 gives the query id 42.
     */
    public Q getQuery() {
        if (query != null && query.getQueryId() == null) {
            if (searchId != 0) {
                query.setQueryId(searchId);
            } else if (getSearchMetadata() != null) {
                query.setQueryId(getSearchMetadata().getSearchId());
            }
        }
        return query;
    }

    /**
     * Tries three sources in order: cached metadata, then a non-zero searchId with the plain
     * fields, then the query's id with save mode 1 and active taken from the push flag, or false
     * when that flag is null. The result is cached, so later changes to the plain fields do not
     * show up in it.
     */
    public SearchMetadata getSearchMetadata() {
        if (this.metadata != null) {
            return this.metadata;
        } else if (searchId != 0) {
            this.metadata = new SearchMetadata(searchId);
            this.metadata.setActive(active);
            this.metadata.setSavedMode(saveMode);
            this.metadata.setDatetime(queryDateTime);
            this.metadata.setName(name);
            return this.metadata;
        } else if (query.getQueryId() != null) {
            this.metadata = new SearchMetadata(query.getQueryId());
            this.metadata.setActive(query.isPushEnabled() != null ? query.isPushEnabled() : false);
            this.metadata.setSavedMode(1);
            this.metadata.setDatetime(query.getQueryDateTime());
            this.metadata.setName(query.getName());
            return this.metadata;
        }
        return null;
    }

    /**
     * Picks the first non-null name from this object's own name, then the query's name, then the
     * metadata's name.
     */
    public String getName() {
        return name != null ? name
                : getQuery().getName() != null ? getQuery().getName() : getSearchMetadata().getName();
    }

}
