// Stand-in for Google Play services maps (VisibleRegion): what the camera shows.
package com.google.android.gms.maps.model;

public final class VisibleRegion {

    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLngBounds latLngBounds;

    /**
     * Unlike the real VisibleRegion, whose four corners are given apart, this one derives them
     * from the bounds, so they always form an upright rectangle.
     */
    public VisibleRegion(LatLngBounds bounds) {
        this.latLngBounds = bounds;
        this.nearLeft = bounds.southwest;
        this.farRight = bounds.northeast;
        this.nearRight = new LatLng(bounds.southwest.latitude, bounds.northeast.longitude);
        this.farLeft = new LatLng(bounds.northeast.latitude, bounds.southwest.longitude);
    }
}
