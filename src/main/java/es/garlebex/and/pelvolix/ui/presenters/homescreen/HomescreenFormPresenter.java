/*
 * Drives the home search form. It fills the viewer with property types, price ranges and the
 * search hint, and turns each filter or text change into a first-page prefetch whose total and
 * ranges are shown back. init must come first because nearly every method uses the viewer it
 * stores. Text changes are debounced on a Timer and moved to the main thread before reaching
 * updateFilters, which type, price and room changes reach directly. Locating goes through the
 * permission auditor: a granted permission starts a location lookup whose bus event is geocoded
 * into a city, and start and destroy add and remove the bus subscription, country interceptor and
 * permission observer.
 */
package es.garlebex.and.pelvolix.ui.presenters.homescreen;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.FiltersRangeFactory;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.events.LocateMeEvent;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.google.PermissionAuditor;
import com.pelvolix.android.apps.commons.google.PermissionController;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.ScreenOrigin;
import com.pelvolix.android.apps.commons.listener.PelvolixLocationListener;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import es.garlebex.and.pelvolix.controllers.HomesRequestMetaData;
import es.garlebex.and.pelvolix.controllers.HomesTypeController;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;
import es.garlebex.and.pelvolix.ui.viewers.homescreen.HomescreenFormViewer;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class HomescreenFormPresenter extends EmptyPresenter {

    @Inject @ForActivityContext Context context;
    @Inject AdController adsController;
    @Inject FiltersService filtersService;
    @Inject Preferences preferences;
    @Inject FiltersRangeFactory filtersRangeFactory;
    @Inject HomesTypeController homesTypeController;
    @Inject Device device;
    @Inject CountryController countryController;
    @Inject EventTracker eventTracker;
    @Inject PermissionAuditor permissionAuditor;
    @Inject PermissionReporter permissionReporter;
    @Inject GeocoderController geocoderController;
    @Inject HomesNavigator navigator;
    @Inject OnBoardStatus onBoardStatus;
    @Inject Bus bus;
    @ScreenOrigin @Inject String screenOrigin;
    @Inject ResultsCache resultsCache;

    /**
     * Quiet time, in milliseconds, that whatChange waits after the last text change before
     * refreshing the filters.
     */
    private final long DELAY = 1000L;
    private HomescreenFormViewer viewer;
    /**
     * Replaced rather than reused in whatChange, because a java.util.Timer accepts no new tasks
     * once cancelled.
     */
    private Timer timer = new Timer();

    public void init(HomescreenFormViewer viewer) {
        this.viewer = viewer;
        // Re-runs updateData whenever the country changes, so types, prices and hint follow the
        // new country; start adds it again and destroy removes it.
        countryController.addCountryInterceptor(countryInterceptor);
        updateData();
    }

    public void searchBoxClick() {
        // The click is logged under the screen origin injected for this presenter.
        eventTracker.click(screenOrigin, "click.search_box");
    }

    /**
     * Returns null when the device is offline, so callers must check before searching. A price of
     * -1 and a room count of 0 or less mean no bound and leave that field unset. For example, what
     * "flat", type 1, minPrice -1, maxPrice 200000 and minRooms 0 yield a query with only what,
     * type and priceMax set.
     */
    public HomesQuery prepareQuery(String what, int type, long minPrice, long maxPrice, int minRooms) {
        HomesQuery query = null;
        if (device.hasInternetConnection()) {
            query = new HomesQuery();
            query.setWhat(what);
            query.setType(type);
            if (minRooms > 0) {
                query.setRoomMin(minRooms);
            }
            if (minPrice != -1) {
                query.setPriceMin(minPrice);
            }
            if (maxPrice != -1) {
                query.setPriceMax(maxPrice);
            }
        }

        return query;
    }

    /**
     * Stores the chosen type so updateData restores it later. Rooms and prices are reset because
     * their valid ranges depend on the type, and updateFilters then fetches new ones.
     */
    public void changeType(int type) {
        preferences.set("homes_type", type);
        viewer.showRooms(isRoomsType(type));
        viewer.resetRooms();
        viewer.resetPrices();
        updateFilters();
    }

    public void filterChange() {
        updateFilters();
    }

    /**
     * Refreshes totals and ranges from the form's current state. Only with non-empty search text
     * and a connection does it ask the ResultsCache for the first results page; otherwise it falls
     * back to the locally known price ranges and clears the total.
     */
    private void updateFilters() {
        String what = viewer.getWhat();
        if (!TextUtils.isEmpty(what) && device.hasInternetConnection()) {
            viewer.loadingTotalResults(true);
            Map<String, String> filters = filtersService.getFiltersAsMap();
            long priceMin = viewer.getPriceMin();
            // Each bound is either written or removed, so a value cleared in the form does not
            // linger in the map from an earlier call; -1 means no price bound and 0 or less means
            // no room bound.
            if (priceMin != -1) {
                filters.put("price_min", String.valueOf(priceMin));
            } else {
                filters.remove("price_min");
            }
            long priceMax = viewer.getPriceMax();
            if (priceMax != -1) {
                filters.put("price_max", String.valueOf(priceMax));
            } else {
                filters.remove("price_max");
            }

            int roomsMin = viewer.getRoomsMin();
            if (roomsMin > 0) {
                filters.put("rooms_min", String.valueOf(roomsMin));
            } else {
                filters.remove("rooms_min");
            }
            preferences.set("open_from", "serp");
            // Page "1" prefetches the first page only.
            HomesRequestMetaData meta = new HomesRequestMetaData(0)
                    .what(viewer.getWhat())
                    .prefetch(true)
                    .filters(filters)
                    .page("1");

            resultsCache.prefetchHome(meta, new ControllerCallback<HomesAdsResponse>() {
                @Override
                public void onSuccess(HomesAdsResponse homesProvider) {
                    super.onSuccess(homesProvider);
                    viewer.updateTotalResults(homesProvider.getTotalAds());

                    List<Long> rooms = homesProvider.getHomesFilters().getHomesRangeFilters().getRooms();

                    // The last entry of the rooms list is treated as the largest allowed count.
                    // For rooms [1, 2, 3, 4], rooms up to 4 are enabled, and a null last entry
                    // enables up to 0.
                    Long maxRooms = rooms.get(rooms.size()-1);

                    int maxAllowedRooms = 0;
                    if (null != maxRooms) {
                        maxAllowedRooms = maxRooms.intValue();
                    }
                    viewer.enableRoomsTill(maxAllowedRooms);

                    List<Long> prices = homesProvider.getHomesFilters().getHomesRangeFilters().getPrice();
                    viewer.updatePrices(prices);
                    viewer.loadingTotalResults(false);
                }

                @Override
                public void onError() {
                    // On failure the total is cleared and the loading indicator stopped, while
                    // rooms and prices keep their current state.
                    super.onError();
                    viewer.cleanTotalResults();
                    viewer.loadingTotalResults(false);
                }
            });

        } else {
            List<Long> list = filtersRangeFactory.getCurrentPrices();
            viewer.updatePrices(list);
            viewer.cleanTotalResults();
        }
    }

    /**
     * Types 1, 2 and 5 show the rooms selector and every other value hides it; for example,
     * changeType(3) leads to showRooms(false).
     */
    private boolean isRoomsType(int type) {
        boolean value = false;
        switch (type) {
            case 1:
            case 2:
            case 5:
                value = true;
        }
        return value;
    }

    public void whatChange(String what) {
        // Each call cancels the pending task and starts a fresh Timer, so updateFilters runs only
        // once typing pauses for DELAY. Changes at 0, 400 and 900 ms lead to one refresh at about
        // 1900 ms.
        timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own background thread, so this hops to the Android
                // main thread before updateFilters touches the viewer.
                Observable.just(true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Boolean>() {
                            @Override public void call(Boolean execute) {
                                updateFilters();
                            }
                        });
            }
        }, DELAY);
    }

    /**
     * Copies an existing query into the form, pushing only fields that are non-null and differ
     * from what the form already shows, while the search text is always set. Filters refresh only
     * when the query has search text.
     */
    public void setHomesQuery(HomesQuery query) {
        viewer.setSearchText(query.getWhat());
        if (query.getType() != null && viewer.getType() != query.getType()) {
            viewer.updateType(query.getType());
            viewer.showRooms(isRoomsType(query.getType()));
        }
        if (query.getPriceMin() != null && viewer.getPriceMin() != query.getPriceMin()) {
            viewer.setPositionForPriceMin(query.getPriceMin());
        }
        if (query.getPriceMax() != null && viewer.getPriceMax() != query.getPriceMax()) {
            viewer.setPositionForPriceMax(query.getPriceMax());
        }
        if (query.getRoomMin() != null && viewer.getRoomsMin() != query.getRoomMin()) {
            viewer.checkViewOnPosition(query.getRoomMin());
        }
        if (query.getWhat() != null) {
            updateFilters();
        }
    }

    /**
     * Reloads everything that depends on the country: the rent and sale type lists, the stored
     * type, local price ranges and the search hint from the cities preference. The stored type
     * goes through changeType, which also resets rooms and prices and may start a prefetch.
     */
    private void updateData() {

        HomesTypeController.HomesTypes homesTypes = homesTypeController.getPropertyHomesTypes();
        viewer.updateTypes(homesTypes.rent, homesTypes.rentNames, homesTypes.sale, homesTypes.saleNames);
        int homesType = preferences.getInt("homes_type");
        changeType(homesType);
        viewer.updateType(homesType);
        viewer.showRooms(isRoomsType(homesType));
        viewer.updatePrices(filtersRangeFactory.getCurrentPrices());
        viewer.setSearchHint(preferences.getString("cities"));
    }

    /**
     * Created when the presenter is built, so it exists before init uses it, and the same instance
     * is used to add and remove it.
     */
    private CountryController.CountryInterceptor countryInterceptor = new CountryController.CountryInterceptor() {
        @Override
        public void onCountryChanged(String s) {
            updateData();
        }
    };

    /**
     * The bus subscription, and with it the Subscribe handlers below, is active only from here
     * until destroy.
     */
    @Override public void start() {
        super.start();
        bus.register(this);
        countryController.addCountryInterceptor(countryInterceptor);
        permissionReporter.registerReportObserver(PermissionAuditor.REQUEST_CODE_LOCATION, permissionCallback);
    }

    @Override public void destroy() {
        // Cancelling the timer first keeps a pending debounced updateFilters from reaching the
        // viewer after teardown; super.destroy runs last, after this presenter's own cleanup.
        timer.cancel();
        bus.unregister(this);
        countryController.removeCountryInterceptor(countryInterceptor);
        permissionReporter.unregisterReportObserver(PermissionAuditor.REQUEST_CODE_LOCATION, permissionCallback);
        super.destroy();
    }

    @Subscribe public void onLocateMeEvent(LocateMeEvent e) {
        // A LocateMeEvent on the bus takes the same path as a direct locateMe call.
        locateMe();
    }

    public void locateMe() {
        // The answer does not come back here. It reaches permissionCallback through the observer
        // registered in start under the same request code, so it is received only between start
        // and destroy.
        permissionAuditor.needGrantPermissions(PermissionAuditor.REQUEST_CODE_LOCATION, PermissionController.LOCATION);
    }

    private Callback<Void, Void> permissionCallback = new Callback<Void, Void>() {
        // On grant it shows the locating indicator and asks Device for a location.
        // onLocationChange and onNoNetworkOrGPS below end that indicator when their bus events
        // arrive.
        @Override public void success(Void r) {
            viewer.showLocatingUser();
            device.findLocation();
        }

        @Override public void fail(Void r) {
            viewer.showPermissionsDenied();
        }
    };

    @Subscribe public void onNoNetworkOrGPS(Device.NoNetworkOrGPSEvent e) {
        viewer.hideLocationgUser();
        viewer.cannotGetLocation();
    }

    @Subscribe public void onLocationChange(PelvolixLocationListener.LocationChangeEvent locationChangeEvent) {
        geocodeLocation(locationChangeEvent.location);
    }

    /**
     * Turns a location into a city or region string for the form. The indicator is hidden whether
     * the lookup completes or fails, and each emitted value replaces the location text.
     */
    private void geocodeLocation(Location location) {
        RxUtils.run(geocoderController.getCityRegionFromLocation(location),
                new Subscriber<String>() {
                    @Override public void onCompleted() {
                        viewer.hideLocationgUser();
                    }
                    @Override public void onError(Throwable e) {
                        viewer.hideLocationgUser();
                    }
                    @Override public void onNext(String address) {
                        viewer.setLocation(address);
                    }
                });
    }

    public void map() {
        navigator.goToMap();
    }

    public void searchPerformed() {
        // The body runs only while onboarding is not completed, so the completion click is tracked
        // and the new_user property unset once; later searches do nothing.
        if(!onBoardStatus.isOnBoardCompleted()){
            eventTracker.click("screen.homescreen", "click.onboarding_completed");
            eventTracker.unsetProperty("property.new_user");
            onBoardStatus.setOnBoardCompleted();
        }
    }
}
