/*
 * Binds the app-wide objects of the sale flavour into a Dagger 1 object graph: app settings, crash
 * and attribution trackers, the typed database adapter, the ad, search and favorite controllers, a
 * private preferences file, Picasso and a location-enabled GoogleApiClient. Several bindings only
 * forward one key to another, so a raw or unqualified request lands on the same object as the
 * typed or qualified one. Singleton bindings give one instance per graph, while unscoped ones run
 * their method on every injection. The module is partial, so the application context, Preferences,
 * ApiRequestManager, Gson, Bus and GsonConverter have to be supplied by the rest of the graph.
 */
package es.garlebex.and.pelvolix.injections;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Pair;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesFavoritesResponse;
import com.pelvolix.android.apps.commons.api.pojos.homes.home.HomesHomeFormResponse;
import com.pelvolix.android.apps.commons.business.persistence.Persister;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.controller.sync.BestTimeFavoritesSyncService;
import com.pelvolix.android.apps.commons.controller.sync.FavoritesPullPushSync;
import com.pelvolix.android.apps.commons.controller.sync.FavoritesSync;
import com.pelvolix.android.apps.commons.controller.sync.ImmediateFavoritesSyncService;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.googlecloudmessaging.DeferredNotificationService;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PelvolixNotification;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushIntentService;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushRegistrationIntentService;
import com.pelvolix.android.apps.commons.injections.ForApplicationContext;
import com.pelvolix.android.apps.commons.injections.ForHomeFormPersistence;
import com.pelvolix.android.apps.commons.listener.NetworkChangeReceiver;
import com.pelvolix.android.apps.commons.tracker.KeysLogger;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionManagerTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.Module;
import dagger.Provides;

import es.garlebex.and.pelvolix.BuildConfig;
import es.garlebex.and.pelvolix.HomesApp;
import es.garlebex.and.pelvolix.business.persistence.HomeFormPersister;
import es.garlebex.and.pelvolix.controllers.HomesAdController;
import es.garlebex.and.pelvolix.controllers.HomesSearchesController;
import es.garlebex.and.pelvolix.controllers.reengage.BestTimeReEngageFeedbackService;
import es.garlebex.and.pelvolix.controllers.reengage.BestTimeReEngageService;
import es.garlebex.and.pelvolix.database.HomesDbAdapter;
import es.garlebex.and.pelvolix.notification.HomesSaleNotification;
import es.garlebex.and.pelvolix.tracker.CrashLyticsKeyLogger;
import es.garlebex.and.pelvolix.tracker.CrashlyticsCrashTracker;

import com.google.gson.Gson;

import javax.inject.Singleton;

import retrofit.converter.GsonConverter;

/**
 * The app-level bindings of the sale flavour that the shared modules leave open. The service
 * and attribution tokens of the published app are not part of this code, so they stay empty: the
 * attribution SDKs then record nothing.
 */
@Module(
        injects = {
                HomesApp.class,
                PushIntentService.class,
                PushRegistrationIntentService.class,
                DeferredNotificationService.class,
                ImmediateFavoritesSyncService.class,
                BestTimeFavoritesSyncService.class,
                BestTimeReEngageService.class,
                BestTimeReEngageFeedbackService.class,
                NetworkChangeReceiver.class
        },
        complete = false,
        library = true
)
public class HomesModule {

    @Provides @Singleton
    PelvolixApp providePelvolixApp() {
        // The arguments are positional and their meaning is fixed by the constructor's signature,
        // so any reordering has to follow that signature exactly.
        return new PelvolixApp("1", "homes", "homes", "", Color.rgb(0x1E, 0x6F, 0xB8), "2", "",
                new Pair<>("", ""), PelvolixApp.AppType.HOMESSALE, "afs_homes", "", "");
    }

    // Maps the unqualified Context key onto the application context, so a class that asks for a
    // plain Context gets that one and not an activity. It can stay unscoped because it only
    // forwards an object the graph already holds.
    @Provides
    Context provideContext(@ForApplicationContext Context context) {
        return context;
    }

    // Created lazily on first request and then kept for the life of the graph; it takes no
    // dependencies.
    @Provides @Singleton
    CrashTracker provideCrashTracker() {
        return new CrashlyticsCrashTracker();
    }

