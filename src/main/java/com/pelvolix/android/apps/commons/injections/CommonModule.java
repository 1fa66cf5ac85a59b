/*
 * Declares how the common layer's shared services are built for a Dagger object graph, most of
 * them as singletons. The services are an event bus that delivers posts on the main thread,
 * remote-config-backed test and country-config services, country and configuration controllers,
 * push registration, an NTP time helper and the messaging client. Several providers take each
 * other's products: RemoteConfigProvider feeds TestsPlatform and CountryConfigs, and
 * ConfController and TestsPlatform feed the interceptor handed to CountryController. Parameters
 * such as Preferences, ApiRequestManager and the qualified application Context are bound elsewhere
 * in the graph, which complete = false permits.
 */
package com.pelvolix.android.apps.commons.injections;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.TestsPersistener;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.ConfController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.controller.CountryControllerImpl;
import com.pelvolix.android.apps.commons.controller.PushRegistrationController;
import com.pelvolix.android.apps.commons.listener.CountryChangeListener;
import com.pelvolix.android.apps.commons.tracker.KeysLogger;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigsOptions;
import com.pelvolix.android.apps.commons.tracker.abtest.FirebaseCountryConfigs;
import com.pelvolix.android.apps.commons.tracker.abtest.FirebaseRemoteConfigProvider;
import com.pelvolix.android.apps.commons.tracker.abtest.FirebaseRemoteConfigTestsPlatform;
import com.pelvolix.android.apps.commons.tracker.abtest.RemoteConfigProvider;
import com.pelvolix.android.apps.commons.tracker.abtest.TestsManager;
import com.pelvolix.android.apps.commons.tracker.abtest.TestsPlatform;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.NtpTimeUtils;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        library = true
)
public class CommonModule {
    @Provides
    @Singleton
    GoogleCloudMessaging providesGoogleCloudMessaging(
            @ForApplicationContext Context applicationContext) {
        // The qualifier makes the graph supply the Context bound with @ForApplicationContext.
        return GoogleCloudMessaging.getInstance(applicationContext);
    }


    @Provides
    @Singleton
    Bus provideOttoBus() {
        return new CustomBus();
    }


    /**
     * Bus that always delivers events on the main thread.
     */
    public class CustomBus extends Bus {
        /**
         * The Handler is tied to the main looper when the bus is created, so the bus can be built
         * on any thread and its queued posts still run on the main thread.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override
        public void post(final Object event) {
            // On the main thread the event is delivered at once and synchronously, as a plain Bus
            // would. On any other thread it is queued, so post returns before any subscriber runs,
            // and delivery follows the main thread's message order.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.post(event);
            } else {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // CustomBus.super reaches Bus.post from inside the anonymous Runnable;
                        // calling post here would go back through this override.
                        CustomBus.super.post(event);
                    }
                });
            }
        }
    }

    @Provides
    @Singleton
    RemoteConfigProvider provideRemoteConfigProvider(@ForApplicationContext Context context){
        return new FirebaseRemoteConfigProvider(context);
    }

    @Provides
    @Singleton
    AbTestManager provideAbTestManager(TestsPlatform testsPlatform){
        return new TestsManager(testsPlatform);
    }

    @Provides
    @Singleton
    TestsPlatform provideTestPlatform(Preferences preferences, TestsPersistener testsPersistener,
                                      RemoteConfigProvider remoteConfigProvider){
        return new FirebaseRemoteConfigTestsPlatform(preferences, testsPersistener, remoteConfigProvider);
    }

    @Provides
    @Singleton
    CountryConfigs provideCountryConfigs(Preferences preferences, TestsPersistener testsPersistener,
                                         CountryConfigsOptions countryConfigsOptions,
                                         RemoteConfigProvider remoteConfigProvider){
        return new FirebaseCountryConfigs(preferences, testsPersistener, countryConfigsOptions, remoteConfigProvider);
    }

    @Provides
    CountryController.CountryInterceptor provideCountryControllerInterceptor(
            ConfController confController, TestsPlatform testsPlatform, KeysLogger keysLogger
    ) {
        return new CountryChangeListener(confController, testsPlatform, keysLogger);
    }

    @Provides
    @Singleton
    CountryController provideCountryController(Preferences preferences,
                                               CountryController.CountryInterceptor interceptor) {
        CountryController countryController = new CountryControllerImpl(preferences);
        // The interceptor is attached before the controller is returned, so every user of the
        // singleton sees it already registered.
        countryController.addCountryInterceptor(interceptor);
        return countryController;
    }

    @Provides
    @Singleton
    NtpTimeUtils provideNtpTimeUtils() {
        return new NtpTimeUtils();
    }

    @Provides
    ConfController provideConfController(ApiRequestManager apiRequestManager, Preferences preferences) {
        ConfController mConfController = new ConfController(apiRequestManager);
        // Preferences becomes the configuration listener. Because this provider is unscoped, each
        // injected ConfController is a separate instance with its own listener registration.
        mConfController.setOnConfigurationListener(preferences);
        return mConfController;
    }

    @Provides
    @Singleton
    PushRegistrationController providesPushRegistrationController(
            @ForApplicationContext Context applicationContext, Preferences preferences,
            PelvolixApp pelvolixApp, PackageInfo packageInfo, ApiRequestManager apiRequestManager,
            CrashTracker crashTracker) {
        return new PushRegistrationController(applicationContext, preferences,
                pelvolixApp, packageInfo, apiRequestManager, crashTracker);
    }
}
