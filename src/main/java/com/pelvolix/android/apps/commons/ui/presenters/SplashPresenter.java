/*
 * Drives the splash and onboarding step that settles which country the app works in before moving
 * on. checkRequirementsAndStart pairs pending app-link data with a stored country. If a country is
 * stored, it is applied and the viewer advances. If none is stored, a first-time onboarding asks
 * for location permission and a returning user goes straight to SIM detection. A granted
 * permission leads to a location request with a timeout and then geocoding; denial, timeout or a
 * geocoding error fall back to SIM detection, and if that fails the user gets a manual country
 * dialog. init must come before the other calls, because it creates the subscription set they add
 * to.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.facebook.applinks.AppLinkData;
import com.google.ads.conversiontracking.AdWordsAutomatedUsageReporter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.ConfController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.controller.sync.ImmediateFavoritesSyncService;
import com.pelvolix.android.apps.commons.detector.CountryDetector;
import com.pelvolix.android.apps.commons.events.LocationFoundEvent;
import com.pelvolix.android.apps.commons.exceptions.NoCountryDetectedException;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushRegistrationIntentService;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.google.GoogleLocationService;
import com.pelvolix.android.apps.commons.google.PermissionAuditor;
import com.pelvolix.android.apps.commons.google.PermissionController;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.Analytics;
import com.pelvolix.android.apps.commons.tracker.analysis.AppLinkManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.viewers.SplashViewer;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;

public class SplashPresenter extends EmptyPresenter {

    /**
     * Milliseconds to wait for a location fix before falling back to SIM detection.
     */
    private static final long TIME_LOCATION = 3000;
    /**
     * Tags the timeout runnable so removeCallbacksAndMessages removes only that runnable.
     */
    private static final String TOKEN_LOCATION = "token";
    @Inject @ForActivityContext Context context;
    @Inject CountryController countryController;
    @Inject Preferences preferences;
    @Inject Analytics analytics;
    @Inject AppLinkManager appLinkManager;
    @Inject CountryDetector countryDetector;
    @Inject ConfController configurationController;
    @Inject EventTracker eventTracker;
    @Inject OnBoardStatus onBoardStatus;
    @Inject Bus bus;
    @Inject PermissionReporter permissionReporter;
    @Inject PermissionAuditor permissionAuditor;
    @Inject GoogleLocationService locationService;
    @Inject GeocoderController geocoderController;
    private SplashViewer viewer;
    /**
     * Non-null only while a location request is waiting, which is how onLastLocationFound tells a
     * pending request from a late or unrequested fix.
     */
    private Handler locationHandler;
    /**
     * Holds every running Rx chain so destroy can cancel them all together.
     */
    private CompositeSubscription subscriptions;

    /**
     * Registered in init under the location request code and removed in destroy. It turns the
     * permission result into the next detection step and records which choice the user made.
     */
    private Callback<Void, Void> permissionCallback = new Callback<Void, Void>() {

        @Override public void success(Void object) {
            eventTracker.click("screen.onboarding_location",
                    "click.onboarding_location_gps_accepted");
            getLocation();
        }

        @Override public void fail(Void object) {
            eventTracker.click("screen.onboarding_location",
                    "click.onboarding_location_gps_denied");
            checkSIMCountry();
        }
    };

    public void init(SplashViewer viewer) {
        this.viewer = viewer;
        subscriptions = new CompositeSubscription();
        configurationController.setOnConfigurationListener(preferences);
        eventTracker.view("view.onboarding_location");
        permissionReporter.registerReportObserver(PermissionAuditor.REQUEST_CODE_LOCATION, permissionCallback);
        // Resets the push notification values on every init, so values from an earlier run don't
        // carry into this one.
        cleanValues();
    }

    public void cleanValues() {
        preferences.resetPushNotificationValues();
    }

    public void checkAnalyticsCampaign(Uri uri) {
        if (uri != null) {
            if (uri.getQueryParameter("utm_source") != null) {
                analytics.setCampaign(uri.getPath());
            } else if (uri.getQueryParameter("referrer") != null) {
                analytics.setReferrer(uri.getAuthority());
            }
        }
    }

    public void checkRequirementsAndStart() {
        // An unsubscribed CompositeSubscription, as left by destroy, unsubscribes anything added
        // later straight away, so a fresh one is needed for the chain to run.
        if (subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }

        // zip emits only after both sources have emitted, so the viewer advances only once the
        // app-link lookup and the stored-country check have both finished. An error from either
        // source goes to the error handler.
        subscriptions.add(
                RxUtils.run(Observable.zip(checkAppLinkDataObservable(), checkStoredCountryObservable(),
                        new Func2<AppLinkData, CountryDetector.DetectedCountry, AppLinkData>() {
                            @Override public AppLinkData call(AppLinkData appLinkData, CountryDetector.DetectedCountry detectedCountry) {
                                // Applies the stored country before navigation, so its
                                // configuration update and sync start first.
                                setCountry(detectedCountry.getCountryCode());
                                return appLinkData;
                            }
                        }), new Action1<AppLinkData>() {
                    @Override public void call(AppLinkData appLinkData) {
                        // Null link data means there is no deep link, so the plain next screen is
                        // shown.
                        if (appLinkData != null) {
                            if (viewer != null) {
                                viewer.goToNext(appLinkData);
                            }
                        } else {
                            if (viewer != null) {
                                viewer.goToNext();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        // Only a missing stored country starts detection; isNewOnboard decides
                        // between asking for GPS permission and going straight to SIM detection.
                        if (throwable instanceof NoCountryDetectedException) {

                            if (onBoardStatus.isNewOnboard()) {
                                askForLocationPermission();
                            } else {
                                checkSIMCountry();
                            }
                        } else {
                            // Any other error is rethrown instead of being handled here.
                            throw (RuntimeException) throwable;
                        }
                    }
                }));
    }

    /**
     * Undoes init by cancelling all Rx chains, dropping any pending location timeout and
     * unregistering the permission callback, so a late timeout or permission result can no longer
     * drive the flow.
     */
    @Override public void destroy() {
        super.destroy();
        subscriptions.unsubscribe();
        cleanHandler();
        permissionReporter.unregisterReportObserver(PermissionAuditor.REQUEST_CODE_LOCATION, permissionCallback);
    }

    /**
     * geocode[0], an ISO country code, gives the country's settings key and geocode[1] the
     * locality, then the flow restarts. A geocoding error falls back to SIM detection.
     */
    private void geoCodeLocation(Location location) {
        subscriptions.add(RxUtils.run(geocoderController.getCountryAndCityFromLocation(location),
                new Subscriber<String[]>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {
                        viewer.hideLocationLoading();
                        checkSIMCountry();
                    }

                    @Override public void onNext(String[] geocode) {
                        viewer.hideLocationLoading();
                        setCountry(CountryDetector.toCountryKey(geocode[0]));
                        setLocality(geocode[1]);
                        eventTracker.click("view.onboarding_location",
                                "click.onboarding_location_gps");
                        // Reruns the main flow now that a country has been saved.
                        checkRequirementsAndStart();
                    }
                }));
    }

    private Observable<AppLinkData> checkAppLinkDataObservable() {
        return appLinkManager.getAppLinkData();
    }

    private Observable<CountryDetector.DetectedCountry> checkStoredCountryObservable() {
        return countryDetector.detectStored();
    }

    private Observable<CountryDetector.DetectedCountry> checkSIMCountryObservable() {
        return countryDetector.detect();
    }

    /**
     * On success the SIM country is stored and the main flow restarts. On failure a manual choice
     * is recorded and the user picks a country from the dialog.
     */
    private void checkSIMCountry() {
        subscriptions.add(RxUtils.run(checkSIMCountryObservable(),
                new Action1<CountryDetector.DetectedCountry>() {
                    @Override public void call(CountryDetector.DetectedCountry country) {
                        setCountry(country.getCountryCode());
                        eventTracker.click("view.onboarding_location",
                                "click.onboarding_location_automatic");
                        checkRequirementsAndStart();
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        eventTracker.click("view.onboarding_location",
                                "click.onboarding_location_manual");
                        showCountryDialog();
                    }
                }));
    }

    /**
     * countryCode must be non-null, since equals is called on it. A code equal to the stored
     * "country_code" only refreshes configuration. A different code, including when none is
     * stored, switches the country, restarts push registration, and enables AdWords usage
     * reporting if a remarketing code exists for it. Example: stored "es" with incoming "es" calls
     * update("es"); stored null with incoming "it" takes the full switch path.
     */
    private void setCountry(String countryCode) {
        String currentCountry = preferences.getString("country_code");

        if (countryCode.equals(currentCountry)) {
            configurationController.update(countryCode);
        } else {
            countryController.updateCountry(countryCode);
            // The registration sent as the app started had no country to send.
            context.startService(new Intent(context, PushRegistrationIntentService.class));
            String code = preferences.getAdWordsremarketingCodeId(countryCode);
            if (!TextUtils.isEmpty(code)) {
                AdWordsAutomatedUsageReporter.enableAutomatedUsageReporting(
                        context.getApplicationContext(), code);
            }
        }

        // Runs on both branches, so calling again with the same country still starts a sync.
        startImmediateSyncService();
    }

    private void setLocality(String locality) {
        // The locality is saved under the "capital" key; in this class only the geocoding path
        // sets it.
        preferences.set("capital", locality);
    }

    private void askForLocationPermission() {
        // The user's answer comes back through permissionReporter to permissionCallback.
        permissionAuditor.needGrantPermissions(PermissionAuditor.REQUEST_CODE_LOCATION,
                PermissionController.LOCATION);
    }

    /**
     * Clears any earlier timeout first, so at most one is pending. new Handler() binds to the
     * calling thread's looper. Example: a request at uptime 10 000 ms times out at 13 000 ms
     * unless a fix arrives first.
     */
    private void getLocation() {
        viewer.showLocationLoading();
        cleanHandler();
        locationService.getLocationAsync();
        locationHandler = new Handler();
        locationHandler.postAtTime(getTimeoutLocationRunnable(), TOKEN_LOCATION,
                SystemClock.uptimeMillis() + TIME_LOCATION);
    }

    /**
     * Fallback when no fix arrives in time. Clearing the handler makes onLastLocationFound ignore
     * any fix that arrives later.
     */
    private Runnable getTimeoutLocationRunnable() {
        return new Runnable() {
            @Override public void run() {
                viewer.hideLocationLoading();
                cleanHandler();
                checkSIMCountry();
            }
        };
    }

    /**
     * Does nothing unless a request is pending, so only the first fix after getLocation is
     * geocoded.
     */
    @Subscribe public void onLastLocationFound(LocationFoundEvent event) {
        if (locationHandler != null) {
            locationHandler.removeCallbacksAndMessages(TOKEN_LOCATION);
            locationHandler = null;
            geoCodeLocation(event.location);
        }
    }

    private void startImmediateSyncService() {
        Intent immediateIntent = new Intent(context, ImmediateFavoritesSyncService.class);
        context.startService(immediateIntent);
    }

    /**
     * Last step, reached when SIM detection fails.
     */
    private void showCountryDialog() {
        if (viewer != null) {
            viewer.showCountryDialog();
        }
    }

    /**
     * Does nothing when no timeout is pending.
     */
    private void cleanHandler() {
        if (locationHandler != null) {
            locationHandler.removeCallbacksAndMessages(TOKEN_LOCATION);
            locationHandler = null;
        }
    }
}
