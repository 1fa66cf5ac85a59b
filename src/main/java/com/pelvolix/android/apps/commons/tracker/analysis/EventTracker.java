/*
 * Declares the analytics calls the app makes (screen views, opens, checks, long clicks, clickouts,
 * updates, clicks, lifecycle changes, timings and user properties) and the string keys passed to
 * them. Each key is a dotted string built from its nested class's BASE prefix plus a suffix, so
 * ClickEnum.CALL is "click.call" and TimingZoneEnum.SERP is "timing.zone.serp". Screen-bound calls
 * take a fromScreen string first, for which ScreenOrigin supplies values. Eventer fans each call
 * out to several implementations, and the backend trackers turn the keys into their own events
 * through an EventMapper.
 */
package com.pelvolix.android.apps.commons.tracker.analysis;

@SuppressWarnings("unused")
public interface EventTracker {
    /**
     * Records a view with no extra detail; every implementation shown forwards this to the
     * two-argument form with null metadata.
     */
    void view(final String option);

    /**
     * metadata is optional free text; the shown backend trackers hand it unchanged to their
     * mapper, which decides whether and how it is attached.
     */
    void view(final String option, final String metadata);

    /**
     * The shown implementations forward the short form to the three-argument one, with "" as
     * metadata in the backend trackers and null in Eventer.
     */
    void open(String fromScreen, String option);

    void open(String fromScreen, String option, String metadata);

    /**
     * check carries the new on/off state, so one key such as CheckEnum.FAVORITE covers both
     * setting and clearing.
     */
    void check(String fromScreen, String option, boolean check);

    void longClick(String fromScreen, String option);

    void clickout(String fromScreen, String option);

    void clickout(String fromScreen, String option, String metadata);

    void update(String fromScreen, String option);

    void update(String fromScreen, String option, String metadata);

    void click(String fromScreen, String option);

    void click(String fromScreen, String clickEnum, String metadata);

    void lifecycle(final String lifecycle);

    /**
     * timingEnd receives only the zone, so the zone is the one value that can pair an end with its
     * start.
     */
    void timingStart(final String timingZone, final String timingAction);

    void timingEnd(final String timingZone);

    /**
     * Reports an interval already measured by the caller, with no start/end pair; the interface
     * does not fix its unit.
     */
    void timing(final String timingZone, final String timingAction, long time);

    /**
     * Sets a user-level property rather than logging an event; unsetProperty clears the same key,
     * and the shown backends do it differently: the Facebook tracker maps "" and the Firebase
     * tracker maps null.
     */
    void property(final String propertyEnum, final String value);

    void unsetProperty(final String propertyEnum);

    /**
     * Keys for view(); each is BASE plus a dotted suffix, e.g. HOME = "view" + ".home" =
     * "view.home". Being static final Strings built only from constants, they are compile-time
     * constants, so other classes copy the value in when compiled and must be recompiled when a
     * value changes.
     */
    class ViewEnum {
        /**
         * Protected, so only this package and subclasses read the bare prefix; other code uses the
         * finished keys.
         */
        protected static final String BASE = "view";

        public static final String HOMESCREEN = BASE + ".homescreen";

        public static final String HOME = BASE + ".home";
        public static final String SERP = BASE + ".serp";
        public static final String SEARCH_FORM = BASE + ".search_form";
        public static final String FILTERS = BASE + ".filters";
        public static final String ADPAGE = BASE + ".adpage";
        public static final String WEBVIEW = BASE + ".webview";

        public static final String FAVORITES = BASE + ".favorites";
        public static final String FAVORITES_EMPTY = BASE + ".favorites_empty";
        public static final String ALL_RECENT_SEARCHES = BASE + ".recent_searches";
        public static final String SEARCHES_EMPTY = BASE + ".searches_empty";

        public static final String SETTINGS = BASE + ".settings";

