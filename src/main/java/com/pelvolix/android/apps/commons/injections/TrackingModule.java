/*
 * Supplies the tracking objects as graph singletons: a GoogleAnalytics instance, a Tracker built
 * from it with the app's tracking id, and an EventTracker that combines four trackers. The adapter
 * class calls these methods with dependencies it links by key. Changing a parameter here therefore
 * means the adapter's attach, getDependencies and get must change to match.
 */
package com.pelvolix.android.apps.commons.injections;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvolix.android.apps.commons.tracker.TimingApiProfiler;
import com.pelvolix.android.apps.commons.tracker.analysis.Analytics;
import com.pelvolix.android.apps.commons.tracker.analysis.AnalyticsEventTracker;
import com.pelvolix.android.apps.commons.tracker.analysis.AppRateTracker;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.analysis.Eventer;
import com.pelvolix.android.apps.commons.tracker.analysis.FacebookEventTracker;
import com.pelvolix.android.apps.commons.tracker.analysis.FirebaseEventTracker;
import com.pelvolix.android.apps.commons.tracker.analysis.mappers.AnalyticsEventMapper;
import com.pelvolix.android.apps.commons.tracker.analysis.mappers.FacebookEventMapper;
import com.pelvolix.android.apps.commons.tracker.analysis.mappers.FirebaseEventMapper;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets this module use Analytics, PelvolixApp and the qualified Context and
 * SharedPreferences from other modules. library = true means a provision here may go unused
 * without failing graph validation.
 */
@Module(
        injects = {
                TimingApiProfiler.class
        },
        complete = false,
        library = true
)
public class TrackingModule {

    private static final String GLOBAL_TRACKER = "UA-000000-0";

    @Provides
    @Singleton
    GoogleAnalytics provideGoogleAnalytics(@ForApplicationContext Context context) {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        // Hits are dispatched from the local queue every 10 seconds. The setting applies to the
        // shared instance that getInstance returns.
        analytics.setLocalDispatchPeriod(10);
        return analytics;
    }

    @Provides
    @Singleton
    Tracker provideVerticalTracker(GoogleAnalytics analytics, PelvolixApp pelvolixApp) {
        // Builds one tracker for the id held by the app object; because the tracker is a
        // singleton, a later change to that id is not picked up.
        return analytics.newTracker(pelvolixApp.analyticsTrackingId);
    }

    @Provides
    @Singleton
    EventTracker provideEventTracker(@ForApplicationContext Context context,
                                     Analytics analytics,
                                     PelvolixApp trovitapp,
                                     @ForSharedPreferences SharedPreferences preferences) {
        // The composite receives the Facebook, Firebase, Analytics and app-rate trackers in this
        // array order. Each event sink is paired with its own mapper, while the app-rate tracker
        // takes the context and the qualified preferences instead.
        return new Eventer(new EventTracker[]{
                new FacebookEventTracker(
                        AppEventsLogger.newLogger(context),
                        new FacebookEventMapper()
                ),
                new FirebaseEventTracker(
                        FirebaseAnalytics.getInstance(context),
                        new FirebaseEventMapper()
                ),
                new AnalyticsEventTracker(
                        analytics,
                        new AnalyticsEventMapper()
                ),
                new AppRateTracker(
                        context,
                        preferences
                )
        });
    }
}
