/*
 * Abstract map screen that shows home ads as markers over a Google Map and lets the user draw a
 * search area or save the search. onCreate wires the views, the injected controllers and a mono-
 * or dual-panel ad presenter, chosen by whether the layout has an ads slider. The map arrives
 * asynchronously through MapAsyncCallback, and googleMap stays null until setGoogleMap runs.
 * setGoogleMap installs the map listeners and starts the first load. After that, every camera
 * change goes through loadDefault, which asks mapPresenter for ads in the drawn or visible bounds
 * only when zoom is at least 11 and markers are allowed. mapPresenter reports back through the
 * MapViewer callbacks, which filter the results to the drawn area and update markers, panel and
 * counter. Subclasses supply setupBasicActionBar.
 */
package es.garlebex.and.pelvolix.ui.activities;

import android.Manifest;
import android.animation.Animator;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.Bounds;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.adapters.AdsSliderAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.HtmlFragmentDialog;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.widgets.AdsSlider;
import com.pelvolix.android.apps.commons.ui.widgets.DoubleButton;
import com.pelvolix.android.apps.commons.utils.CustomLatLng;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.controllers.AreaDrawerController;
import es.garlebex.and.pelvolix.ui.activities.map.LocationChangeListener;
import es.garlebex.and.pelvolix.ui.activities.map.MapAccessor;
import es.garlebex.and.pelvolix.ui.activities.map.MapAsyncCallback;
import es.garlebex.and.pelvolix.ui.adapters.HomesAdsListAdapter;
import es.garlebex.and.pelvolix.ui.adapters.ToolbarHomesTypeAdapter;
import es.garlebex.and.pelvolix.ui.fragments.LocationDialogFragment;
import es.garlebex.and.pelvolix.ui.presenters.map.DualPanelPresenter;
import es.garlebex.and.pelvolix.ui.presenters.map.MapMarkersController;
import es.garlebex.and.pelvolix.ui.presenters.map.MapPanelListener;
import es.garlebex.and.pelvolix.ui.presenters.map.MapPoisController;
import es.garlebex.and.pelvolix.ui.presenters.map.MapPresenter;
import es.garlebex.and.pelvolix.ui.presenters.map.MonoPanelPresenter;
import es.garlebex.and.pelvolix.ui.viewers.MapViewer;
import es.garlebex.and.pelvolix.ui.widgets.MapSaveSearchView;
import es.garlebex.and.pelvolix.utils.BoundsUtil;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public abstract class MapActivity extends BaseCommonActivity implements MapViewer, AreaDrawerController.OnDrawActionsListener,
        GoogleMap.OnCameraChangeListener, MapPanelListener, MapAccessor, LocationDialogFragment.OnLocationDialogListener {

    /**
     * loadDefault compares the camera zoom against this bound. A zoom of 10.5 shows the
     * zoom-too-far text and loads nothing, while 11.0 or more loads ads.
     */
    private static final int MIN_ZOOM_LEVEL_TO_GET_ADS = 11;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinner)
    Spinner navigationSpinner;
    @BindView(R.id.tv_total_ads)
    TextView totalAdsTextView;
    @BindView(R.id.v_root)
    View rootView;
    @BindView(R.id.ib_draw)
    ImageView drawImageButton;
    @BindView(R.id.ib_location)
    ImageView locationImageView;
    @BindView(R.id.bottom_buttons_container)
    DoubleButton bottomButtonsContainer;
    @BindView(R.id.save_name_container)
    MapSaveSearchView saveSearchContainer;
    @BindView(R.id.save_mask)
    View saveMask;
    /**
     * Nullable because some layouts lack it, and isDualPanel treats a missing slider as the
     * dual-panel layout.
     */
    @Nullable @BindView(R.id.ads_slider)
    AdsSlider adSlider;
    @Nullable @BindView(R.id.pager_container)
    View pagerContainer;

    /**
     * The injected fields are assigned by MapActivity$$InjectAdapter.injectMembers. onCreate uses
     * several of them, so injection has to have happened by then.
     */
    @Inject
    UnitConverter unitConverter;
    @Inject
    MapPresenter mapPresenter;
    @Inject
    AreaDrawerController drawerController;
    @Inject
    MapMarkersController markersController;
    @Inject
    MapPoisController poisController;
    @Inject
    GeocoderController geocoderController;
    @Inject
    AdsSliderAdapter adsSliderAdapter;
    @Inject
    HomesAdsListAdapter adsListAdapter;
    /**
     * Null until the map arrives asynchronously. Click listeners, loadDefault and addMarker check
     * for null, but most camera and drawer helpers dereference it directly and so assume the map
     * is ready.
     */
    private GoogleMap googleMap;
    /**
     * Set once in onCreate to MonoPanelPresenter or DualPanelPresenter, and used by every ad,
     * search and click path afterwards.
     */
    private MapAdPanelController mapPanelController;
    private ToolbarHomesTypeAdapter homesTypeAdapter;

    private static final String LOCATION_DIALOG_FRAGMENT_TAG = "location_dialog_ragment";

    /**
     * Read when the map is set up. Starts true, as the presenter's flag does: this flavour asked
     * for location at the splash and the map does not ask again, so no callback may come; the
     * permission checks in setupGoogleMap still decide.
     */
    private boolean permissionLocationAllow = true;

    public AreaDrawerController getDrawerController() {
        return drawerController;
    }

    /**
     * Targets the flavoured concrete subclass. The "query" extra key must match the one
     * initLoadData reads, where it takes priority over every other source.
     */
    public static Intent getSearchIntent(Context context, HomesQuery homesQuery) {
        Intent intent = new Intent(context, MapFlavoredActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("query", homesQuery);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * NEW_TASK together with CLEAR_TASK starts the map as the only activity of a fresh task. The
     * extra key must match the one initLoadData checks second.
     */
    public static Intent getIntentForPushNotification(Context context, PushNotificationData pushNotificationData) {
        Intent intent = new Intent(context, MapFlavoredActivity.class);
        intent.putExtra("push_notification_data", pushNotificationData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No data is loaded here. Loading waits for setGoogleMap, because loadDefault does nothing
        // while googleMap is null.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_map);

        setSupportActionBar(toolbar);

        initializeActionBar();
        initializeMapFragment();
        initListener();

        // The choice follows the inflated layout: a phone-style layout with ads_slider gets the
        // slider presenter, and otherwise the list-based dual panel is used.
        if(!isDualPanel()) {
            mapPanelController = new MonoPanelPresenter(this, adSlider, adsSliderAdapter, this);
        } else {
            mapPanelController = new DualPanelPresenter(rootView ,adsListAdapter, this);
        }

        totalAdsTextView.setText(getString(R.string.map_dialog_loading));
        eventsTracker.view("view.map");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so that initLoadData reads the new extras. Without it, getIntent
        // would still return the intent that first created the activity.
        setIntent(intent);
        initLoadData();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The filters screen's request code with RESULT_OK reloads the current area as a user move;
        // any other result is ignored.
        if (CommonBaseNavigator.REQUEST_CODE_FILTERS == requestCode && RESULT_OK == resultCode) {
            loadDefault(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.map, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The filter item only makes sense after a load. Its icon reflects whether filters are
        // active, and invalidateOptionsMenu after each successful load re-runs this method.
        if(mapPresenter.hasLoads()) {
            MenuItem filterMenuItem = menu.findItem(R.id.menu_filters);
            if (filterMenuItem != null) {
                if (mapPresenter.hasFilters()) {
                    filterMenuItem.setIcon(R.drawable.vector_ic_filter_on);
                } else {
                    filterMenuItem.setIcon(R.drawable.vector_ic_filter_off);
                }
            }
        }
        if(!mapPresenter.hasLoads()) {
            menu.removeItem(R.id.menu_filters);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consume;
        switch (item.getItemId()) {
            case R.id.menu_search:
                showSearchLocationDialog();
                consume = true;
                break;
            case R.id.menu_filters:
                mapPresenter.openFilters();
                consume = true;
                break;
            default:
                consume = super.onOptionsItemSelected(item);
                break;
        }
        return consume;
    }

    @Override protected void onStart() {
        super.onStart();
        mapPresenter.start();
    }

    @Override protected void onStop() {
        super.onStop();
        mapPresenter.stop();
    }

    /**
     * The my-location layer may only be switched off when both permissions are held. Otherwise
     * only the deprecated location listener is detached, which drops the map's reference to this
     * activity.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        mapPresenter.destroy();

        if (googleMap != null && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED)) {
            googleMap.setMyLocationEnabled(false);
        } else if (googleMap != null) {
            //noinspection deprecation
            googleMap.setOnMyLocationChangeListener(null);
        }
    }

    protected void initializeActionBar() {
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);

        homesTypeAdapter = new ToolbarHomesTypeAdapter(this, R.layout.toolbar_spinner_item_actionbar);
        navigationSpinner.setAdapter(homesTypeAdapter);
        // Changing the home type saves the choice, resets the panel, removes ads, selection and
        // POIs, and then reloads the area as a user move.
        navigationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int itemPosition, long id) {
                homesTypeAdapter.selectAndSaveHomeTypeAt(itemPosition);
                mapPanelController.homeTypeChange();
                clearMap();
                loadDefault(true);
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void initListener() {
        // The presenter gets this activity as its viewer before any map exists. Its callbacks are
        // therefore guarded by isAllowingMarkers and the googleMap null checks.
        mapPresenter.init(this);
        // Drawing happens on the fl_draw_area overlay. The controller reports points, shapes and
        // mode changes back through the OnDrawActionsListener methods below.
        drawerController.setAreaLayout((FrameLayout) findViewById(R.id.fl_draw_area));
        drawerController.setOnDrawActionsListener(this);
        drawImageButton.setOnClickListener(drawClickListener);
        locationImageView.setOnClickListener(locationClickListener);
        bottomButtonsContainer.setOnButtonClickListener(doubleButtonListener);
        saveSearchContainer.init(this);
        saveSearchContainer.setOnSaveSearchListener(saveSearchListener);
    }

    private void initializeMapFragment() {
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.f_map);
        // The map is delivered later through MapAsyncCallback, which is given this activity. Until
        // that happens, googleMap stays null.
        mapFragment.getMapAsync(new MapAsyncCallback(this));
    }

    private void showSearchLocationDialog() {
        LocationDialogFragment locationDialogFragment = LocationDialogFragment.newInstance();
        locationDialogFragment.show(getFragmentManager(), LOCATION_DIALOG_FRAGMENT_TAG);
    }

    /**
     * Source priority: a recent-search query first, then push notification data, and otherwise the
     * current camera area as a user move.
     */
    private void initLoadData() {
        if (getIntent().hasExtra("query")) {
            HomesQuery query = (HomesQuery) getIntent().getSerializableExtra("query");
            loadFromRecentSearch(query);
        } else if (getIntent().hasExtra("push_notification_data")) {
            loadFromPushNotification((PushNotificationData) getIntent().getParcelableExtra("push_notification_data"));
        } else {
            loadDefault(true);
        }
    }

    private void loadFromRecentSearch(HomesQuery query) {
        mapPresenter.loadFromRecentSearch(query);
    }

    private void loadFromPushNotification(PushNotificationData data) {
        mapPresenter.loadFromPushNotification(data);
    }

    /**
     * Does nothing without a map. Below zoom 11 it only shows a hint. At zoom 11 or more, and only
     * while no drawing is in progress and the save-search view is hidden, it loads ads for
     * getBounds and POIs around the camera target.
     */
    private void loadDefault(boolean isUserMove) {
        if (googleMap != null) {
            if (googleMap.getCameraPosition().zoom < MIN_ZOOM_LEVEL_TO_GET_ADS) {
                onInvalidZoom(R.string.zoomTooFarText);
            } else {
                if (isAllowingMarkers()) {
                    mapPresenter.load(getBounds(), isUserMove);
                    poisController.loadPois(getPosition());
                }
            }
        }
    }

    /**
     * Order matters here: listeners and padding are set first, then the presenter places the
     * initial camera, and only then is the first load started from the intent.
     */
    public void setGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
        setupGoogleMap();
        mapPresenter.initMapLocation();
        initLoadData();
    }

    private void setupGoogleMap() {
        // The my-location layer is enabled only while the flag is set and both permissions are
        // granted.
        if (permissionLocationAllow && ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED))) {
            googleMap.setMyLocationEnabled(true);
        }
        // Bottom padding of 48 dp, converted to pixels, shifts the map's controls and its camera
        // centre up by that amount.
        googleMap.setPadding(0, 0, 0, unitConverter.dpToPx(48));
        if (googleMap.getUiSettings() != null) {
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        }
        //noinspection deprecation
        googleMap.setOnMyLocationChangeListener(new LocationChangeListener(this));
        googleMap.setOnCameraChangeListener(this);
        // POI markers get first claim on a click. Otherwise a list position of -1 means the marker
        // is not an ad, and returning false lets the map apply its default marker behaviour.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override public boolean onMarkerClick(Marker marker) {
                boolean consume = true;
                if(!poisController.consumeMarkerClick(marker)){
                    int position = markersController.getListPositionByMarker(marker);
                    if (position != -1) {
                        markersController.updateSelectedMarker(marker.getPosition());
                        showAd(position, marker);
                    } else {
                        consume = false;
                    }
                }
                return consume;
            }
        });
        // A tap on empty map lets the panel react and drops the highlighted ad marker.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mapPanelController.mapClick();
                markersController.removeSelectedMarker(true);
            }
        });
        // Info windows can also belong to markers with no ad, in which case the lookup returns
        // null and the click is ignored.
        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                HomesAd homesAd = markersController.getAdByMarker(marker);
                if (homesAd != null) {
                    onAdOpen(homesAd);
                }
            }
        });
        //noinspection deprecation
        googleMap.setOnMyLocationChangeListener(new LocationChangeListener(this));
        // In dual-panel mode the markers controller supplies the info window content shown on
        // marker taps.
        if(isDualPanel()){
            googleMap.setInfoWindowAdapter(markersController.getInfoWindowAdapter());
        }
    }

    @Override public Polygon onDrawArea(PolygonOptions options) {
        return googleMap.addPolygon(options);
    }

    /**
     * Converts a touch point from the drawing overlay to a map coordinate using the current
     * projection, so the drawn outline follows the camera at the moment of drawing.
     */
    @Override public LatLng onAddPolyline(Point point) {
        return googleMap.getProjection().fromScreenLocation(point);
    }

    @Override public Polyline onDrawLine(PolylineOptions options) {
        return googleMap.addPolyline(options);
    }

    /**
     * Returns null when the map is not ready or while drawing or saving a search. Callers must
     * accept a missing marker.
     */
    @Override @Nullable public Marker addMarker(MarkerOptions option) {
        return googleMap != null && isAllowingMarkers() ? googleMap.addMarker(option) : null;
    }

    @Override public int getMapType() {
        return googleMap.getMapType();
    }

    @Override public void setMapType(int mapType) {
        googleMap.setMapType(mapType);
    }

    /**
     * A drawn area takes precedence. Only when the drawer has none are the map's visible bounds
     * used, as computed by the panel controller from the projection.
     */
    @Override public LatLngBounds getBounds() {
        LatLngBounds bounds = getDrawnBounds();
        if (bounds == null) {
            bounds = getMapBounds();
        }
        return bounds;
    }

    @Nullable
    public LatLngBounds getDrawnBounds() {
        return drawerController.getBounds();
    }

    public LatLngBounds getMapBounds() {
        return mapPanelController.getBounds(googleMap.getProjection());
    }

    @Override public LatLng getPosition() {
        return googleMap.getCameraPosition().target;
    }

    /**
     * False while an area is being drawn or the save-search view is on screen. The same check
     * gates loading, incoming results, status texts and new markers.
     */
    @Override public boolean isAllowingMarkers() {
        return !drawerController.isDrawing() && !saveSearchContainer.isShown();
    }

    @Override
    public void moveCamera(double lat, double lng) {
        // Zoom 14 is the default for coordinate-only moves.
        moveCamera(lat, lng, 14);
    }

    @Override
    public void moveCamera(double lat, double lng, float zoom) {
        LatLng ll = new LatLng(lat, lng);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, zoom));
    }

    @Override public void moveCamera(LatLngBounds bounds) {
        // Uses 1 px of padding around the bounds.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 1));
    }

    @Override
    public void animateCamera(double lat, double lng) {
        // Keeps the current zoom, so only the target moves.
        animateCamera(lat, lng, googleMap.getCameraPosition().zoom);
    }

    @Override
    public void animateCamera(double lat, double lng, float zoom) {
        LatLng ll = new LatLng(lat, lng);
        // The target is shifted 45 px up on screen before centring, so the given point ends up 45
        // px below the centre. For example, a target projected at (540, 900) makes the camera
        // centre on the coordinate under (540, 855). The offset is measured at the current zoom,
        // so it is exact only when the zoom stays the same.
        Point mappoint = googleMap.getProjection().toScreenLocation(ll);
        mappoint.set(mappoint.x, mappoint.y - 45);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(googleMap.getProjection().fromScreenLocation(mappoint), zoom));
    }

    @Override public void animateCamera(LatLngBounds bounds) {
        // Padding 0 fits the bounds to the map edges.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
    }

    @Override public void onDrawModeChanged(AreaDrawerController.DrawMode drawMode) {
        switch (drawMode) {
            case NONE:
                drawImageButton.setImageResource(R.drawable.ic_draw);
                break;
            case DRAW_ENABLED:
                // Entering draw mode removes ads, selection and POIs, so the user draws on a clear
                // map.
                clearMap();
                drawImageButton.setImageResource(R.drawable.ic_draw_on);
                break;
            case DRAWN:
                drawImageButton.setImageResource(R.drawable.ic_draw_cancel);
                break;
        }
    }

    @Override public void onFinishDraw() {
        drawImageButton.setImageResource(R.drawable.ic_draw_cancel);
        // Loads with the drawn polygon's bounds, because getBounds prefers them. This is not
        // counted as a user move.
        loadDefault(false);
    }

    @Override public void onResetDraw() {
        drawImageButton.setImageResource(R.drawable.ic_draw);
        // Existing ad markers are removed before reloading the full visible area.
        clearAds();
        loadDefault(false);
    }

    @Override public void onAdsLoadingSuccess(List<HomesAd> ads, int totalCount) {
        // Results that arrive while drawing or saving are dropped entirely.
        if (isAllowingMarkers()) {
            clearAds();
            // The server returns ads for a rectangle, and adsInArea narrows them to the drawn
            // shape. For example, 30 returned ads with 12 inside the polygon and a total of 250
            // show "12" and "250" in the counter.
            List<HomesAd> adsInArea = drawerController.adsInArea(ads);
            mapPanelController.updateAds(adsInArea);
            markersController.addMarkers(adsInArea);
            String total = String.format(getString(R.string.map_number_results), String.valueOf(adsInArea.size()), String.valueOf(totalCount));
            totalAdsTextView.setText(total);
            // Lets onPrepareOptionsMenu add the filter item and update its icon now that a load
            // exists.
            invalidateOptionsMenu();
        }
    }

    @Override
    public void onAdsLoadingFailure(int errorResId) {
        if (isAllowingMarkers()) {
            totalAdsTextView.setText(errorResId);
        }
    }

    @Override
    public void onAdsLoading(int resId) {
        if (isAllowingMarkers()) {
            totalAdsTextView.setText(resId);
        }
    }

    @Override
    public void onInvalidZoom(int resId) {
        if (isAllowingMarkers()) {
            totalAdsTextView.setText(resId);
        }
    }

    @RequiresPermission(allOf = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    @Override public void onLocationPermissionAllowed() {
        permissionLocationAllow = true;
        // The layer is enabled when either permission is granted here, whereas setupGoogleMap
        // requires both.
        if (googleMap != null && ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED))) {
            googleMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onMapResize() {
        // The visible area has changed size, so ads are fetched again for the new bounds.
        loadDefault(false);
    }

    @Override
    public void onAdSelected(HomesAd ad) {
        LatLng position = new LatLng(ad.getLatitude(), ad.getLongitude());
        markersController.updateSelectedMarker(position);
    }

    @Override
    public void onAdOpen(HomesAd ad) {
        onAdSelected(ad);
        // The zoom is rounded for tracking, so 13.6 is reported as "zoom-14".
        eventsTracker.clickout("screen.map", "clickout.serp", "zoom-" + Integer.toString(Math.round(googleMap.getCameraPosition().zoom)));
        mapPresenter.openDetail(ad);
    }

    @Override
    public void animateToLocation(LatLng latLng, float zoom) {
        animateCamera(latLng.latitude, latLng.longitude, zoom);
    }

    @Override
    public void moveToLocation(LatLng latLng, float zoom) {
        moveCamera(latLng.latitude, latLng.longitude, zoom);
    }

    @Override public void animateToBounds(Bounds bounds) {
        // Converts the API's bounds type to map bounds before animating with zero padding.
        LatLngBounds latLngBounds = BoundsUtil.toLatLngBounds(bounds);
        animateCamera(latLngBounds);
    }

    @Override public void showLocationFailInfo() {
        // The snackbar's action opens the permissions explanation dialog.
        Snackbar.make(rootView, R.string.permissions_denied, Snackbar.LENGTH_LONG)
                .setActionTextColor(getResources().getColor(R.color.logo_orange))
                .setAction(R.string.permissions_learn_more, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        HtmlFragmentDialog
                                .newInstanceForPermissions()
                                .show(getFragmentManager(), HtmlFragmentDialog.TAG);
                    }
                })
                .show();
    }

    @Override public void onCameraChange(CameraPosition cameraPosition) {
        // Fires for every camera change, including the ones from animateCamera and moveCamera.
        // Each change records the new target and triggers a load, subject to the zoom and marker
        // checks.
        mapPresenter.updateLastLocation(cameraPosition.target);
        loadDefault(false);
    }

    @Override
    public void onLocationDialogPositiveClick(DialogFragment dialog, String locationText) {
        // The geocoded point is animated to at the current zoom, using the 45 px downward offset
        // of animateCamera.
        RxUtils.run(geocoderController.getLatLongFromAddress(locationText), new Action1<CustomLatLng>() {
            @Override
            public void call(CustomLatLng latLng) {
                animateCamera(latLng.lat, latLng.lng);
            }
        });
    }

    public void userLocationChange(Location location){
        mapPresenter.updateUserLocation(location);
    }

    private boolean isDualPanel(){
        // A layout without the slider is treated as the dual-panel one.
        return adSlider == null;
    }

    private void showAd(int clickedIndex, Marker clickedMarker) {
        // The panel controller gets the click first. When it returns false, the marker's info
        // window opens and the camera centres on it.
        if(!mapPanelController.markerClick(clickedIndex)) {
            markersController.showInfo(clickedMarker);
            animateCamera(clickedMarker.getPosition().latitude, clickedMarker.getPosition().longitude);
        }
    }

    /**
     * clearMap removes POIs and the selected marker as well, while clearAds only removes ad
     * markers and panel contents.
     */
    private void clearMap() {
        clearAds();
        markersController.removeSelectedMarker(true);
        clearPois();
    }

    private void clearAds() {
        markersController.removeMarkers();
        mapPanelController.clear();
    }

    private void clearPois() {
        poisController.removeAllPois();
    }

    private void resetBearingAndTiltOfMap() {
        // Keeps the target and zoom and resets bearing and tilt to 0, so the saved area is shown
        // north-up and flat.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(googleMap.getCameraPosition().target)
                .zoom(googleMap.getCameraPosition().zoom)
                .bearing(0) // North
                .tilt(0) // Higher values means more 3D
                .build();
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    private void hideFABs() {
        // Both buttons slide 80 dp to the right, and the draw button starts 100 ms later.
        locationImageView.animate().translationX(unitConverter.dpToPx(80));
        drawImageButton.animate().translationX(unitConverter.dpToPx(80)).setStartDelay(100);
    }

    private void showFABs() {
        locationImageView.animate().translationX(0);
        drawImageButton.animate().translationX(0);

    }

    private void hideBottomBar() {
        // Slides the bar down by its own height, moving it off its resting position.
        bottomButtonsContainer.animate().translationY(bottomButtonsContainer.getHeight());
    }

    private void showBottomBar() {
        bottomButtonsContainer.animate().translationY(0);
    }

    public void enableSaveSearchState() {
        // The drawn area is framed first, while the drawer still reports it as drawn, and only
        // then is the drawing cancelled.
        if (drawerController.isDrawn()) {
            moveCamera(getDrawnBounds());
        }
        hideFABs();
        drawerController.cancelDraw();
        totalAdsTextView.setText(R.string.button_save_search);
        // The listener is set before every slide because the view's animator keeps the last
        // listener. Enable and disable each install their own, so the matching callbacks fire.
        saveSearchContainer.animate().setListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {
                saveSearchContainer.reset();
                // Making the save view visible makes isAllowingMarkers false, so loads and results
                // are ignored while the user names the search.
                saveSearchContainer.setVisibility(View.VISIBLE);
                mapPanelController.startSearch();
            }

            @Override public void onAnimationEnd(Animator animation) {
                saveMask.setVisibility(View.VISIBLE);
            }

            @Override public void onAnimationCancel(Animator animation) {
                // not used
            }

            @Override public void onAnimationRepeat(Animator animation) {
                // not used
            }
        }).translationY(0);

        if (googleMap != null && googleMap.getUiSettings() != null) {
            // Rotation and tilt are locked so the saved view stays north-up and flat.
            googleMap.getUiSettings().setRotateGesturesEnabled(false);
            googleMap.getUiSettings().setTiltGesturesEnabled(false);
        }
        clearMap();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.button_save_search);
        actionBar.setDisplayShowTitleEnabled(true);
        // The type spinner is hidden and a title is shown instead. disableSaveSearchState hands
        // the bar back to the subclass through setupBasicActionBar.
        navigationSpinner.setVisibility(View.GONE);
        invalidateOptionsMenu();
        resetBearingAndTiltOfMap();
    }

    public void disableSaveSearchState() {
        showFABs();
        saveSearchContainer.animate().setListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {
                saveMask.setVisibility(View.INVISIBLE);
            }

            @Override public void onAnimationEnd(Animator animation) {
                saveSearchContainer.setVisibility(View.INVISIBLE);
                mapPanelController.endSearch();

                // Runs after the view is invisible, when markers are allowed again, so this reload
                // is not ignored.
                loadDefault(false);
            }

            @Override public void onAnimationCancel(Animator animation) {
                // not used
            }

            @Override public void onAnimationRepeat(Animator animation) {
                // not used
            }
        }).translationY(saveSearchContainer.getHeight());

        if (googleMap != null && googleMap.getUiSettings() != null) {
            googleMap.getUiSettings().setRotateGesturesEnabled(true);
            googleMap.getUiSettings().setTiltGesturesEnabled(true);
        }

        ActionBar actionBar = getSupportActionBar();
        setupBasicActionBar(actionBar);
    }

    @Override
    public void showSlider() {
        hideFABs();
        hideBottomBar();
        // Only slides in when the pager is displaced, animating its y back to its layout top.
        if (pagerContainer != null && pagerContainer.getTranslationY() != 0) {
            pagerContainer.setVisibility(View.VISIBLE);
            pagerContainer.animate().y(pagerContainer.getTop());
        }
    }

    @Override public void hideSlider() {
        showFABs();
        showBottomBar();
        if (pagerContainer != null) {
            // Moves the pager down by its own height so it sits just below its layout position.
            pagerContainer.animate().y(pagerContainer.getTop() + pagerContainer.getHeight());
        }
    }

    @Override public void updateTypeSelector() {
        if (homesTypeAdapter != null) {
            homesTypeAdapter.update();
            // Syncs the spinner with the type the adapter has saved.
            navigationSpinner.setSelection(homesTypeAdapter.getSelecetedHomeTypePosition());
        }
    }

    private View.OnClickListener drawClickListener = new View.OnClickListener() {
        @Override public void onClick(View view) {
            // Taps are ignored until the map exists, because drawing needs a projection to add
            // shapes.
            if (googleMap != null) {
                drawerController.changeMode();
            }
        }
    };

    private View.OnClickListener locationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (googleMap != null) {
                mapPresenter.goToUserLocation();
            }
        }
    };

    private DoubleButton.OnButtonClickListener doubleButtonListener = new DoubleButton.OnButtonClickListener() {
        @Override public void onLeft() {
            if (googleMap != null) {
                // Left button: local information around the camera target. Right button: enter
                // save-search mode.
                poisController.localInfoClicked(googleMap.getCameraPosition().target);
            }
        }

        @Override public void onRight() {
            if (googleMap != null) {
                enableSaveSearchState();
            }
        }
    };

    private MapSaveSearchView.OnSaveSearchListener saveSearchListener = new MapSaveSearchView.OnSaveSearchListener() {
        @Override
        public void onDone() {
            disableSaveSearchState();
        }
    };

    /**
     * Called when save-search mode ends, to restore the subclass's own action bar setup.
     */
    protected abstract void setupBasicActionBar(ActionBar actionBar);

    /**
     * Contract the panel presenters fulfil. getBounds gives the usable map area from a projection,
     * and markerClick returns true when the panel itself handled the ad at that list position.
     */
    public interface MapAdPanelController {
        LatLngBounds getBounds(Projection projection);
        void clear();
        void updateAds(List<HomesAd> ads);
        boolean markerClick(int position);
        void startSearch();
        void endSearch();
        void homeTypeChange();
        void mapClick();
    }

}
