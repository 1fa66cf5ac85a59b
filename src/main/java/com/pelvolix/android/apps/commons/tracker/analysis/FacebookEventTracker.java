/*
 * Sends tracking calls to Facebook App Events. Each event method writes a debug line, asks the
 * EventMapper to turn key, screen and metadata into a FacebookEvent, and passes that event's name
 * and bundle to the AppEventsLogger; property calls go to Facebook user properties instead. A null
 * result from the mapper drops the call without any error. Short overloads delegate to the full
 * ones, so such a call writes two debug lines.
 */
package com.pelvolix.android.apps.commons.tracker.analysis;

import android.support.annotation.Nullable;
import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.pelvolix.android.apps.commons.tracker.analysis.mappers.EventMapper;
import com.pelvolix.android.apps.commons.tracker.analysis.mappers.FacebookEvent;

public class FacebookEventTracker implements EventTracker {

    private static final String TAG = "FacebookTrakker";

    /**
     * The logger is fixed at construction; the mapper field is not final, so subclasses can
     * replace it.
     */
    protected final AppEventsLogger logger;
    protected EventMapper<FacebookEvent> mapper;

    public FacebookEventTracker(AppEventsLogger logger, EventMapper<FacebookEvent> mapper) {
        this.logger = logger;
        this.mapper = mapper;
    }

    @Override
    public void view(String option) {
        Log.d(TAG, "View " + option);
        // view passes null metadata here, unlike the short open, clickout, update and click forms
        // below, which pass "", so the mapper receives both.
        view(option, null);
    }

    @Override
    public void view(String viewEnum, String metadata) {
        Log.d(TAG, "View " + viewEnum);
        sendFacebookEvent(mapper.mapView(viewEnum, metadata));
    }

    @Override
    public void open(String fromScreen, String toOption) {
        Log.d(TAG, "Open " + fromScreen + "  " + toOption);
        open(fromScreen, toOption, "");
    }

    @Override
    public void open(String fromScreen, String openEnum, String metadata) {
        Log.d(TAG, "Open " + fromScreen + "  " + openEnum);
        sendFacebookEvent(mapper.mapOpen(fromScreen, openEnum, metadata));
    }

    @Override
    public void check(String fromScreen, String option, boolean check) {
        Log.d(TAG, "Check " + fromScreen + "  " + option);
        // The boolean goes only to the mapper; the debug line shows fromScreen and option but not
        // the state.
        sendFacebookEvent(mapper.mapCheck(fromScreen, option, check));
    }

    @Override
    public void longClick(String fromScreen, String option) {
        Log.d(TAG, "Long click " + fromScreen + "  " + option);
        sendFacebookEvent(mapper.mapLongClick(fromScreen, option));
    }

    @Override
    public void clickout(String fromScreen, String clickoutEnum) {
        Log.d(TAG, "Clickout " + fromScreen + "  " + clickoutEnum);
        clickout(fromScreen, clickoutEnum, "");
    }

    @Override
    public void clickout(String fromScreen, String clickoutEnum, String metadata) {
        Log.d(TAG, "Clickout " + fromScreen + "  " + clickoutEnum);
        sendFacebookEvent(mapper.mapClickout(fromScreen, clickoutEnum, metadata));
    }

    @Override
    public void update(String fromScreen, String updateEnum) {
        Log.d(TAG, "Update " + fromScreen + "  " + updateEnum);
        update(fromScreen, updateEnum, "");
    }

    @Override
    public void update(String fromScreen, String updateEnum, String metadata) {
        Log.d(TAG, "Update " + fromScreen + "  " + updateEnum);
        sendFacebookEvent(mapper.mapUpdate(fromScreen, updateEnum, metadata));
    }

    @Override
    public void click(String fromScreen, String clickEnum) {
        Log.d(TAG, "Click " + fromScreen + "  " + clickEnum);
        click(fromScreen, clickEnum, "");
    }

    @Override
    public void click(String fromScreen, String clickEnum, String metadata) {
        Log.d(TAG, "Click " + fromScreen + "  " + clickEnum);
        sendFacebookEvent(mapper.mapClick(fromScreen, clickEnum, metadata));
    }

    @Override
    public void lifecycle(String lifecycle) {
        Log.d(TAG, "Lifecycle " + lifecycle);
        sendFacebookEvent(mapper.mapLifecycle(lifecycle));
    }

    /**
     * Timing calls are accepted and ignored: nothing is logged or sent.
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
        sendFacebookProperty(mapper.mapProperty(propertyEnum, value));
    }

    @Override
    public void unsetProperty(String propertyEnum) {
        // Clearing maps the key with an empty-string value and sends the result like any other
        // property.
        sendFacebookProperty(mapper.mapProperty(propertyEnum, ""));
    }

    protected void sendFacebookEvent(@Nullable FacebookEvent event) {
        if (event != null) {
            // The name and bundle built by the mapper are passed through unchanged.
            logger.logEvent(event.name, event.bundle);
        }
    }

    protected void sendFacebookProperty(@Nullable FacebookEvent event) {
        if (event != null) {
            // This static call sends only the bundle: the event name built by the mapper and the
            // logger field play no part, and the response handed to the callback is not read.
            AppEventsLogger.updateUserProperties(event.bundle, new GraphRequest.Callback() {
                @Override
                public void onCompleted(GraphResponse response) {
                    Log.d("", "");
                }
            });
        }
    }
}
