/*
 * Turns the same prefixed tracker ids into FacebookEvent objects: a name that joins an action word
 * and a looked-up descriptor with "_", plus a Bundle of parameters. Each map method except
 * mapTiming resolves only its option id through a static table, using the protected get* lookups,
 * and ignores fromScreen. A miss returns null. getFacebookEvent stores metadata under
 * FacebookEvent.METADATA, while getFacebookEventBundle, used for properties, keeps the bare action
 * as the name and stores the value under the descriptor key.
 */
package com.pelvolix.android.apps.commons.tracker.analysis.mappers;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class FacebookEventMapper implements EventMapper<FacebookEvent> {

    /**
     * Descriptors use underscores where the analytics tables use hyphens. The value becomes the
     * suffix of the event name; for example, "view.serp" gives "view_search_results".
     */
    private static final Map<String, String> viewDescriptorsMap = new HashMap<>();
    private static final Map<String, String> openDescriptorsMap = new HashMap<>();
    private static final Map<String, String> checkDescriptorsMap = new HashMap<>();
    private static final Map<String, String> longClickDescriptorsMap = new HashMap<>();
    private static final Map<String, String> clickoutDescriptorsMap = new HashMap<>();
    private static final Map<String, String> updateDescriptorsMap = new HashMap<>();
    private static final Map<String, String> lifecycleDescriptorsMap = new HashMap<>();
    private static final Map<String, String> clickDescriptorsMap = new HashMap<>();
    /**
     * Property ids map to the Bundle key under which mapProperty stores the value.
     */
    private static final Map<String, String> propertyDescriptorsMap = new HashMap<>();

    static {
        // Tables are written only here, once at class initialization, and afterwards read through
        // the get*Descriptor methods. An id missing from its table makes the matching map method
        // return null.
        viewDescriptorsMap.put("view.onboarding_location", "onboarding_location");
        viewDescriptorsMap.put("view.home", "index");
        viewDescriptorsMap.put("view.serp", "search_results");
        viewDescriptorsMap.put("view.favorites", "favorites");
        viewDescriptorsMap.put("view.favorites_empty", "favorites_empty");
        viewDescriptorsMap.put("view.searches_empty", "searches_empty");
        viewDescriptorsMap.put("view.adpage", "adpage");
        viewDescriptorsMap.put("view.webview", "detail_web_source");
        viewDescriptorsMap.put("view.recent_searches", "recent_searches");
        viewDescriptorsMap.put("view.settings", "settings");
        viewDescriptorsMap.put("view.feedback", "feedback");
        viewDescriptorsMap.put("view.filters", "filters");
        viewDescriptorsMap.put("view.rating", "rating");
        viewDescriptorsMap.put("view.homescreen", "homescreen");
        viewDescriptorsMap.put("view.search_form", "search_form");
        viewDescriptorsMap.put("view.onboarding_start", "onboarding_start");
        viewDescriptorsMap.put("view.onboarding_prepush", "onboarding_prepush");
        viewDescriptorsMap.put("view.onboarding_prelocation", "onboarding_prelocation");
        viewDescriptorsMap.put("view.onboarding_location", "onboarding_location");
        viewDescriptorsMap.put("view.webview_tut_fav_start", "webview_tut_fav_start");
        viewDescriptorsMap.put("view.webview_tut_fav_tooltip", "webview_tut_fav_tooltip");
        viewDescriptorsMap.put("view.webview_tut_share_start", "webview_tut_share_start");
        viewDescriptorsMap.put("view.webview_tut_share_tooltip", "webview_tut_share_tooltip");

        openDescriptorsMap.put("open.favorites", "open_search");
        openDescriptorsMap.put("open.recent_search", "open_recent_search");
        openDescriptorsMap.put("open.push_search", "view_search_push");

        // mapCheck appends "true" or "false" to these descriptors directly, with no separator.
        checkDescriptorsMap.put("check.country_selection", "is_country_locale_matching");
        checkDescriptorsMap.put("check.favorite", "favorite");

        clickoutDescriptorsMap.put("clickout.serp", "serp");
        clickoutDescriptorsMap.put("clickout.related", "related");

        lifecycleDescriptorsMap.put("lifecycle.close_app", "close");
        lifecycleDescriptorsMap.put("lifecycle.open_bg", "open_bg");
        lifecycleDescriptorsMap.put("lifecycle.open_closed", "open_closed");
        lifecycleDescriptorsMap.put("lifecycle.open_deeplink", "open_deeplink");
        lifecycleDescriptorsMap.put("lifecycle.open_push", "open_push");

        clickDescriptorsMap.put("click.call", "call");
        clickDescriptorsMap.put("click.form", "form");
        clickDescriptorsMap.put("click.more_info", "more_info");
        clickDescriptorsMap.put("click.rate_no_more", "no_more");
        clickDescriptorsMap.put("click.rate_maybe_later", "maybe_later");
        clickDescriptorsMap.put("click.rate_app", "rate");
        clickDescriptorsMap.put("click.search_box", "search_box");
        clickDescriptorsMap.put("click.search_button", "search_button");
        clickDescriptorsMap.put("click.paginate_next", "pag_next");
        clickDescriptorsMap.put("click.paginate_prev", "pag_prev");
        clickDescriptorsMap.put("click.onboarding_dismiss", "onboarding_dismiss");
        clickDescriptorsMap.put("click.onboarding_completed", "onboarding_completed");
        clickDescriptorsMap.put("click.onboarding_location_gps", "onboarding_location_gps");
        clickDescriptorsMap.put("click.onboarding_location_gps_accepted", "onboarding_location_gps_accepted");
        clickDescriptorsMap.put("click.onboarding_location_gps_denied", "onboarding_location_gps_denied");
        clickDescriptorsMap.put("click.onboarding_location_automatic", "onboarding_location_automatic");
        clickDescriptorsMap.put("click.onboarding_location_manual", "onboarding_location_manual");
        clickDescriptorsMap.put("click.webview_tut_fav_tooltip_not", "webview_tut_fav_tooltip_not");
        clickDescriptorsMap.put("click.webview_tut_fav_tooltip_save", "webview_tut_fav_tooltip_save");
        clickDescriptorsMap.put("click.webview_tut_share_tooltip_not", "webview_tut_share_tooltip_not");
        clickDescriptorsMap.put("click.webview_tut_share_tooltip_share", "webview_tut_share_tooltip_share");
        clickDescriptorsMap.put("click.webview_share", "webview_share");
        clickDescriptorsMap.put("click.webview_more_report", "webview_more_report");
        clickDescriptorsMap.put("click.webview_more_browser", "webview_more_browser");
        clickDescriptorsMap.put("click.search_empty_favorites", "search_empty_favorites");
        clickDescriptorsMap.put("click.search_empty_searches", "search_empty_searches");

        propertyDescriptorsMap.put("property.new_user", "new_user");
        propertyDescriptorsMap.put("property.tooltip_user", "tooltip_user");
    }

    @Override
    public FacebookEvent mapView(String option, String metadata) {
        // For example, mapView("view.home", "x") gives the name "view_index" and metadata "x".
        String fromScreenStr = getViewOptionDescriptor(option);
        if (fromScreenStr != null) {
            return getFacebookEvent("view", fromScreenStr, metadata);
        } else {
            return null;
        }
    }

    @Override
    public FacebookEvent mapOpen(String fromScreen, String option, String metadata) {
        // fromScreen plays no part here or in the other screen-based methods, so an event resolves
        // even when the source screen is unknown.
        String optionStr = getOpenOptionDescriptor(option);
        if (optionStr != null) {
            return getFacebookEvent("open", optionStr, metadata);
        }
        return null;
    }

    @Override
    public FacebookEvent mapCheck(String fromScreen, String option, boolean check) {
        String optionStr = getCheckOptionDescriptor(option);
        if (optionStr != null) {
            // For example, ("check.favorite", true) gives the name "check_favoritetrue". The empty
            // string passed as metadata is not null, so the bundle still gets an empty "metadata"
            // entry.
            return getFacebookEvent("check", optionStr + (check ? "true" : "false"), "");
        }
        return null;
    }

    @Override
    public FacebookEvent mapLongClick(String fromScreen, String option) {
        String optionStr = getLongClickOptionDescriptor(option);
        if (optionStr != null) {
            // Like checks and lifecycle events, long clicks carry an empty "metadata" entry rather
            // than none.
            return getFacebookEvent("longclick", optionStr, "");
        }
        return null;
    }

    @Override
    public FacebookEvent mapClickout(String fromScreen, String option, String metadata) {
        String optionStr = getClickoutOptionDescriptor(option);
        if (optionStr != null) {
            return getFacebookEvent("clickout", optionStr, metadata);
        } else {
            return null;
        }
    }

    @Override
    public FacebookEvent mapUpdate(String fromScreen, String option, String metadata) {
        String optionStr = getUpdateOptionDescriptor(option);
        if (optionStr != null) {
            return getFacebookEvent("update", optionStr, metadata);
        } else {
            return null;
        }
    }

    @Override
    public FacebookEvent mapClick(String fromScreen, String option, String metadata) {
        String optionStr = getClickOptionDescriptor(option);
        if (optionStr != null) {
            // For example, mapClick(any, "click.paginate_next", "3") gives "click_pag_next" with
            // metadata "3". Null metadata leaves the bundle empty, and getBundleValue then returns
            // null.
            return getFacebookEvent("click", optionStr, metadata);
        } else {
            return null;
        }
    }

    @Override
    public FacebookEvent mapLifecycle(String lifecycle) {
        String optionStr = getLifecycleOptionDescriptor(lifecycle);
        if (optionStr != null) {
            return getFacebookEvent("lifecycle", optionStr, "");
        } else {
            return null;
        }
    }

    @Override
    public FacebookEvent mapTiming(String timingZone, String timingName, long interval) {
        // Timing events have no form here, so every call returns null.
        return null;
    }

    @Override
    public FacebookEvent mapProperty(String property, String value) {
        // For example, ("property.new_user", "yes") gives the name "property" and a bundle holding
        // new_user = "yes". A null value still gives an event, with an empty bundle.
        String optionStr = getPropertyOptionDescriptor(property);
        if (optionStr != null) {
            return getFacebookEventBundle("property", optionStr, value);
        } else {
            return null;
        }
    }

    /**
     * The name is the bare action, not joined with the descriptor, and the value goes under the
     * descriptor key instead of METADATA, so getBundleValue returns null for these events. The
     * bundle is always created, so toString and getBundleValue can rely on it.
     */
    private FacebookEvent getFacebookEventBundle(String action, String name, String property) {
        FacebookEvent event = new FacebookEvent();
        event.name = action;
        Bundle bundle = new Bundle();
        if (name != null && property != null) {
            bundle.putString(name, property);
        }
        event.bundle = bundle;
        return event;
    }

    /**
     * Builds every non-property event, naming it action + "_" + label; for example, "lifecycle"
     * and "open_bg" give "lifecycle_open_bg". A fresh Bundle is attached even without metadata, so
     * no returned event has a null bundle.
     */
    private FacebookEvent getFacebookEvent(String action, String label, String metadata) {
        FacebookEvent event = new FacebookEvent();
        event.name = action + "_" + label;
        Bundle bundle = new Bundle();
        if (metadata != null) {
            bundle.putString(FacebookEvent.METADATA, metadata);
        }
        event.bundle = bundle;
        return event;
    }

    /**
     * Each lookup here returns the table value, or null for an unknown or null id, which the map
     * methods treat as not tracked. They are protected, so a subclass can change one mapping by
     * overriding one method.
     */
    protected String getViewOptionDescriptor(String option) {
        String descriptor = viewDescriptorsMap.get(option);
        //noinspection ConstantConditions
        return (descriptor == null ? null : descriptor);
    }

    protected String getOpenOptionDescriptor(String option) {
        String descriptor = openDescriptorsMap.get(option);
        //noinspection ConstantConditions
        return (descriptor == null ? null : descriptor);
    }

    protected String getCheckOptionDescriptor(String option) {
        String descriptor = checkDescriptorsMap.get(option);
        //noinspection ConstantConditions
        return (descriptor == null ? null : descriptor);
    }

    protected String getLongClickOptionDescriptor(String option) {
        String descriptor = longClickDescriptorsMap.get(option);
        //noinspection ConstantConditions
        return (descriptor == null ? null : descriptor);
    }

    protected String getClickoutOptionDescriptor(String option) {
        String descriptor = clickoutDescriptorsMap.get(option);
        //noinspection ConstantConditions
        return (descriptor == null ? null : descriptor);
    }

    protected String getUpdateOptionDescriptor(String option) {
        String descriptor = updateDescriptorsMap.get(option);
        //noinspection ConstantConditions
        return (descriptor == null ? null : descriptor);
    }

    protected String getClickOptionDescriptor(String option) {
        String descriptor = clickDescriptorsMap.get(option);
        //noinspection ConstantConditions
        return (descriptor == null ? null : descriptor);
    }

    protected String getLifecycleOptionDescriptor(String option) {
        String descriptor = lifecycleDescriptorsMap.get(option);
        //noinspection ConstantConditions
        return (descriptor == null ? null : descriptor);
    }

    /**
     * Returns the Bundle key for a property id, or null, in which case mapProperty returns null.
     */
    protected String getPropertyOptionDescriptor(String option) {
        String descriptor = propertyDescriptorsMap.get(option);
        //noinspection ConstantConditions
        return (descriptor == null ? null : descriptor);
    }
}
