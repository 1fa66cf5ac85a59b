// Stand-in for Google Play services maps (GoogleMap). Draws only its markers, as dots in its view;
// it keeps its markers, lines, areas, circles, map type, padding, camera position and listeners.
// The camera sees a box of 360 / (256 * 2^zoom) degrees per dp each way around its target; camera
// changes reach the listener after the move, on the main thread. With the my-location layer on,
// the device's location (Android's LocationManager) reaches its listener. The perform* methods
// stand for a user's taps.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private int mapType = MAP_TYPE_NORMAL;
    private final int[] padding = new int[4];
    private boolean myLocationEnabled;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        view.postInvalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(polygons, options);
        polygons.add(polygon);
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(circles, options);
        circles.add(circle);
        return circle;
    }

    public void clear() {
        view.postInvalidate();
        markers.clear();
        polylines.clear();
        polygons.clear();
        circles.clear();
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        apply(update);
    }

    /**
     * Jumps at once, as moveCamera does, where Google Maps animates the camera over time.
     */
    public void animateCamera(CameraUpdate update) {
        apply(update);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public int[] getPadding() {
        return padding.clone();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        followMyLocation();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public Projection getProjection() {
        return new Projection(visibleBounds(), width(), height());
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
        followMyLocation();
    }

    /**
     * While the my-location layer is on and listened to, the device's location reaches the
     * listener: the newest last known fix, then each update of the enabled providers.
     */
    private void followMyLocation() {
        LocationManager manager = (LocationManager) view.getContext().getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        manager.removeUpdates(myLocationListener);
        if (!myLocationEnabled || onMyLocationChangeListener == null) {
            return;
        }
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                manager.requestLocationUpdates(provider, 0, 0, myLocationListener, Looper.getMainLooper());
            }
        }
        if (newest != null) {
            final Location last = newest;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override public void run() {
                    myLocationListener.onLocationChanged(last);
                }
            });
        }
    }

    private final LocationListener myLocationListener = new LocationListener() {
        @Override public void onLocationChanged(Location location) {
            if (myLocationEnabled && onMyLocationChangeListener != null) {
                onMyLocationChangeListener.onMyLocationChange(location);
            }
        }

        @Override public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override public void onProviderEnabled(String provider) {
        }

        @Override public void onProviderDisabled(String provider) {
        }
    };

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    /** A tap on a marker: the listener first; where it does not consume it, the info window opens. */
    public void performMarkerClick(Marker marker) {
        // Only opens the info window; by default Google Maps also moves the camera to centre the
        // tapped marker, which this stub leaves where it is.
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }

    public void performMapClick(LatLng point) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }

    public void performInfoWindowClick(Marker marker) {
        if (onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    private void apply(CameraUpdate update) {
        if (update.bounds != null) {
            LatLngBounds bounds = update.bounds;
            double density = density();
            double lngSpan = Math.max(bounds.northeast.longitude - bounds.southwest.longitude, 1e-9);
            double latSpan = Math.max(bounds.northeast.latitude - bounds.southwest.latitude, 1e-9);
            double availableWidth = Math.max(width() - padding[0] - padding[2] - 2 * update.padding, 1) / density;
            double availableHeight = Math.max(height() - padding[1] - padding[3] - 2 * update.padding, 1) / density;
            // Fits latitude on the same linear scale as longitude; Google Maps projects with
            // Mercator, so its zoom for boxes far from the equator differs.
            double zoom = Math.min(Math.log(availableWidth * 360 / (256 * lngSpan)),
                    Math.log(availableHeight * 360 / (256 * latSpan))) / Math.log(2);
            cameraPosition = CameraPosition.fromLatLngZoom(bounds.getCenter(), (float) Math.max(0, Math.min(21, zoom)));
        } else {
            cameraPosition = update.position;
        }
        final CameraPosition moved = cameraPosition;
        handler.post(new Runnable() {
            @Override public void run() {
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(moved);
                }
            }
        });
    }

    private LatLngBounds visibleBounds() {
        // Ignores the camera's tilt and bearing, which in Google Maps turn and tilt the visible
        // area away from a north-up box.
        double degreesPerPixel = 360 / (256 * Math.pow(2, cameraPosition.zoom) * density());
        // The target sits at the centre of the padded area.
        double centreX = padding[0] + (width() - padding[0] - padding[2]) / 2.0;
        double centreY = padding[1] + (height() - padding[1] - padding[3]) / 2.0;
        double west = cameraPosition.target.longitude - centreX * degreesPerPixel;
        double east = cameraPosition.target.longitude + (width() - centreX) * degreesPerPixel;
        double north = cameraPosition.target.latitude + centreY * degreesPerPixel;
        double south = cameraPosition.target.latitude - (height() - centreY) * degreesPerPixel;
        return new LatLngBounds(new LatLng(south, Math.max(-180, west)), new LatLng(north, Math.min(180, east)));
    }

    private int width() {
        // Falls back to the display's size before layout; Google Maps instead throws
        // IllegalStateException for a bounds update on a map that has not been laid out.
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    private double density() {
        return view.getResources().getDisplayMetrics().density;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
