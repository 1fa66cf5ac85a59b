/*
 * Turns tracker inputs, given as prefixed string ids such as "screen.home" or "click.call", into
 * AnalyticsEvent objects with a category, an action, a label and, for timings, a time. Each map
 * method except mapProperty looks up its string arguments in static tables through the protected
 * get* lookups. It builds an event only when those lookups succeed and, for timings, the interval
 * is positive; otherwise it returns null, so callers must treat null as "nothing to send". The
 * screen table supplies the category for most kinds. View, lifecycle and timing events take it
 * instead from the view table, the fixed string "lifecycle" or the timing-zone table.
 */
package com.pelvolix.android.apps.commons.tracker.analysis.mappers;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEventMapper implements EventMapper<AnalyticsEvent> {
    /**
     * Keys carry the "screen." prefix and are matched against the fromScreen argument, and values
     * become the event category. Passing a "view.*" id as fromScreen therefore misses here, and
     * the map method returns null.
     */
    private static final Map<String, String> fromScreenDescriptorMap = new HashMap<>();

    /**
     * Used only by mapView, where the value is the category, so a view event's category comes from
     * the view id alone, with no source screen.
     */
    private static final Map<String, String> viewDescriptorsMap = new HashMap<>();

    /**
     * These tables are written only in the static block and afterwards only read, each by its own
     * get*Descriptor method.
     */
    private static final Map<String, String> openDescriptorsMap = new HashMap<>();
    private static final Map<String, String> checkDescriptorsMap = new HashMap<>();
    private static final Map<String, String> longClickDescriptorsMap = new HashMap<>();
    private static final Map<String, String> clickoutDescriptorsMap = new HashMap<>();
    private static final Map<String, String> updateDescriptorsMap = new HashMap<>();
    private static final Map<String, String> lifecycleDescriptorsMap = new HashMap<>();
    private static final Map<String, String> clickDescriptorsMap = new HashMap<>();
    /**
     * Timing zone ids map to the event category; for example, "timing.zone.serp" becomes
     * "load-ads".
     */
    private static final Map<String, String> timingCategoryDescriptorsMap = new HashMap<>();
    /**
     * Timing name ids map to the action. A miss here does not drop the event, because
     * getTimingNameDescriptor falls back to the raw id.
     */
    private static final Map<String, String> timingNameDescriptorsMap = new HashMap<>();

    static {
        // Runs once at class initialization, before any map method can read the tables. A new
        // tracked id needs a put here, or its map method returns null for it without any error.
        fromScreenDescriptorMap.put("screen.onboarding_location", "onboarding_location");
        fromScreenDescriptorMap.put("screen.home", "index");
        fromScreenDescriptorMap.put("screen.serp", "search-results");
        fromScreenDescriptorMap.put("screen.favorites", "favorites");
        fromScreenDescriptorMap.put("screen.favorite_detail", "detail");
        fromScreenDescriptorMap.put("screen.adpage", "adpage");
        fromScreenDescriptorMap.put("screen.webview", "detail-web-source");
        fromScreenDescriptorMap.put("screen.recent_searches", "recent-searches");
        fromScreenDescriptorMap.put("screen.settings", "settings");
        fromScreenDescriptorMap.put("screen.feedback", "feedback");
        fromScreenDescriptorMap.put("screen.requestinfo", "request-info");
        fromScreenDescriptorMap.put("screen.push", "push_notification");
        fromScreenDescriptorMap.put("screen.rate_dialog", "rate-dialog");
        fromScreenDescriptorMap.put("screen.report", "report-dialog");
        fromScreenDescriptorMap.put("screen.homescreen", "homescreen");

        viewDescriptorsMap.put("view.onboarding_location", "onboarding_location");
        viewDescriptorsMap.put("view.home", "index");
        viewDescriptorsMap.put("view.serp", "search-results");
        viewDescriptorsMap.put("view.favorites", "favorites");
        viewDescriptorsMap.put("view.adpage", "adpage");
        viewDescriptorsMap.put("view.webview", "detail-web-source");
        viewDescriptorsMap.put("view.recent_searches", "recent-searches");
        viewDescriptorsMap.put("view.settings", "settings");
        viewDescriptorsMap.put("view.feedback", "feedback");
        viewDescriptorsMap.put("view.filters", "filters");
        viewDescriptorsMap.put("view.rating", "rating");
        viewDescriptorsMap.put("view.homescreen", "homescreen");
        viewDescriptorsMap.put("view.search_form", "search-form");
        viewDescriptorsMap.put("view.favorites_empty", "favorites-empty");
        viewDescriptorsMap.put("view.searches_empty", "searches-empty");

        // Values become the action of open events, paired with the category of the source screen.
        openDescriptorsMap.put("open.favorites", "open-search");
        openDescriptorsMap.put("open.recent_search", "open-recent-search");
        openDescriptorsMap.put("open.push_search", "view-search-push");

        clickoutDescriptorsMap.put("clickout.serp", "serp");
        clickoutDescriptorsMap.put("clickout.related", "related");

        // Lifecycle values become the action under the fixed category "lifecycle".
        lifecycleDescriptorsMap.put("lifecycle.close_app", "close");
        lifecycleDescriptorsMap.put("lifecycle.open_bg", "open-bg");
        lifecycleDescriptorsMap.put("lifecycle.open_closed", "open-closed");
        lifecycleDescriptorsMap.put("lifecycle.open_deeplink", "open-deeplink");
        lifecycleDescriptorsMap.put("lifecycle.open_push", "open-push");

        // Click values become the action, while the source screen supplies the category and the
        // metadata supplies the label.
        clickDescriptorsMap.put("click.call", "call");
        clickDescriptorsMap.put("click.form", "form");
        clickDescriptorsMap.put("click.more_info", "more-info");
        clickDescriptorsMap.put("click.rate_no_more", "no-more");
        clickDescriptorsMap.put("click.rate_maybe_later", "maybe-later");
        clickDescriptorsMap.put("click.rate_app", "rate");
        clickDescriptorsMap.put("click.search_box", "search-box");
        clickDescriptorsMap.put("click.search_button", "search-button");
        clickDescriptorsMap.put("click.paginate_next", "pag-next");
        clickDescriptorsMap.put("click.paginate_prev", "pag-prev");
        clickDescriptorsMap.put("click.search_empty_searches", "searches_empty");
        clickDescriptorsMap.put("click.search_empty_favorites", "favorites_empty");

        timingCategoryDescriptorsMap.put("timing.zone.serp", "load-ads");
        timingCategoryDescriptorsMap.put("timing.zone.api_request", "api-request");

        timingNameDescriptorsMap.put("timing.last_search", "last-search");
        timingNameDescriptorsMap.put("timing.recent", "recent-search");
        timingNameDescriptorsMap.put("timing.new_search", "new-search");
        timingNameDescriptorsMap.put("timing.push", "push");
    }

    @Override
    public AnalyticsEvent mapView(String option, String metadata) {
        // The view id alone decides the category. For example, mapView("view.serp", null) gives
        // category "search-results", action "" and label "", and an unknown or null option yields
        // null.
        String fromScreenStr = getViewOptionDescriptor(option);
        if (fromScreenStr != null) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.category = fromScreenStr;
            event.action = "";
            // Null metadata becomes an empty label, so no returned event has a null label.
            event.label = metadata == null ? "" : metadata;
            return event;
        }
        return null;
    }

    @Override
    public AnalyticsEvent mapOpen(String fromScreen, String toOption, String metadata) {
        // Both lookups run before the check, and a miss in either one returns null. For example,
        // ("screen.home", "open.recent_search", "q") gives "index" / "open-recent-search" / "q",
        // but "view.home" as fromScreen fails.
        String screenStr = getFromScreenDescriptor(fromScreen);
        String optionStr = getOpenOptionDescriptor(toOption);
        if (screenStr != null && optionStr != null) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.category = screenStr;
            event.action = optionStr;
            event.label = (metadata == null ? "" : metadata);
            return event;
        }
        return null;
    }

    @Override
    public AnalyticsEvent mapCheck(String fromScreen, String option, boolean check) {
        String screenStr = getFromScreenDescriptor(fromScreen);
        String optionStr = getCheckOptionDescriptor(option);
        if (screenStr != null && optionStr != null) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.category = screenStr;
            event.action = optionStr;
            // The boolean is reported as the label text "enabled" or "disabled".
            event.label = (check ? "enabled" : "disabled");
            return event;
        }
        return null;
    }

    @Override
    public AnalyticsEvent mapLongClick(String fromScreen, String option) {
        String screenStr = getFromScreenDescriptor(fromScreen);
        String optionStr = getLongClickOptionDescriptor(option);
        if (screenStr != null && optionStr != null) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.category = screenStr;
            // Long clicks use a fixed action and move the option descriptor into the label, unlike
            // the other screen-based events, where the option becomes the action.
            event.action = "long-click";
            event.label = optionStr;
            return event;
        }
        return null;
    }

    @Override
    public AnalyticsEvent mapClickout(String fromScreen, String option, String metadata) {
        String screenStr = getFromScreenDescriptor(fromScreen);
        String optionStr = getClickoutOptionDescriptor(option);
        if (screenStr != null && optionStr != null) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.category = screenStr;
            event.action = optionStr;
            event.label = (metadata == null ? "" : metadata);
            return event;
        }
        return null;
    }

    @Override
    public AnalyticsEvent mapUpdate(String fromScreen, String option, String metadata) {
        String screenStr = getFromScreenDescriptor(fromScreen);
        String optionStr = getUpdateOptionDescriptor(option);
        if (screenStr != null && optionStr != null) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.category = screenStr;
            event.action = optionStr;
            event.label = (metadata == null ? "" : metadata);
            return event;
        }
        return null;
    }

    @Override
    public AnalyticsEvent mapClick(String fromScreen, String option, String metadata) {
        String screenStr = getFromScreenDescriptor(fromScreen);
        String optionStr = getClickOptionDescriptor(option);
        // Has the same shape as mapClickout and mapUpdate. For example, ("screen.serp",
        // "click.paginate_next", "2") gives category "search-results", action "pag-next" and label
        // "2".
        if (screenStr != null && optionStr != null) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.category = screenStr;
            event.action = optionStr;
            event.label = (metadata == null ? "" : metadata);
            return event;
        }
        return null;
    }

    @Override
    public AnalyticsEvent mapLifecycle(String lifecycle) {
        // Lifecycle events need no screen; only the lifecycle id has to be known.
        String optionStr = getLifecycleOptionDescriptor(lifecycle);
        if (optionStr != null) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.category = "lifecycle";
            event.action = optionStr;
            event.label = "";
            return event;
        }
        return null;
    }

    @Override
    public AnalyticsEvent mapTiming(String timingZone, String timingName, long interval) {
        String category = getTimingCategoryDescriptor(timingZone);
        // For unknown names getTimingNameDescriptor returns the raw id, so this is null only when
        // timingName itself is null.
        String name = getTimingNameDescriptor(timingName);
        // Intervals of zero or less are dropped. For example, ("timing.zone.serp",
        // "timing.recent", 1200) gives "load-ads" / "recent-search" with time 1200,
        // ("timing.zone.api_request", "custom", 5) keeps "custom" as the action, and an interval
        // of 0 returns null.
        if (category != null && name != null && interval > 0) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.category = category;
            event.action = name;
            event.label = "";
            // time is set only here; the other map methods leave it untouched.
            event.time = interval;
            return event;
        }
        return null;
    }

    @Override
    public AnalyticsEvent mapProperty(String property, String value) {
        // Properties have no analytics form here, so every call returns null whatever the input.
        return null;
    }

    /**
     * Returns the category for a "screen.*" id, or null when the id is absent. HashMap.get accepts
     * a null key, so a null fromScreen also yields null instead of throwing.
     */
    protected String getFromScreenDescriptor(String fromScreen) {
        String descriptor = fromScreenDescriptorMap.get(fromScreen);
        //noinspection ConstantConditions
        return (descriptor == null ? null : descriptor);
    }

    /**
     * Each get*Descriptor here is a plain table lookup that returns null on a miss, which the
     * calling map method treats as not tracked. They are protected, so a subclass can change one
     * mapping by overriding one method.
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

    protected String getTimingCategoryDescriptor(String option) {
        String descriptor = timingCategoryDescriptorsMap.get(option);
        //noinspection ConstantConditions
        return (descriptor == null ? null : descriptor);
    }

    // Unmapped timing names are passed through unchanged
    protected String getTimingNameDescriptor(String option) {
        String descriptor = timingNameDescriptorsMap.get(option);
        // A miss returns the option itself, so only a null option gives null back.
        return (descriptor == null ? option : descriptor);
    }
}
