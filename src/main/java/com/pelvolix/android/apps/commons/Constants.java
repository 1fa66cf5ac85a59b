/*
 * Shared string keys and sentinel values used across the app for preferences, bundles, request
 * parameters and store links.
 */
package com.pelvolix.android.apps.commons;

public class Constants {

    /**
     * Preference flags recording that a one-time card or message has already been shown.
     */
    public static final String KEY_APP_RATE_CARD_SHOWN = "key_app_rate_card_shown";
    public static final String KEY_WELCOME_MESSAGE_SHOWN = "key_welcome_message_shown";
    public static final String KEY_FAVOURITES_EMPTY_MESSAGE_SHOWN = "key_favourites_empty_message_shown";

    /**
     * Parameter names for requests and tracking data; QUERY and BUNDLE_KEY_QUERY hold the same
     * text, so they can collide if used in one map.
     */
    public static final String APP_ID = "app_id";
    public static final String IMPRESSION_ID = "impression_id";
    public static final String COUNTRY = "country";
    public static final String REFERRER = "referrer";
    public static final String QUERY = "query";
    public static final String SUGGESTER = "suggester";
    public static final String UTM_SOURCE = "utm_source";
    public static final String FROM = "from";
    public static final String PER_PAGE = "per_page";
    public static final String ORDER = "order";

    /**
     * Keys for values passed between screens in a Bundle or Intent.
     */
    public static final String BUNDLE_KEY_ADS_RESPONSE = "ads_response";
    public static final String BUNDLE_KEY_TOTAL_ADS = "total_ads";
    public static final String BUNDLE_KEY_ADS_LIST = "ads_list";
    public static final String BUNDLE_KEY_AD = "ad";
    public static final String BUNDLE_KEY_AD_POSITION = "ad_position";
    public static final String BUNDLE_KEY_QUERY = "query";
    public static final String BUNDLE_KEY_FILTERS = "filters";
    public static final String BUNDLE_KEY_ARE_NOTIFICATIONS_ENABLED = "are_notifications_enabled";

    public static final String PUSH_NOTIFICATION_DATA = "push_notification_data";

    public static final String IS_INTERMEDIATE_ACTIVE = "is_intermediate_active";

    /**
     * Prefix for a store details link; a package id is appended after "id=".
     */
    public static final String MARKET_PATH = "market://details?id=";
    public static final String MARKET_MORE_APPS = "market://search?q=pub:Pelvolix";

    /**
     * Sentinel meaning no id or no selection; both are -1, so real ids and positions must not be
     * negative.
     */
    public static final int NO_ID = -1;

    public static final int NO_POSITION_SELECTED = -1;

    public static final String HOMES_TYPE = "type";

    public static final String WHERE = "where";
    public static final String WHAT = "what";

}
