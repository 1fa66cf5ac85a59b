package es.garlebex.and.pelvolix;

import android.location.Address;
import android.location.Geocoder;

import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The platform's geocoder for tests: it answers every question with the one address it is given. */
@Implements(Geocoder.class)
public class FixedGeocoder {

    public static Address address;

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return Collections.singletonList(address);
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        return Collections.singletonList(address);
    }
}
