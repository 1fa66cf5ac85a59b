/*
 * Sends tracking calls to Firebase Analytics. Event methods write a debug line, map their
 * arguments to a FirebaseEvent through the EventMapper and pass its name and bundle to
 * FirebaseAnalytics.logEvent. Property calls are mapped the same way but become one user property,
 * named by the event and valued by getBundleValue(). A null result from the mapper skips the call,
 * and timing calls do nothing.
 */
package com.pelvolix.android.apps.commons.tracker.analysis;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvolix.android.apps.commons.tracker.analysis.mappers.EventMapper;
import com.pelvolix.android.apps.commons.tracker.analysis.mappers.FirebaseEvent;

public class FirebaseEventTracker implements EventTracker {

    private static final String TAG = "FTrakker";

    protected final FirebaseAnalytics analytics;
    /**
     * Not final, so subclasses can replace the mapper after construction.
     */
    protected EventMapper<FirebaseEvent> mapper;

    public FirebaseEventTracker(FirebaseAnalytics analytics, EventMapper<FirebaseEvent> mapper) {
        this.analytics = analytics;
        this.mapper = mapper;
    }

    @Override
    public void view(String option) {
        Log.d(TAG, "View " + option);
        // Null metadata here, while the other short forms below pass "", so the mapper receives
        // both.
        view(option, null);
    }

    @Override
    public void view(String viewEnum, String metadata) {
        Log.d(TAG, "View " + viewEnum);
        sendAnalyticsEvent(mapper.mapView(viewEnum, metadata));
    }

    @Override
    public void open(String fromScreen, String toOption) {
        Log.d(TAG, "Open " + fromScreen + "  " + toOption);
        // A direct call yields "" metadata, while the same call made through Eventer arrives with
        // null.
        open(fromScreen, toOption, "");
    }

    @Override
    public void open(String fromScreen, String openEnum, String metadata) {
        Log.d(TAG, "Open " + fromScreen + "  " + openEnum);
        sendAnalyticsEvent(mapper.mapOpen(fromScreen, openEnum, metadata));
    }

    @Override
    public void check(String fromScreen, String option, boolean check) {
        Log.d(TAG, "Check " + fromScreen + "  " + option);
        sendAnalyticsEvent(mapper.mapCheck(fromScreen, option, check));
    }

    @Override
    public void longClick(String fromScreen, String option) {
        Log.d(TAG, "Long click " + fromScreen + "  " + option);
        sendAnalyticsEvent(mapper.mapLongClick(fromScreen, option));
    }

    @Override
    public void clickout(String fromScreen, String clickoutEnum) {
        Log.d(TAG, "Clickout " + fromScreen + "  " + clickoutEnum);
        clickout(fromScreen, clickoutEnum, "");
    }

    @Override
    public void clickout(String fromScreen, String clickoutEnum, String metadata) {
        Log.d(TAG, "Clickout " + fromScreen + "  " + clickoutEnum);
        sendAnalyticsEvent(mapper.mapClickout(fromScreen, clickoutEnum, metadata));
    }

    @Override
    public void update(String fromScreen, String updateEnum) {
        Log.d(TAG, "Update " + fromScreen + "  " + updateEnum);
        update(fromScreen, updateEnum, "");
    }

    @Override
    public void update(String fromScreen, String updateEnum, String metadata) {
        Log.d(TAG, "Update " + fromScreen + "  " + updateEnum);
        sendAnalyticsEvent(mapper.mapUpdate(fromScreen, updateEnum, metadata));
    }

    @Override
    public void click(String fromScreen, String clickEnum) {
        Log.d(TAG, "Click " + fromScreen + "  " + clickEnum);
        click(fromScreen, clickEnum, "");
    }

    @Override
    public void click(String fromScreen, String clickEnum, String metadata) {
        Log.d(TAG, "Click " + fromScreen + "  " + clickEnum);
        sendAnalyticsEvent(mapper.mapClick(fromScreen, clickEnum, metadata));
    }

    @Override
    public void lifecycle(String lifecycle) {
        Log.d(TAG, "Lifecycle " + lifecycle);
        sendAnalyticsEvent(mapper.mapLifecycle(lifecycle));
    }

    /**
     * Timing calls are no-ops for this backend.
     */
    @Override
    public void timingStart(String timingZone, String timingAction) {

    }

    @Override
    public void timingEnd(String timingZone) {

    }

    @Override
    public void timing(String timingZone, String timeAction, long interval) {

    }

    @Override
    public void property(String propertyEnum, String value) {
        // Only the value is written to the debug log, not the property key.
        Log.d(TAG, "Property " + value);
        sendAnalyticsProperty(mapper.mapProperty(propertyEnum, value));
    }

    @Override
    public void unsetProperty(String propertyEnum) {
        // Maps with a null value; if getBundleValue() then returns null, setUserProperty removes
        // the property, since Firebase treats a null value as clearing it, unlike the Facebook
        // tracker, which maps "".
        sendAnalyticsProperty(mapper.mapProperty(propertyEnum, null));
    }

    protected void sendAnalyticsEvent(@Nullable FirebaseEvent event) {
        if (event != null) {
            // Name and bundle come straight from the mapper.
            analytics.logEvent(event.name, event.bundle);
        }
    }

    protected void sendAnalyticsProperty(@Nullable FirebaseEvent event) {
        if (event != null) {
            // A user property takes one name and one string value, so only the single value read
            // by getBundleValue() is sent, not the whole bundle.
            analytics.setUserProperty(event.name, event.getBundleValue());
        }
    }
}
