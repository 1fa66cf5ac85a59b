/*
 * Extends the shared request metadata with optional map bounds. It exposes the bounds both in
 * their map form and converted to the API Bounds type. It also folds the bounds into the hash
 * string, so requests for different map areas are told apart.
 */
package es.garlebex.and.pelvolix.controllers;

import com.google.android.gms.maps.model.LatLngBounds;
import com.pelvolix.android.apps.commons.api.pojos.homes.Bounds;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;

import es.garlebex.and.pelvolix.utils.BoundsUtil;

public class HomesRequestMetaData extends RequestMetaData<HomesRequestMetaData> {

    /**
     * Origin value that HomesAdController.getAds treats as a map-area request.
     */
    public static final int ORIGIN_MAP = 5;

    private LatLngBounds bounds;

    public HomesRequestMetaData(int origin) {
        super(origin);
    }

    public HomesRequestMetaData bounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public LatLngBounds getLatLngBounds() {
        return bounds;
    }

    /**
     * Converts on every call and returns null when no bounds are set, which callers use to tell
     * map requests from others.
     */
    public Bounds getBounds() {
        return bounds != null ? BoundsUtil.toBounds(bounds) : null;
    }

    /**
     * Prepends the four coordinates to the superclass string. For example, NE (40.5, -3.6) and SW
     * (40.3, -3.8) give "40.5-3.640.3-3.8" followed by the superclass text; without bounds the
     * result equals the superclass string.
     */
    @Override
    protected String getStringToHash() {

        String superStr = super.getStringToHash();

        StringBuilder builder = new StringBuilder();
        if (bounds != null) {
            builder.append(bounds.northeast.latitude);
            builder.append(bounds.northeast.longitude);
            builder.append(bounds.southwest.latitude);
            builder.append(bounds.southwest.longitude);
        }
        builder.append(superStr);
        return builder.toString();
    }
}
