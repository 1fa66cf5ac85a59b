/*
 * Converts map bounds between the Google Maps LatLngBounds type and the app's Bounds model by
 * copying the southwest and northeast corners field by field.
 */
package es.garlebex.and.pelvolix.utils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.pelvolix.android.apps.commons.api.pojos.homes.Bounds;
import com.pelvolix.android.apps.commons.utils.CustomLatLng;

public class BoundsUtil {
    public static Bounds toBounds(LatLngBounds bounds) {
        CustomLatLng southwest = new CustomLatLng(bounds.southwest.latitude, bounds.southwest.longitude);
        CustomLatLng northeast = new CustomLatLng(bounds.northeast.latitude, bounds.northeast.longitude);

        return new Bounds(southwest, northeast);
    }

    public static LatLngBounds toLatLngBounds(Bounds bounds) {
        LatLng southwest = new LatLng(bounds.southwest.lat, bounds.southwest.lng);
        LatLng northeast = new LatLng(bounds.northeast.lat, bounds.northeast.lng);

        // The box is rebuilt through the builder from the two corners rather than through the
        // constructor, which gives the smallest box that holds both points.
        return LatLngBounds.builder().include(southwest).include(northeast).build();
    }
}
