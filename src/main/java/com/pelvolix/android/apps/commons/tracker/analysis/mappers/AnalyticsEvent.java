package com.pelvolix.android.apps.commons.tracker.analysis.mappers;

/**
 * A Google Analytics hit: an event's category, action and label, or a timing's time.
 */
public class AnalyticsEvent {

    public String category;
    public String action;
    public String label;
    public long time;

    @Override
    public String toString() {
        return "AnalyticsEvent{category='" + category + "', action='" + action + "', label='" + label
                + "', time=" + time + '}';
    }
}
