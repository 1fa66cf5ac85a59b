/*
 * Declares the map operations a screen exposes to other code: moving or animating the camera to a
 * point, a point with zoom, or bounds; reading the camera position and visible bounds; adding
 * markers; reading and switching the map type; and drawing lines and areas from options.
 */
package es.garlebex.and.pelvolix.ui.activities.map;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

public interface MapAccessor {

  void moveCamera(double latitude, double longitude);

  void moveCamera(double latitude, double longitude, float zoom);

  void moveCamera(LatLngBounds bounds);

  void animateCamera(double latitude, double longitude);

  void animateCamera(double latitude, double longitude, float zoom);

  void animateCamera(LatLngBounds bounds);

  LatLng getPosition();

  LatLngBounds getBounds();

  Marker addMarker(MarkerOptions markerOpt);

  void setMapType(int type);

  int getMapType();

  boolean isAllowingMarkers();

  Polyline onDrawLine(PolylineOptions options);

  Polygon onDrawArea(PolygonOptions options);

  LatLng onAddPolyline(Point point);
}
