/*
 * Holds the settings for one vertical app: identifiers, display values, API and tracking keys, and
 * the kind of listing it serves. The constructor fills every field except appVersion, which starts
 * empty until setAppVersion is called, and derives active from name.
 */
package com.pelvolix.android.apps.commons.vertical;

import android.util.Pair;

public class PelvolixApp {

    public String id;
    public String name;
    public String active;
    public String verticalName;
    public String gcmSenderId;
    public int verticalColor;
    public String apiVersion;
    public String appVersion;
    public String analyticsTrackingId;
    public Pair<String, String> facebookNativeAdsIds;
    public AppType type;
    public String afsKeyword;
    public String apiToken;
    public String adjustAppToken;

    public PelvolixApp(String _id, String _name, String _verticalName, String _gcmSenderId, int _verticalColor, String _apiVersion, String _analytics_tracking_id, Pair<String, String> _facebookNativeAdsIds, AppType _appType, String _afsKeyword, String _apiToken, String _adjustAppToken) {
        id = _id;
        name = _name;
        verticalName = _verticalName;
        // Derived from name, so an app named "homes" gets "active_homes"; a null name gives
        // "active_null" through string concatenation.
        active = "active_" + name;
        gcmSenderId = _gcmSenderId;
        verticalColor = _verticalColor;
        apiVersion = _apiVersion;
        analyticsTrackingId = _analytics_tracking_id;
        appVersion = "";
        facebookNativeAdsIds = _facebookNativeAdsIds;
        type = _appType;
        afsKeyword = _afsKeyword;
        apiToken = _apiToken;
        adjustAppToken = _adjustAppToken;
    }

    public void setAppVersion (String version) {
        appVersion = version;
    }

    @Override
    public String toString() {
        // Returns Object's default form, the class name and hash code, not any field values.
        return super.toString();
    }

    public enum AppType {
        HOMES, CARS, JOBS, HOMESRENT, HOMESSALE, PRODUCTS, PETS, FASHION;
    }
}
