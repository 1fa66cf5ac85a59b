/*
 * Card showing a small Google map centred on one marker, driven by HomeMapPresenter through the
 * HomeMapDataViewer calls. Building the card inflates its layout, binds views, injects the
 * presenter through the hosting Context and hands the view to the presenter. The host must call
 * onCreate to start the MapView and request the map; when it arrives, setGoogleMap stores it and
 * notifies the presenter. Location updates are ignored until the map exists, and the last drawn
 * position is kept so onRestore can redraw it after onClear.
 */
package es.garlebex.and.pelvolix.ui.widgets.homescreen;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.events.LocationFoundEvent;
import com.pelvolix.android.apps.commons.injections.Injector;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.presenters.home.HomeMapPresenter;
import es.garlebex.and.pelvolix.ui.viewers.home.HomeMapDataViewer;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class MapCardView extends CardView implements HomeMapDataViewer {

    /**
     * Zoom level that moveCamera applies when centring on a location.
     */
    private static final int MAP_ZOOM = 14;

    @BindView(R.id.tv_search_map) TextView title;
    @BindView(R.id.map_view) MapView mapView;

    @Inject HomeMapPresenter presenter;

    private GoogleMap googleMap;

    /**
     * Last point drawn by updateMapLocation; it stays null until a draw happens while the map
     * exists, and onRestore reads it.
     */
    private LatLng position;


    public MapCardView(Context context) {
        super(context);
        init();
    }

    public MapCardView(Context context,
                       AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapCardView(Context context,
                       AttributeSet attrs,
                       int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_card_map, this);
        ButterKnife.bind(this);
        title.setText(R.string.search_on_map);
        ((Injector)getContext()).inject(this);
        // Runs after the injection above, which makes presenter non-null here; that cast requires
        // the Context to implement Injector or it throws ClassCastException.
        presenter.init(this);
    }

    /**
     * Holds the card only weakly so a late map callback does not keep a discarded view alive; if
     * the card has been collected, the delivered map is simply dropped.
     */
    private static class MapAsyncCallback implements OnMapReadyCallback {

        private WeakReference<MapCardView> homeMapView;

        public MapAsyncCallback(MapCardView homeMapView) {
            this.homeMapView = new WeakReference<>(homeMapView);
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            if(homeMapView.get() != null){
                MapsInitializer.initialize(homeMapView.get().getContext().getApplicationContext());
                googleMap.getUiSettings().setMapToolbarEnabled(false);
                homeMapView.get().setGoogleMap(googleMap);
            }
        }
    }

    @OnClick(R.id.mask_map)
    public void onMapMaskClick(View view) {
        presenter.mapClick();
    }

    @Override
    public void updateMapLocation(double latitude,
                                  double longitude) {
        if (googleMap != null) {

            // Stored before drawing so onRestore can later redraw the same point.
            position = new LatLng(latitude, longitude);
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.map_point);
            // Clearing first leaves exactly one marker after each update.
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions().position(position).icon(icon));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, MAP_ZOOM));
            // Restores the normal tiles that onClear switches off with MAP_TYPE_NONE.
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void onCreate() {
        // No saved state is passed, so the MapView always starts fresh.
        mapView.onCreate(null);
        mapView.getMapAsync(new MapAsyncCallback(this));
    }

    public void onRestore() {
        // Does nothing if no location was ever drawn, and updateMapLocation itself skips drawing
        // while the map is null.
        if (position != null) {
            updateMapLocation(position.latitude, position.longitude);
        }
    }

    public void onClear() {
        if (googleMap != null) {
            googleMap.clear();
            googleMap.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }

    public void setGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The presenter is notified only once updateMapLocation can actually draw.
        presenter.onMapReady();
    }

    @Subscribe
    public void onLastLocationFound(LocationFoundEvent event) {
        if(googleMap != null) {
            updateMapLocation(event.location.getLatitude(), event.location.getLongitude());
        }
    }
}
