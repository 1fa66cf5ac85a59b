/*
 * Runs the map screen. It keeps the user's last known position, saves and restores the map centre
 * through Preferences, passes ad-load results from MapLoadController to a MapViewer, and sends
 * filter and detail navigation through HomesNavigator. The constructor registers this object as
 * the load listener, so every load outcome arrives through the four listener callbacks, and those
 * callbacks check the viewer for null. start registers the location-permission observer and stop
 * removes it. The doingPrefixedQuery flag blocks viewport loads while a saved-search or push query
 * is running.
 */
package es.garlebex.and.pelvolix.ui.presenters.map;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAdsResponse;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.google.GoogleLocationService;
import com.pelvolix.android.apps.commons.google.PermissionAuditor;
import com.pelvolix.android.apps.commons.google.PermissionController;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter;
import com.pelvolix.android.apps.commons.utils.Callback;

import es.garlebex.and.pelvolix.ui.activities.map.MapLoadController;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.ui.viewers.MapViewer;

import javax.inject.Inject;

public class MapPresenter extends EmptyPresenter implements MapLoadController.LoadAdsListener {

    private GoogleLocationService locationService;
    private PermissionReporter permissionReporter;

    /**
     * Single zoom level used for every camera move and animation this presenter asks for.
     */
    private static final int ZOOM = 14;

    private MapViewer viewer;
    private PermissionAuditor permissionAuditor;
    private MapLoadController loadController;
    private EventTracker eventTracker;
    private HomesNavigator navigator;
    private AttributionTracker attributionTracker;
    private Location userPosition;
    /**
     * The flag starts as true, so goToUserLocation can animate before any permission report
     * arrives. Only permissionCallback changes it.
     */
    private boolean permissionLocationAllow = true;
    /**
     * Observer for the location request code. When permission is granted it sets the flag, asks
     * for a location asynchronously and notifies the viewer if one is attached. When permission is
     * refused it only clears the flag.
     */
    private Callback<Void, Void> permissionCallback = new Callback<Void, Void>() {
        @Override
        public void success(Void object) {
            permissionLocationAllow = true;
            locationService.getLocationAsync();
            if (viewer != null) {
                viewer.onLocationPermissionAllowed();
            }
        }

        @Override
        public void fail(Void object) {
            permissionLocationAllow = false;
        }
    };

    /**
     * Set by loadFromRecentSearch and loadFromPushNotification. It is cleared by the next success,
     * failure or invalid-zoom callback, and while it is set, load ignores viewport requests.
     */
    private boolean doingPrefixedQuery = false;

    private final Preferences preferences;
    private final CountryController countryController;

    @Inject
    public MapPresenter(GoogleLocationService locationService,
            PermissionReporter permissionReporter, PermissionAuditor permissionAuditor,
            MapLoadController loadController, AttributionTracker attributionTracker,
            EventTracker eventTracker, HomesNavigator mapNavigator, Preferences preferences,
            CountryController countryController) {
        this.locationService = locationService;
        this.permissionAuditor = permissionAuditor;
        this.permissionReporter = permissionReporter;
        this.loadController = loadController;
        this.eventTracker = eventTracker;
        this.navigator = mapNavigator;
        this.attributionTracker = attributionTracker;
        // Registration happens in the constructor, so load results can arrive before init or after
        // destroy. That is why every listener callback checks the viewer for null.
        this.loadController.setOnLoadsAdsListener(this);
        this.preferences = preferences;
        this.countryController = countryController;
    }

    public void init(MapViewer mapViewer) {
        this.viewer = mapViewer;
    }

    @Override
    public void start() {
        super.start();
        // start and stop pass the same request code and the same callback instance, so
        // unregistering in stop removes exactly this observer.
        permissionReporter.registerReportObserver(PermissionAuditor.REQUEST_CODE_LOCATION,
                permissionCallback);
        if (!"sale".equals("rent") && !"sale"
                .equals("sale")) {
            permissionAuditor.needGrantPermissions(PermissionAuditor.REQUEST_CODE_LOCATION,
                    PermissionController.LOCATION);
        }
        // Records the map as the entry point under both preference keys each time the screen
        // starts.
        preferences.set("from", "map");
        preferences.set("open_from", "map");
    }

    @Override
    public void stop() {
        permissionReporter.unregisterReportObserver(PermissionAuditor.REQUEST_CODE_LOCATION,
                permissionCallback);
        super.stop();
    }

    @Override
    public void destroy() {
        super.destroy();
        // The viewer is dropped after super.destroy, so later load callbacks skip the view.
        this.viewer = null;
    }

    public void initMapLocation() {
        moveToLastSavedLocation();
    }

