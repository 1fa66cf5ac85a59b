/*
 * Converts coordinates to place names, and an address string to coordinates, by wrapping the
 * platform Geocoder in single-item RxJava Observables. Each method starts from Observable.just, so
 * the blocking lookup inside map runs only when something subscribes, on the subscribing thread
 * unless the caller adds a scheduler. Every lookup asks for one result and reads only the first
 * Address. Failures and empty results become null, which three methods filter out, so their stream
 * completes with no value.
 */
package com.pelvolix.android.apps.commons.google;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import com.pelvolix.android.apps.commons.injections.ForApplicationContext;
import com.pelvolix.android.apps.commons.utils.CustomLatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GeocoderController {

    /**
     * Handed to each Geocoder built in the lookups below; injection supplies the one qualified
     * with ForApplicationContext.
     */
    private Context context;

    @Inject
    public GeocoderController(
            @ForApplicationContext Context context) {
        this.context = context;
    }

    /**
     * Emits the locality of the first address found, or completes empty when the lookup fails,
     * finds nothing, or the address has no locality.
     */
    public Observable<String> getAddressFromLocation(Location location) {
        return Observable.just(location)
                .map(new Func1<Location, String>() {
                    @Override
                    public String call(Location location) {
                        // A new Geocoder for each emission, using the default locale at
                        // subscription time rather than at construction.
                        Geocoder gcd = new Geocoder(context, Locale.getDefault());
                        List<Address> addresses = null;
                        try {
                            // maxResults of 1 asks only for the best match; the call blocks and
                            // throws IOException on network or other I/O failure.
                            addresses = gcd.getFromLocation(
                                    location.getLatitude(),
                                    location.getLongitude(), 1);
                            if (addresses != null && !addresses.isEmpty()) {
                                Address address = addresses.get(0);
                                String locality = address.getLocality();
                                return locality;
                            }
                            return null;
                        } catch (IOException ioException) {
                            // I/O failure becomes null so the filter below gives an empty
                            // completion instead of onError.
                            return null;
                        }
                    }
                })
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String address) {
                        return address != null;
                    }
                });
    }

    /**
     * Emits {countryCode, locality} for the first address. With no null filter, a failed or empty
     * lookup emits null itself, and either array entry may be null when the address lacks that
     * field.
     */
    public Observable<String[]> getCountryAndCityFromLocation(Location location) {
        return Observable.just(location)
                .map(new Func1<Location, String[]>() {
                    @Override
                    public String[] call(Location location) {
                        Geocoder gcd = new Geocoder(context, Locale.getDefault());
                        List<Address> addresses = null;
                        try {
                            addresses = gcd.getFromLocation(
                                    location.getLatitude(),
                                    location.getLongitude(), 1);
                            if (addresses != null && !addresses.isEmpty()) {
                                Address address = addresses.get(0);
                                return new String[]{
                                        address.getCountryCode(),
                                        address.getLocality()
                                };
                            }
                            return null;
                        } catch (IOException ioException) {
                            return null;
                        }
                    }
                });
    }

    /**
     * Emits locality and sub-admin area joined by ", ": locality "Springfield" with sub-admin area
     * "Greene County" gives "Springfield, Greene County", while a sub-admin area equal to the
     * locality is left out, giving "Springfield".
     */
    public Observable<String> getCityRegionFromLocation(Location location) {
        return Observable.just(location)
                .map(new Func1<Location, String>() {
                    @Override
                    public String call(Location location) {
                        Geocoder gcd = new Geocoder(context, Locale.getDefault());
                        List<Address> addresses = null;
                        try {
                            addresses = gcd.getFromLocation(
                                    location.getLatitude(),
                                    location.getLongitude(), 1);
                            if (addresses != null && !addresses.isEmpty()) {
                                Address address = addresses.get(0);
                                List<String> helper = new ArrayList<>();
                                String city = address.getLocality();
                                String region = address.getSubAdminArea();
                                if (!TextUtils.isEmpty(city)) {
                                    helper.add(address.getLocality());
                                }
                                // A null city never equals the region, so in that case the region
                                // alone is emitted.
                                if (!TextUtils.isEmpty(region) && !region.equals(city)) {
                                    helper.add(region);
                                }
                                if (helper == null) {
                                    return null;
                                }
                                // With both fields empty the list is empty and join returns "",
                                // which is not null and so passes the filter.
                                return TextUtils.join(", ", helper);
                            }
                            return null;
                        } catch (IOException ioException) {
                            return null;
                        }
                    }
                })
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String address) {
                        return address != null;
                    }
                });
    }

    /**
     * Emits the coordinates of the first match for a free-text address, or completes empty when
     * nothing matches or the lookup throws.
     */
    public Observable<CustomLatLng> getLatLongFromAddress(String strAddress) {
        return Observable.just(strAddress)
                .map(new Func1<String, CustomLatLng>() {
                    @Override
                    public CustomLatLng call(String strAddress) {
                        List<Address> address;
                        try {
                            Geocoder coder = new Geocoder(context, Locale.getDefault());
                            address = coder.getFromLocationName(strAddress, 1);
                            if (address != null && !address.isEmpty()) {
                                Address location = address.get(0);
                                return new CustomLatLng(location.getLatitude(), location.getLongitude());
                            }
                        } catch (Exception e) {
                            // Every exception, not just IOException, becomes null; the platform
                            // Geocoder throws IllegalArgumentException for a null name, so a null
                            // input also ends as an empty stream.
                            return null;
                        }
                        return null;
                    }
                }).filter(new Func1<CustomLatLng, Boolean>() {
                    @Override
                    public Boolean call(CustomLatLng latLng) {
                        return latLng != null;
                    }
                });
    }
}
