package es.garlebex.and.pelvolix.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;

import org.junit.Test;

/** The test that keeps the map's ads inside a drawn area. */
public class RayCastingTest {

    private final RayCasting rayCasting = new RayCasting();

    private static Polygon polygon(LatLng... points) {
        PolygonOptions options = new PolygonOptions();
        for (LatLng point : points) {
            options.add(point);
        }
        return new Polygon(new ArrayList<Polygon>(), options);
    }

    @Test
    public void pointsJustInsideAndJustOutsideTheEdgesOfAConcaveAreaAreTold() {
        // A "C" open to the east: the notch between latitudes 4 and 6 is outside.
        Polygon c = polygon(new LatLng(0, 0), new LatLng(0, 10), new LatLng(4, 10), new LatLng(4, 3),
                new LatLng(6, 3), new LatLng(6, 10), new LatLng(10, 10), new LatLng(10, 0));

        assertTrue(rayCasting.pointInPolygon(new LatLng(0.001, 5), c));
        assertFalse(rayCasting.pointInPolygon(new LatLng(-0.001, 5), c));
        assertTrue(rayCasting.pointInPolygon(new LatLng(5, 2.999), c));
        assertFalse(rayCasting.pointInPolygon(new LatLng(5, 3.001), c));
        assertFalse(rayCasting.pointInPolygon(new LatLng(5, 10.5), c));
    }

    @Test
    public void aPointLevelWithAVertexIsCountedOnce() {
        // The ray from each point passes through the vertex at latitude 5.
        Polygon diamond = polygon(new LatLng(0, 5), new LatLng(5, 10), new LatLng(10, 5), new LatLng(5, 0));

        assertTrue(rayCasting.pointInPolygon(new LatLng(5, 5), diamond));
        assertFalse(rayCasting.pointInPolygon(new LatLng(5, -1), diamond));
    }
}