    public void updateLastLocation(LatLng latLng) {
        // Only latitude and longitude are copied into the Location before Preferences stores it.
        Location location = new Location("");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        preferences.set(location);
    }

    public void updateUserLocation(Location location) {
        // Only caches the position. goToUserLocation reads it, and nothing in this class fetches
        // it.
        userPosition = location;
    }

    public void goToUserLocation() {
        if (viewer != null) {
            // Both the permission flag and a cached position are needed. For example, if
            // permission is allowed but updateUserLocation was never called, userPosition is null
            // and the viewer shows the failure info.
            if (requestUserLocation() && userPosition != null) {
                animateToUserLocation();
            } else {
                viewer.showLocationFailInfo();
            }
        }
    }

    private void animateToUserLocation() {
        viewer.animateToLocation(new LatLng(userPosition.getLatitude(), userPosition.getLongitude()),
                ZOOM);
    }

    /**
     * Builds the saved centre from the "latitude" and "longitude" preference doubles. What it
     * returns when nothing has been saved depends on Preferences.getDouble.
     */
    private LatLng getCurrentLatLng() {
        double latitude = preferences.getDouble("latitude");
        double longitude = preferences.getDouble("longitude");
        return new LatLng(latitude, longitude);
    }

    private void moveToLastSavedLocation() {
        viewer.moveToLocation(getCurrentLatLng(),ZOOM);

    }

    private void animateToSavedLocation() {
        viewer.animateToLocation(getCurrentLatLng(),ZOOM);
    }

    private boolean requestUserLocation() {
        return permissionLocationAllow;
    }

    @Override
    public void onAdsLoadingSuccess(HomesAdsResponse response) {
        if (viewer != null) {
            viewer.onAdsLoadingSuccess(response.getAds(), response.getTotalAds());
        }
        // The camera animates to the response bounds only when a prefixed query started this load.
        // For example, loadFromRecentSearch leads to a success, the map animates to the bounds,
        // the flag becomes false, and later load calls go through again.
        if(doingPrefixedQuery && viewer != null) {
            viewer.animateToBounds(response.getBounds());
        }
        doingPrefixedQuery = false;
    }

    @Override
    public void onAdsLoadingFailure(int errorResId) {
        if (viewer != null) {
            viewer.onAdsLoadingFailure(errorResId);
        }
        // The flag is cleared on failure too, otherwise load would stay blocked after a failed
        // prefixed query.
        doingPrefixedQuery = false;
    }

    @Override
    public void onAdsLoading(int loadingResId) {
        // This is an intermediate state, so doingPrefixedQuery is left unchanged.
        if (viewer != null) {
            viewer.onAdsLoading(loadingResId);
        }
    }

    @Override
    public void onInvalidZoom(int errorresId) {
        if (viewer != null) {
            viewer.onInvalidZoom(errorresId);
        }
        doingPrefixedQuery = false;
    }

    public void loadFromRecentSearch(HomesQuery query) {
        doingPrefixedQuery = true;
        // The country and homes type are stored before the load starts, and the viewer's type
        // selector is refreshed to show the query's type.
        countryController.updateCountry(query.getCountry());
        preferences.set("homes_type", query.getType().intValue());
        viewer.updateTypeSelector();

        // The northeast corner takes the maximum latitude and longitude, and the southwest corner
        // takes the minimums. LatLngBounds expects southwest first, so latMin 40.3 and latMax 40.5
        // give a southwest latitude of 40.3 and a northeast latitude of 40.5.
        LatLng ne = new LatLng(query.getLatMax(), query.getLongMax());
        LatLng sw = new LatLng(query.getLatMin(), query.getLongMin());
        final LatLngBounds bounds = new LatLngBounds(sw, ne);
        loadController.loadFromSavedSearch(bounds, query);
    }

    public void loadFromPushNotification(PushNotificationData notificationData) {
        doingPrefixedQuery = true;
        loadController.loadFromPushNotification(notificationData);
    }

    public void load(LatLngBounds bounds, boolean createNewSearch) {
        // While a prefixed query is pending, viewport loads are skipped so they cannot replace its
        // results.
        if(!doingPrefixedQuery) {
            loadController.load(bounds, createNewSearch);
        }
    }

    public boolean hasLoads() {
        return loadController.hasLoads();
    }

    public boolean hasFilters() {
        return loadController.hasFilters();
    }

    public void openFilters() {
        // Gives the filters screen the controller's current response.
        navigator.goToFilters(loadController.getResponse());
    }

    public void openDetail(HomesAd ad) {
        // The click-out is tracked with the ad's cpc before navigating to its detail screen.
        attributionTracker.trackClickOutEvent(ad.getCpc());
        navigator.goToDetail(ad);
    }
}
