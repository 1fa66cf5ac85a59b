/*
 * Each lookup is wrapped in Observable.defer, so the preferences and the telephony service are
 * read only when someone subscribes, and read again on every subscription. detectStored hands back
 * the stored code as it is. detect reads the SIM country, falling back to the network country,
 * turns it into a settings key with toCountryKey and accepts it only if the preferences mark it
 * active. Both wrap the result in a DetectedCountry.
 */
package com.pelvolix.android.apps.commons.detector;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.exceptions.NoCountryDetectedException;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func0;

/**
 * Finds the country to work in: the one stored, or the SIM's (else the network's) where this app
 * works there. Each Observable emits one country or fails with NoCountryDetectedException.
 */
public class CountryDetector {

    private final Preferences preferences;
    private final TelephonyManager telephonyManager;

    @Inject
    public CountryDetector(Preferences preferences, TelephonyManager telephonyManager) {
        this.preferences = preferences;
        this.telephonyManager = telephonyManager;
    }

    /**
     * The key of pelvolix_settings.xml for an ISO 3166 code: lower case, with the United Kingdom
     * under "uk".
     */
    public static String toCountryKey(String isoCode) {
        // Locale.US keeps the lower-casing the same whatever the device's language is. For example
        // "GB" becomes "gb" and then "uk", while "ES" becomes "es". A null isoCode throws a
        // NullPointerException here.
        String key = isoCode.toLowerCase(Locale.US);
        return "gb".equals(key) ? "uk" : key;
    }

    public Observable<DetectedCountry> detectStored() {
        // The deferral makes every subscriber read the preference as it is at subscription time,
        // not when this method was called.
        return Observable.defer(new Func0<Observable<DetectedCountry>>() {
            @Override
            public Observable<DetectedCountry> call() {
                String stored = preferences.getString(Preferences.COUNTRY_CODE);
                // TextUtils.isEmpty treats both null and "" as nothing stored.
                if (TextUtils.isEmpty(stored)) {
                    return Observable.error(new NoCountryDetectedException("No country stored"));
                }
                // The stored value is not passed through toCountryKey and is not checked against
                // the active countries.
                return Observable.just(new DetectedCountry(stored));
            }
        });
    }

    public Observable<DetectedCountry> detect() {
        return Observable.defer(new Func0<Observable<DetectedCountry>>() {
            @Override
            public Observable<DetectedCountry> call() {
                String iso = telephonyManager.getSimCountryIso();
                // The network country is consulted only when the SIM gives null or an empty
                // string.
                if (TextUtils.isEmpty(iso)) {
                    iso = telephonyManager.getNetworkCountryIso();
                }
                if (TextUtils.isEmpty(iso)) {
                    return Observable.error(new NoCountryDetectedException("No SIM or network country"));
                }
                // The ISO code is normalised before the active check, so a SIM reporting "GB" is
                // checked and emitted as "uk".
                String key = toCountryKey(iso);
                if (!preferences.isActiveCountryIso(key)) {
                    return Observable.error(new NoCountryDetectedException("The app does not work in " + key));
                }
                return Observable.just(new DetectedCountry(key));
            }
        });
    }

    public static class DetectedCountry {
        private final String countryCode;

        public DetectedCountry(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCountryCode() {
            return countryCode;
        }
    }
}