    @Provides @Singleton
    KeysLogger provideKeysLogger() {
        return new CrashLyticsKeyLogger();
    }

    @Provides @Singleton
    AttributionTracker provideAttributionTracker(@ForApplicationContext Context context,
            Preferences preferences) {
        // BuildConfig.DEBUG is passed through, so the tracker gets true in debug builds and false
        // in release builds.
        return new AttributionManagerTracker(context, preferences, "", "", "", BuildConfig.DEBUG);
    }

    // Exposes the singleton under the typed key DbAdapter<HomesAd, HomesQuery>. HomesDbAdapter
    // itself is obtained from the graph, so it needs its own binding or an @Inject constructor.
    @Provides @Singleton
    DbAdapter<HomesAd, HomesQuery> provideHomesDbAdapter(HomesDbAdapter dbAdapter) {
        return dbAdapter;
    }

    // Raw-type alias of the typed binding above. It is unscoped, but it only returns the singleton
    // it receives, so SearchesController and the favorites classes all work on one adapter
    // instance.
    @Provides
    DbAdapter provideDbAdapter(DbAdapter<HomesAd, HomesQuery> dbAdapter) {
        return dbAdapter;
    }

    /** Unscoped: each owner (a presenter, the filters screen) destroys its own controller. */
    @Provides
    AdController provideAdController(HomesAdController adController) {
        return adController;
    }

    @Provides @Singleton
    SearchesController provideSearchesController(DbAdapter dbAdapter,
            ApiRequestManager requestManager, Gson gson, Bus bus, Preferences preferences) {
        // Takes the raw DbAdapter key, which resolves through provideDbAdapter to the shared typed
        // adapter.
        return new HomesSearchesController(dbAdapter, requestManager, gson, bus, preferences);
    }

    @Provides @Singleton
    FavoritesSync provideFavoritesSync(DbAdapter<HomesAd, HomesQuery> dbAdapter,
            ApiRequestManager requestManager, GsonConverter converter) {
        // One FavoritesSync per graph. FavoriteController receives this same instance, so both use
        // one sync object. The response class is handed over together with the GsonConverter.
        return new FavoritesPullPushSync<>(dbAdapter, requestManager, converter,
                HomesFavoritesResponse.class);
    }

    @Provides @Singleton
    FavoriteController provideFavoriteController(@ForApplicationContext Context context,
            DbAdapter<HomesAd, HomesQuery> dbAdapter, ApiRequestManager requestManager,
            FavoritesSync favoritesSync) {
        return new FavoriteController<>(context, dbAdapter, requestManager, favoritesSync);
    }

    @Provides @Singleton
    ResultsCache provideResultsCache(AdController adController, Bus bus) {
        // ResultsCache is a singleton while AdController is unscoped, so the cache gets its own
        // HomesAdController. That controller is created when the cache is first requested, is kept
        // for the life of the graph, and is separate from the ones presenters receive.
        return new ResultsCache(adController, bus);
    }

    @Provides @Singleton @ForHomeFormPersistence
    SharedPreferences provideHomeFormPreferences(@ForApplicationContext Context context) {
        // The qualifier keeps this binding apart from any unqualified SharedPreferences key. The
        // file is named home_form and opened with MODE_PRIVATE, which makes it readable only by
        // this app.
        return context.getSharedPreferences("home_form", Context.MODE_PRIVATE);
    }

    @Provides
    Persister<HomesHomeFormResponse> provideHomeFormPersister(HomeFormPersister persister) {
        return persister;
    }

    @Provides @Singleton
    PelvolixNotification providePelvolixNotification(HomesSaleNotification notification) {
        return notification;
    }

    @Provides @Singleton
    Picasso providePicasso(@ForApplicationContext Context context) {
        // Picasso.with returns the library's process-wide instance, so the singleton scope does
        // not create a second image cache.
        return Picasso.with(context);
    }

    @Provides @Singleton
    GoogleApiClient provideGoogleApiClient(@ForApplicationContext Context context) {
        // The client is built but not connected. Callers must call connect() and wait for the
        // connection before they use the location APIs, and because the client is a singleton, its
        // connection state is shared by all of them.
        return new GoogleApiClient.Builder(context).addApi(LocationServices.API).build();
    }
}
