// Stand-in for Google Play services location (LocationRequest): how many fixes, for how long.
package com.google.android.gms.location;

/**
 * Takes the count as given, even zero or less; Play services rejects such counts with
 * IllegalArgumentException.
 */
public final class LocationRequest {

    private long expirationDuration = Long.MAX_VALUE;
    private int numUpdates = Integer.MAX_VALUE;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setExpirationDuration(long millis) {
        expirationDuration = millis;
        return this;
    }

    public long getExpirationDuration() {
        return expirationDuration;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    public int getNumUpdates() {
        return numUpdates;
    }
}
