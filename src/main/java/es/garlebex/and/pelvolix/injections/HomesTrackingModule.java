/*
 * Supplies tracking objects to Dagger 1: a GoogleAnalytics instance, a Tracker built from it, a
 * combined event tracker and the country configuration options. The Tracker takes the
 * GoogleAnalytics provided here, while Analytics, PelvolixApp and the qualified Context and
 * SharedPreferences come from other modules.
 */
package es.garlebex.and.pelvolix.injections;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvolix.android.apps.commons.injections.ForApplicationContext;
import com.pelvolix.android.apps.commons.injections.ForSharedPreferences;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigsOptions;
import com.pelvolix.android.apps.commons.tracker.analysis.Analytics;
import com.pelvolix.android.apps.commons.tracker.analysis.AnalyticsEventTracker;
import com.pelvolix.android.apps.commons.tracker.analysis.AppRateTracker;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.analysis.Eventer;
import com.pelvolix.android.apps.commons.tracker.analysis.FacebookEventTracker;
import com.pelvolix.android.apps.commons.tracker.analysis.FirebaseEventTracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.Module;
import dagger.Provides;

import es.garlebex.and.pelvolix.tracker.abtest.HomesCountryConfigsOptions;
import es.garlebex.and.pelvolix.tracker.analysis.HomesAnalyticsEventMapper;
import es.garlebex.and.pelvolix.tracker.analysis.HomesFacebookEventMapper;
import es.garlebex.and.pelvolix.tracker.analysis.HomesFirebaseEventMapper;

import javax.inject.Singleton;

/**
 * complete = false lets providers here take Analytics, PelvolixApp and the qualified Context and
 * SharedPreferences from other modules. library = true keeps unused bindings from failing
 * validation.
 */
@Module(library = true, complete = false)
public class HomesTrackingModule {

    /**
     * As a singleton, GoogleAnalytics is configured once per graph with the dispatch setting
     * below.
     */
    @Provides @Singleton
    GoogleAnalytics provideGoogleAnalytics(@ForApplicationContext Context context) {
        GoogleAnalytics gAnalytics = GoogleAnalytics.getInstance(context);
        // Queued hits are dispatched every 10 seconds.
        gAnalytics.setLocalDispatchPeriod(10);
        return gAnalytics;
    }

    /**
     * As a singleton, every injection shares one Tracker for the tracking id held in PelvolixApp.
     */
    @Provides @Singleton
    Tracker provideVerticalTracker(GoogleAnalytics googleAnalytics, PelvolixApp pelvolixApp) {
        return googleAnalytics.newTracker(pelvolixApp.analyticsTrackingId);
    }

    @Provides @Singleton
    EventTracker provideEventTracker(
            Analytics analytics,
            @ForApplicationContext Context context,
            @ForSharedPreferences SharedPreferences preferences) {
        // Four trackers are wrapped in one Eventer in this order: Facebook, Firebase, the injected
        // Analytics, and an app rate tracker given the context and preferences. Each of the first
        // three pairs its tracker with an app-specific event mapper.
        return
            new Eventer(
                    new EventTracker[] {
                         new FacebookEventTracker(
                                 AppEventsLogger.newLogger(context),
                                 new HomesFacebookEventMapper()),

                          new FirebaseEventTracker(
                                  FirebaseAnalytics.getInstance(context),
                                  new HomesFirebaseEventMapper()),

                        new AnalyticsEventTracker(
                                analytics,
                                new HomesAnalyticsEventMapper()),

                        new AppRateTracker(
                                context,
                                preferences)
                    }
            );
    }

    @Provides
    CountryConfigsOptions provideCountryConfigsOptions() {
        return new HomesCountryConfigsOptions();
    }
}
