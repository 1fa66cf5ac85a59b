/*
 * Holds a push payload read from a Bundle by short keys, and is Parcelable so it can be passed
 * between components. The Bundle constructor copies the string fields as they are, possibly null,
 * and turns the page-type string into a PageType by ordinal. The Parcel constructor and
 * writeToParcel move the same seven fields in one fixed order.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;

public class PushNotificationData implements Parcelable {

    public enum PageType {
        HOME,
        SERP,
        MAP,
        RE_ENGAGE,
        RE_ENGAGE_FEEDBACK
    }

    /**
     * Keys of the push bundle. PushIntentService decides which path to take by checking whether
     * NOTIFICATION_PAGE_TYPE_KEY is present.
     */
    public static final String NOTIFICATION_PUSH_TYPE = "pt";

    public static final String NOTIFICATION_MESSAGE_KEY = "m";

    public static final String NOTIFICATION_PAGE_TYPE_KEY = "pg";

    public static final String NOTIFICATION_TITLE_KEY = "tl";

    public static final String NOTIFICATION_ID_KEY = "uid";

    public static final String NOTIFICATION_PHOTO = "ph";

    public static final String NOTIFICATION_COUNTRY_KEY = "c";

    @Expose
    private final String id;

    @Expose
    private final String title;

    @Expose
    private final String message;

    @Expose
    private final String country;

    @Expose
    private final String photoUrl;

    @Expose
    private final PageType pageType;

    @Expose
    private final String pushType;

    public PushNotificationData(Bundle arguments) {
        this.id = arguments.getString(NOTIFICATION_ID_KEY);
        this.title = arguments.getString(NOTIFICATION_TITLE_KEY);
        this.message = arguments.getString(NOTIFICATION_MESSAGE_KEY);
        this.country = arguments.getString(NOTIFICATION_COUNTRY_KEY);
        this.photoUrl = arguments.getString(NOTIFICATION_PHOTO);

        String pageTypeString = arguments.getString(NOTIFICATION_PAGE_TYPE_KEY);
        // A missing or empty page type defaults to "1", the ordinal of SERP.
        if (TextUtils.isEmpty(pageTypeString)) {
            pageTypeString = "1";
        }
        // A non-numeric value or a number outside the PageType range also falls back to SERP.
        // Reordering PageType changes what every pushed value
        // means.
        int pageTypeOrdinal;
        try {
            pageTypeOrdinal = Integer.parseInt(pageTypeString);
        } catch (NumberFormatException e) {
            pageTypeOrdinal = PageType.SERP.ordinal();
        }
        PageType[] pageTypes = PageType.values();
        // For example, "2" maps to MAP, while "7", "-1" or "abc" all end up as SERP.
        this.pageType = pageTypeOrdinal >= 0 && pageTypeOrdinal < pageTypes.length
                ? pageTypes[pageTypeOrdinal] : PageType.SERP;

        this.pushType = arguments.getString(NOTIFICATION_PUSH_TYPE);
    }

    /**
     * Reads must follow the exact order of writeToParcel. A swap would put, for example, the title
     * into id.
     */
    private PushNotificationData(Parcel in) {
        id = in.readString();
        title = in.readString();
        message = in.readString();
        country = in.readString();
        photoUrl = in.readString();
        // The int is the ordinal written by writeToParcel, so the sender and receiver need the
        // same PageType order.
        pageType = PageType.values()[in.readInt()];
        pushType = in.readString();
    }

    /**
     * The Parcelable contract requires this field so Android can rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PushNotificationData> CREATOR
            = new Parcelable.Creator<PushNotificationData>() {
        public PushNotificationData createFromParcel(Parcel in) {
            return new PushNotificationData(in);
        }

        public PushNotificationData[] newArray(int size) {
            return new PushNotificationData[size];
        }
    };

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so no special content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(country);
        dest.writeString(photoUrl);
        // Stores the enum as its ordinal. pageType is never null here because both constructors
        // always assign it.
        dest.writeInt(pageType.ordinal());
        dest.writeString(pushType);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCountry() {
        return country;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public PageType getPageType() {
        return pageType;
    }

    public String getPushType() {
        return pushType;
    }

    /**
     * The output includes the title and message text, so logs show the notification content.
     */
    @Override
    public String toString() {
        return "PushNotificationData{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", country='" + country + '\'' +
                ", photoUrl='" + photoUrl + '\'' +
                ", pageType=" + pageType +
                ", pushType='" + pushType + '\'' +
                '}';
    }
}
