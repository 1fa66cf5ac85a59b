package es.garlebex.and.pelvolix;

import android.location.Address;
import android.location.Geocoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The platform's geocoder for tests: it places every point at the one address it is given, and
 * finds that address by the name of its locality alone.
 */
@Implements(Geocoder.class)
public class FixedGeocoder {

    public static Address address;
    /** When set, a lookup by position waits for it, two seconds at most, as on a slow network. */
    public static CountDownLatch network;

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws InterruptedException {
        if (network != null) {
            network.await(2, TimeUnit.SECONDS);
        }
        return Collections.singletonList(address);
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        return locationName.equalsIgnoreCase(address.getLocality())
                ? Collections.singletonList(address) : Collections.<Address>emptyList();
    }
}
