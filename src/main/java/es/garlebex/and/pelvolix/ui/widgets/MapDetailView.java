/*
 * Map section for an ad detail page, showing a location text, a non-interactive map and a label
 * for approximate coordinates. init prepares the MapView and requests its GoogleMap
 * asynchronously. setLocation either draws right away or, if the map is not ready, stores the
 * point so that setGoogleMap can draw it when MapAsyncCallback delivers the map. Exact points get
 * a marker at zoom 15, and approximate ones get a 200 meter circle at zoom 14.
 */
package es.garlebex.and.pelvolix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import es.garlebex.and.pelvolix.R;

import java.lang.ref.WeakReference;

public class MapDetailView extends LinearLayout {

  private static final int MAP_ZOOM = 15;
  private static final int MAP_ZOOM_APPROXIMATE = 14;
  private static final int RADIUS_IN_METERS = 200;
  @BindView(R.id.map_view) MapView mapView;
  @BindView(R.id.tv_location) TextView locationTextView;
  @BindView(R.id.tv_approximate) TextView approximateTextView;
  private boolean approximateCoordinates;
  private LatLng position;
  private GoogleMap googleMap;

  public MapDetailView(Context context) {
    super(context);
    init();
  }

  public MapDetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public MapDetailView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_map_details, this);
    setOrientation(VERTICAL);
    ButterKnife.bind(this);

    // Created with no saved state and resumed at once so the map renders even if the host never
    // forwards onResume; it stays hidden until setLocation.
    mapView.onCreate(null);
    mapView.onResume();
    mapView.getMapAsync(new MapAsyncCallback(this));
    mapView.setVisibility(View.GONE);
  }

  public void onResume() {
    mapView.onResume();
  }

  public void onPause() {
    mapView.onPause();
  }

  public void onDestroy() {
    mapView.onDestroy();
  }

  public void onLowMemory() {
    mapView.onLowMemory();
  }

  public void setLocationText(String location) {
    locationTextView.setText(location);
  }

  public void setLocation(double latitude, double longitude, boolean approximateCoordinates) {
    mapView.setVisibility(View.VISIBLE);
    approximateTextView.setVisibility(approximateCoordinates ? View.VISIBLE : View.GONE);
    // Example: called before onMapReady, the point and flag wait in fields for setGoogleMap;
    // called after it, they are drawn at once and the fields are left unchanged.
    LatLng position = new LatLng(latitude, longitude);
    if (googleMap != null) {
      updateGoogleMapPosition(position, approximateCoordinates);
    } else {
      // Map not ready yet: keep the position until setGoogleMap is called
      this.position = position;
      this.approximateCoordinates = approximateCoordinates;
    }
  }

  private void updateGoogleMapPosition(LatLng latLng, boolean approximateCoordinates) {
    // Clearing first makes each call replace the previous marker or circle instead of adding to
    // it.
    googleMap.clear();
    // Approximate points get a shaded circle instead of a pin and are shown one zoom level further
    // out than exact ones.
    if (approximateCoordinates) {
      googleMap.addCircle(new CircleOptions().center(latLng)
          .radius(RADIUS_IN_METERS)
          .strokeColor(getContext().getResources().getColor(R.color.logo_homes))
          .fillColor(getContext().getResources().getColor(R.color.logo_homes_trans)));
      googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM_APPROXIMATE));
    } else {
      BitmapDescriptor iconDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.map_point);
      googleMap.addMarker(new MarkerOptions().position(latLng).icon(iconDescriptor));
      googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, MAP_ZOOM));
    }
  }

  public void setGoogleMap(GoogleMap googleMap) {
    this.googleMap = googleMap;
    // Only a position stored by an earlier setLocation is drawn; without one the map stays empty.
    if (position != null) {
      updateGoogleMapPosition(position, approximateCoordinates);
    }
  }

  public void hideMap() {
    // Only the MapView is hidden; the location and approximate texts keep their visibility.
    mapView.setVisibility(View.GONE);
  }

  /**
   * Static and holding only a weak reference, so the pending map request does not keep the view
   * alive; if the view is gone when the map arrives, nothing is configured.
   */
  private static class MapAsyncCallback implements OnMapReadyCallback {

    private WeakReference<MapDetailView> homeMapView;

    public MapAsyncCallback(MapDetailView homeMapView) {
      this.homeMapView = new WeakReference<>(homeMapView);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
      if (homeMapView.get() != null) {
        // Disables zoom controls, zoom and scroll gestures and the map toolbar, leaving the map as
        // a fixed preview.
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
        homeMapView.get().setGoogleMap(googleMap);
      }
    }
  }
}