        public static final String ONBOARDING_START = BASE + ".onboarding_start";
        public static final String ONBOARDING_PRELOCATION = BASE + ".onboarding_prelocation";
        public static final String ONBOARDING_LOCATION = BASE + ".onboarding_location";
        public static final String ONBOARDING_PREPUSH = BASE + ".onboarding_prepush";

        public static final String WEBVIEW_SHARE_START = BASE + ".webview_tut_share_start";
        public static final String WEBVIEW_SHARE_TOOLTIP = BASE + ".webview_tut_share_tooltip";
        public static final String WEBVIEW_FAVORITE_START = BASE + ".webview_tut_fav_start";
        public static final String WEBVIEW_FAVORITE_TOOLTIP = BASE + ".webview_tut_fav_tooltip";

        public static final String FEEDBACK = BASE + ".feedback";
        public static final String RATING = BASE + ".rating";
    }

    /**
     * Keys for open(); the stored string, not the field name, is what reaches the trackers, e.g.
     * SEARCH sends "open.favorites".
     */
    class OpenEnum {
        protected static final String BASE = "open";

        public static final String SEARCH = BASE + ".favorites";
        public static final String RECENT_SEARCH = BASE + ".recent_search";
        public static final String PUSH_SEARCH = BASE + ".push_search";
    }

    /**
     * Keys for check(); the boolean argument, not a separate key, tells on from off.
     */
    class CheckEnum {
        protected static final String BASE = "check";

        public static final String FAVORITE = BASE + ".favorite";
        public static final String COUNTRY_LOCALE_MATCH = BASE + ".country_selection";
    }

    /**
     * Keys for longClick(); here the direction is part of the key itself (FAVORITE_CHECK vs
     * FAVORITE_UNCHECK) rather than a boolean.
     */
    class LongClickEnum {
        protected static final String BASE = "longclick";

        public static final String FAVORITE_CHECK = BASE + ".favorite_check";
        public static final String FAVORITE_UNCHECK = BASE + ".favorite_uncheck";
    }

    class ClickoutEnum {
        protected static final String BASE = "clickout";

        public static final String SERP = BASE + ".serp";
        public static final String RELATED = BASE + ".related";
    }

    /**
     * Holds only the "update" prefix; no update keys are defined here, so update() callers pass
     * strings from elsewhere.
     */
    class UpdateEnum {
        protected static final String BASE = "update";
    }

    /**
     * Keys for click(), grouped as result paging and search, the web view menu, onboarding
     * location steps, web view tutorial tooltips and the rating dialog.
     */
    class ClickEnum {
        protected static final String BASE = "click";

        public static final String MORE_INFO = BASE + ".more_info";
        public static final String FORM = BASE + ".form";
        public static final String CALL = BASE + ".call";

        public static final String PAGINATE_NEXT = BASE + ".paginate_next";
        public static final String PAGINATE_PREV = BASE + ".paginate_prev";
        public static final String SEARCH_BOX = BASE + ".search_box";
        public static final String SEARCH_BUTTON = BASE + ".search_button";
        public static final String SEARCH_EMPTY_FAVORITES = BASE + ".search_empty_favorites";
        public static final String SEARCH_EMPTY_SEARCHES = BASE + ".search_empty_searches";

        public static final String WEBVIEW_SHARE = BASE + ".webview_share";
        public static final String WEBVIEW_REPORT = BASE + ".webview_more_report";
        public static final String WEBVIEW_BROWSER = BASE + ".webview_more_browser";

        public static final String ONBOARDING_LOCATION_GPS = BASE + ".onboarding_location_gps";
        public static final String ONBOARDING_LOCATION_GPS_DENIED = BASE + ".onboarding_location_gps_denied";
        public static final String ONBOARDING_LOCATION_GPS_ACCEPTED = BASE + ".onboarding_location_gps_accepted";
        public static final String ONBOARDING_LOCATION_AUTOMATIC = BASE + ".onboarding_location_automatic";
        public static final String ONBOARDING_LOCATION_MANUAL = BASE + ".onboarding_location_manual";
        public static final String ONBOARDING_DISMISS = BASE + ".onboarding_dismiss";
        public static final String ONBOARDING_COMPLETED = BASE + ".onboarding_completed";
        public static final String WEBVIEW_SHARE_SHARE = BASE + ".webview_tut_share_tooltip_share";
        public static final String WEBVIEW_SHARE_NOT = BASE + ".webview_tut_share_tooltip_not";
        public static final String WEBVIEW_FAVORITE_SAVE = BASE + ".webview_tut_fav_tooltip_save";
        public static final String WEBVIEW_FAVORITE_NOT = BASE + ".webview_tut_fav_tooltip_not";

