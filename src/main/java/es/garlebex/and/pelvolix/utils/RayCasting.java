package es.garlebex.and.pelvolix.utils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;

import java.util.List;

import javax.inject.Inject;

/**
 * Point-in-polygon test by ray casting: a horizontal ray from the point crosses the polygon's
 * edges an odd number of times exactly when the point is inside.
 */
public class RayCasting {

    @Inject
    public RayCasting() {
    }

    public boolean pointInPolygon(LatLng point, Polygon polygon) {
        List<LatLng> vertices = polygon.getPoints();
        boolean inside = false;
        int count = vertices.size();
        for (int i = 0, j = count - 1; i < count; j = i++) {
            LatLng a = vertices.get(i);
            LatLng b = vertices.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }
}
