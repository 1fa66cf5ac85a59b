// Stand-in for Google Play services maps (Projection): maps between LatLng and the map view's pixels,
// linearly over the visible bounds.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    private final LatLngBounds bounds;
    private final int width;
    private final int height;

    Projection(LatLngBounds bounds, int width, int height) {
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }

    public LatLng fromScreenLocation(Point point) {
        double lng = bounds.southwest.longitude
                + (bounds.northeast.longitude - bounds.southwest.longitude) * point.x / width;
        double lat = bounds.northeast.latitude
                - (bounds.northeast.latitude - bounds.southwest.latitude) * point.y / height;
        return new LatLng(lat, lng);
    }

    /**
     * Latitude maps linearly to rows here; Google Maps uses Mercator, so there latitudes away from
     * the centre land on other pixels.
     */
    public Point toScreenLocation(LatLng location) {
        double x = (location.longitude - bounds.southwest.longitude) * width
                / (bounds.northeast.longitude - bounds.southwest.longitude);
        double y = (bounds.northeast.latitude - location.latitude) * height
                / (bounds.northeast.latitude - bounds.southwest.latitude);
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(bounds);
    }
}
