/*
 * Starts the app's shared services, holds the dagger object graph, and tracks whether the app is
 * in the foreground so it can report lifecycle events. onCreate initialises the Facebook SDK, asks
 * the subclass to build the graph, then starts the push registration service. The public
 * onActivity* methods take no part in the platform's callbacks by themselves and must be called
 * for each activity. Start and stop calls keep a counter of visible activities, and a zero count
 * means the app is in the background. Pause and resume timestamps decide when the stored "origin"
 * preference is cleared. The injected tracker and preferences stay null until something injects
 * this instance.
 */
package com.pelvolix.android.apps.commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushRegistrationIntentService;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseDeepLinkActivity;
import com.pelvolix.android.apps.commons.ui.activities.BasePushActivity;
import com.pelvolix.android.apps.commons.ui.activities.SplashActivity;

import dagger.ObjectGraph;

import javax.inject.Inject;

public abstract class BaseApplication extends MultiDexApplication implements Injector {

    /**
     * Gap limit between pause and resume: paused at 10000 ms and resumed at 11500 ms gives 1500 >
     * 1000, so origin is cleared; resumed at 10800 ms keeps it.
     */
    private static final long MAX_DELTA_MILLIS = 1000L;
    private static final String ORIGIN_TYPE_NONE = "";
    /**
     * Static and set when the class loads, so the first resume is measured against class-load time
     * rather than a real pause.
     */
    protected static long activityPausedInstant = System.currentTimeMillis();
    protected ObjectGraph applicationGraph;

    @Inject
    EventTracker eventTracker;

    @Inject
    Preferences preferences;

    /**
     * Number of started activities not yet stopped; zero is treated as background, including
     * before the first activity starts.
     */
    private int backgroundCounter = 0;
    /**
     * Set only by onActivityStopped, so it records whether the last stop left no activity visible;
     * onActivityStarted reads it to detect a return.
     */
    private boolean isBackground = false;

    /**
     * The cast throws ClassCastException if the application context is not a BaseApplication.
     */
    public static BaseApplication getInstance(Context context) {
        return (BaseApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);
        // The subclass must assign applicationGraph here; inject does nothing until it has.
        onCreateObjectGraph();
        getApplicationContext().startService(new Intent(getApplicationContext(), PushRegistrationIntentService.class));
    }

    @Override
    public void inject(Object object) {
        // Calls made before the graph exists, or with null, are silently ignored.
        if (object != null && applicationGraph != null) {
            applicationGraph.inject(object);
        }
   }

    public ObjectGraph getApplicationGraph() {
        return applicationGraph;
    }

    public void onActivityCreated(Activity activity){
        // Fires only while the counter is still zero, so it must run before onActivityStarted for
        // the same activity; at most one event is sent, tested in the order push, deep link,
        // splash.
        if(isAppInBackground() && activity instanceof BasePushActivity)
            eventTracker.lifecycle("lifecycle.open_push");
        else if (isAppInBackground() && activity instanceof BaseDeepLinkActivity)
            eventTracker.lifecycle("lifecycle.open_deeplink");
        else if (isAppInBackground() && activity instanceof SplashActivity)
            eventTracker.lifecycle("lifecycle.open_closed");
    }

    public void onActivityDestroyed(Activity activity){
        // Reports a close only after every activity has been stopped.
        if(isAppInBackground())
            eventTracker.lifecycle("lifecycle.close_app");
    }

    public void onActivityResumed() {
        Adjust.onResume();
        long activityResumedInstant = System.currentTimeMillis();
        // Clear the stored origin when the app comes back after a pause longer than the threshold
        if (activityResumedInstant - activityPausedInstant > MAX_DELTA_MILLIS) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putString("origin", ORIGIN_TYPE_NONE);
            editor.commit();
        }
    }

    public void onActivityPaused() {
        Adjust.onPause();
        activityPausedInstant = System.currentTimeMillis();
    }

    public void onActivityStopped() {
        // Example: two activities started gives 2; one stops gives 1 and stays foreground; the
        // last stops gives 0, marks background and clears the tracking id.
        backgroundCounter--;
        isBackground = backgroundCounter == 0;
        if(isAppInBackground())
            preferences.set("tracking_id", null);
    }

    public void onActivityStarted() {
        backgroundCounter++;
        // The first activity to show after all were stopped brings the app back from the background.
        if(isBackground && backgroundCounter == 1)
            eventTracker.lifecycle("lifecycle.open_bg");
    }

    private boolean isAppInBackground() {
        return backgroundCounter == 0;
    }

    /**
     * Implementations build the graph and store it in applicationGraph; recreateObjectGraph reruns
     * this, replacing the graph that inject uses.
     */
    protected abstract void onCreateObjectGraph();

    public void recreateObjectGraph() {
        onCreateObjectGraph();
    }

    /**
     * Forwards each activity's resume and pause to the Facebook app-events logger; the other
     * callbacks do nothing.
     */
    public static final class BaseActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            AppEventsLogger.deactivateApp(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AppEventsLogger.activateApp(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

    }
}