        public static final String RATE_DIALOG_RATE_APP = BASE + ".rate_app";
        public static final String RATE_DIALOG_MAYBE_LATER = BASE + ".rate_maybe_later";
        public static final String RATE_DIALOG_NO_MORE = BASE + ".rate_no_more";
    }

    /**
     * Keys for lifecycle(), which takes no screen argument; the OPEN_APP_ keys tell apart how the
     * app was entered, e.g. "lifecycle.open_push".
     */
    class LifecycleEnum {
        protected static final String BASE = "lifecycle";

        public static final String OPEN_APP_CLOSED = BASE + ".open_closed";
        public static final String OPEN_APP_BACKGROUND = BASE + ".open_bg";
        public static final String OPEN_APP_PUSH = BASE + ".open_push";
        public static final String OPEN_APP_DEEPLINK = BASE + ".open_deeplink";

        public static final String CLOSE_APP = BASE + ".close_app";

        public static final String DISMISS_ONBOARD = BASE + ".dismiss_onboard";
    }

    /**
     * Values for the fromScreen argument; several share a suffix with ViewEnum ("screen.home" vs
     * "view.home"), and only the prefix keeps a screen origin apart from a view key.
     */
    class ScreenOrigin {
        protected static final String BASE = "screen";

        public static final String HOMESCREEN = BASE + ".homescreen";

        public static final String HOME = BASE + ".home";
        public static final String SERP = BASE + ".serp";
        public static final String WEBVIEW = BASE + ".webview";
        public static final String REQUEST_INFO = BASE + ".requestinfo";
        public static final String SETTINGS = BASE + ".settings";

        public static final String RATE_DIALOG = BASE + ".rate_dialog";
        public static final String FAVORITES = BASE + ".favorites";
        public static final String FAVORITES_EMPTY = BASE + ".favorites_empty";
        public static final String FAVORITE_DETAIL = BASE + ".favorite_detail";
        public static final String ALL_RECENT_SEARCHES = BASE + ".recent_searches";
        public static final String SEARCHES_EMPTY = BASE + ".searches_empty";
        public static final String ADPAGE = BASE + ".adpage";
        public static final String REPORT = BASE + ".report";

        public static final String PUSH = BASE + ".push";

        public static final String FEEDBACK = BASE + ".feedback";

        public static final String ONBOARDING_LOCATION = BASE + ".onboarding_location";
    }

    class PropertyEnum {
        protected static final String BASE = "property";

        public static final String NEW_USER = BASE + ".new_user";
        public static final String TOOLTIP_USER = BASE + ".tooltip_user";
    }

    /**
     * Zone keys for the timing calls; BASE already holds a dot, giving three-part keys such as
     * "timing.zone.api_request".
     */
    class TimingZoneEnum {
        protected static final String BASE = "timing.zone";
        public static final String SERP = BASE + ".serp";
        public static final String API_REQUEST = BASE + ".api_request";
    }

    /**
     * Action keys for the timing calls; they share the "timing" prefix with the zones but lack
     * ".zone", e.g. "timing.push".
     */
    class TimingActionEnum {
        protected static final String BASE = "timing";
        public static final String LAST_SEARCH = BASE + ".last_search";
        public static final String NEW_SEARCH = BASE + ".new_search";
        public static final String RECENT = BASE + ".recent";
        public static final String PUSH = BASE + ".push";
    }
}
