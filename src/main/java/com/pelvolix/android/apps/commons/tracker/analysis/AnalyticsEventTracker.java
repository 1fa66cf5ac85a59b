/*
 * Turns app UI actions into analytics hits. Each EventTracker callback logs a debug line, asks the
 * EventMapper to translate its arguments into an AnalyticsEvent, and passes the result to one of
 * three send helpers, which skip it when the mapper returns null. Views, events and timings go to
 * Analytics.sendView, sendEvent and sendTiming respectively. Start and end timing calls are paired
 * through timingMap by category, so timingStart must come before timingEnd for the same category.
 */
package com.pelvolix.android.apps.commons.tracker.analysis;

import android.support.annotation.Nullable;
import android.util.Log;
import android.util.Pair;

import com.pelvolix.android.apps.commons.tracker.analysis.mappers.AnalyticsEvent;
import com.pelvolix.android.apps.commons.tracker.analysis.mappers.EventMapper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsEventTracker implements EventTracker {

    private static final String TAG = "ATrakker";
    /**
     * Holds the option and the start time, in epoch milliseconds, for each category whose timing
     * is in progress; there is at most one entry per category.
     */
    private Map<String, Pair<String, Long>> timingMap = new HashMap<>();
    protected final Analytics analytics;
    protected EventMapper<AnalyticsEvent> mapper;

    public AnalyticsEventTracker(Analytics analytics, EventMapper<AnalyticsEvent> mapper) {
        this.analytics = analytics;
        this.mapper = mapper;
    }

    @Override
    public void view(String option) {
        Log.d(TAG, "View " + option);
        // This delegates with null metadata, so a single call logs the view twice.
        view(option, null);
    }

    @Override
    public void view(String viewEnum, String metadata) {
        Log.d(TAG, "View " + viewEnum);
        sendAnalyticsView(mapper.mapView(viewEnum, metadata));
    }

    @Override
    public void open(String fromScreen, String toOption) {
        Log.d(TAG, "Open " + fromScreen + "  " + toOption);
        // The short open, clickout, update and click forms pass empty metadata rather than null,
        // unlike view.
        open(fromScreen, toOption, "");
    }

    @Override
    public void open(String fromScreen, String toOption, String metadata) {
        Log.d(TAG, "Open " + fromScreen + "  " + toOption);
        sendAnalyticsEvent(mapper.mapOpen(fromScreen, toOption, metadata));
    }

    @Override
    public void check(String fromScreen, String option, boolean checked) {
        Log.d(TAG, "Check " + fromScreen + "  " + option);
        sendAnalyticsEvent(mapper.mapCheck(fromScreen, option, checked));
    }

    @Override
    public void longClick(String fromScreen, String option) {
        Log.d(TAG, "Long click " + fromScreen + "  " + option);
        sendAnalyticsEvent(mapper.mapLongClick(fromScreen, option));
    }

    @Override
    public void clickout(String fromScreen, String option) {
        Log.d(TAG, "Clickout " + fromScreen + "  " + option);
        clickout(fromScreen, option, "");
    }

    @Override
    public void clickout(String fromScreen, String option, String metadata) {
        Log.d(TAG, "Clickout " + fromScreen + "  " + option);
        sendAnalyticsEvent(mapper.mapClickout(fromScreen, option, metadata));
    }

    @Override
    public void update(String fromScreen, String option) {
        Log.d(TAG, "Update " + fromScreen + "  " + option);
        update(fromScreen, option, "");
    }

    @Override
    public void update(String fromScreen, String option, String metadata) {
        Log.d(TAG, "Update " + fromScreen + "  " + option);
        sendAnalyticsEvent(mapper.mapUpdate(fromScreen, option, metadata));
    }


    @Override
    public void click(String fromScreen, String option) {
        Log.d(TAG, "Click " + fromScreen + "  " + option);
        click(fromScreen, option, "");
    }

    @Override
    public void click(String fromScreen, String option, String metadata) {
        Log.d(TAG, "Click " + fromScreen + "  " + option);
        sendAnalyticsEvent(mapper.mapClick(fromScreen, option, metadata));
    }

    @Override
    public void lifecycle(String option) {
        Log.d(TAG, "Lifecycle " + option);
        sendAnalyticsEvent(mapper.mapLifecycle(option));
    }

    @Override
    public void timingStart(String category, String option) {
        // A second start for the same category replaces the first, so only the latest start time
        // is measured.
        Pair<String, Long> lastTimingData = new Pair<>(option, (new Date()).getTime());
        this.timingMap.put(category, lastTimingData);
    }

    @Override
    public void timingEnd(String category) {
        Pair<String, Long> lastTimingData = this.timingMap.get(category);

        if(lastTimingData != null) {
            // The entry is removed before sending, so a repeated timingEnd without a new start
            // sends nothing.
            this.timingMap.remove(category);
            long interval = ((new Date()).getTime() - lastTimingData.second);

            // For example, a start at 1000 ms and an end at 1350 ms gives 350 ms. A zero or
            // negative interval, as when the clock moves back, is dropped.
            if(interval > 0) {
                Log.d(TAG, "Timing "+ lastTimingData.first +" in -> " + interval + "ms");
                sendAnalyticsTiming(mapper.mapTiming(category, lastTimingData.first, interval));
            }
        }
    }

    @Override
    public void timing(String category, String option, long interval) {
        // The same positive-interval rule as timingEnd applies, but the caller supplies the
        // interval and no start entry is read or removed.
        if(interval > 0) {
            Log.d(TAG, "Timing "+ option +" in -> " + interval + "ms");
            sendAnalyticsTiming(mapper.mapTiming(category, option, interval));
        }
    }

    @Override
    public void property(String strEnum, String value) {

    }

    @Override
    public void unsetProperty(String strEnum) {
        
    }

    protected void sendAnalyticsTiming(@Nullable AnalyticsEvent analyticsEvent) {
        if (analyticsEvent != null) {
            // The event's action field is sent as the timing variable name and its time field as
            // the value.
            analytics.sendTiming(
                    analyticsEvent.category, analyticsEvent.action, analyticsEvent.time);
        }
    }

    protected void sendAnalyticsEvent(@Nullable AnalyticsEvent analyticsEvent) {
        if (analyticsEvent != null) {
            analytics.sendEvent(
                    analyticsEvent.category, analyticsEvent.action, analyticsEvent.label);
        }
    }

    protected void sendAnalyticsView(@Nullable AnalyticsEvent analyticsEvent) {
        if (analyticsEvent != null) {
            // Only the category field becomes the view name; action and label are ignored.
            analytics.sendView(analyticsEvent.category);
        }
    }
}
