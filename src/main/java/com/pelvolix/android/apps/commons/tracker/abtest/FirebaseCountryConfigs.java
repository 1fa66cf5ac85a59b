/*
 * Decides per country whether a feature option is on, using comma-separated country lists keyed by
 * option name. The constructor loads the last persisted map and rebuilds it at once if it is
 * empty. It also registers as an observer, so each notification from the RemoteConfigProvider
 * rebuilds the map from remote values. Reads go through getTagOption under the blocker lock, and
 * every rebuild or setTagOption persists the new map before swapping it in.
 */
package com.pelvolix.android.apps.commons.tracker.abtest;

import android.text.TextUtils;
import android.util.Log;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.TestsPersistener;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

public class FirebaseCountryConfigs extends CountryConfigs implements TestsPlatform, Observer {

    private static final String TAG = FirebaseCountryConfigs.class.getSimpleName();
    private final Object blocker = new Object();
    private final TestsPersistener testsPersistener;
    private Preferences preferences;
    private final RemoteConfigProvider remoteConfigProvider;
    private Map<String, String> mapOfTags;

    public FirebaseCountryConfigs(
            Preferences preferences,
            TestsPersistener testsPersistener,
            CountryConfigsOptions countryConfigsOptions,
            RemoteConfigProvider remoteConfigProvider) {
        super(countryConfigsOptions);
        this.testsPersistener = testsPersistener;
        this.preferences = preferences;
        this.remoteConfigProvider = remoteConfigProvider;
        this.remoteConfigProvider.addObserver(this);

        mapOfTags = testsPersistener.getTests(CountryConfigs.class.getName());

        init();
    }

    @Override
    public void init() {
        // Rebuilds only when nothing was persisted; a stored map is used until the provider
        // notifies.
        if (mapOfTags == null || mapOfTags.size() == 0) {
            update();
        }
    }

    @Override
    public void updateCountry(String countryCode) {
    }

    @Override
    public String getTagOption(String tagName) {
        synchronized (blocker) {
            String tagOption = null;
            if (mapOfTags != null) {
                tagOption = mapOfTags.get(tagName);
            }
            return tagOption;
        }
    }

    @Override
    public Map<String, String> getAllTags() {
        synchronized (blocker) {
            return mapOfTags;
        }
    }

    @Override
    public void setTagOption(String tagName, String option) {
        synchronized (blocker) {

            // Copies before editing, so a map already handed out by getAllTags, or the defaults
            // map shared with CountryConfigsOptions, is not changed; a null option deletes the
            // entry.
            Map<String, String> map = new HashMap<>(mapOfTags);
            if (option == null) {
                map.remove(tagName);
            } else {
                map.put(tagName, option);
            }
            testsPersistener.persistTests(CountryConfigs.class.getName(), map);
            this.mapOfTags = map;
        }
    }

    private void update() {

        // Once remote config has loaded, each option key is looked up with the "and_" prefix, e.g.
        // countryHasFeedBack reads and_countryHasFeedBack, and options whose remote value is empty
        // are dropped; otherwise the defaults from CountryConfigsOptions are used as they are.
        Map<String, String> mapOfTags = new HashMap<>();
        Map<String, String> options = countryConfigsOptions.getOptions();
        if (remoteConfigProvider.hasLoaded()) {
            Set<String> countryOption = options.keySet();
            for (String option : countryOption) {
                String countries = remoteConfigProvider.getConfig(PLATFORM_PREFIX + option);
                if (!TextUtils.isEmpty(countries)) {
                    mapOfTags.put(option, countries);
                }
            }
        } else {
            // Stores the same map object that CountryConfigsOptions returns, not a copy.
            mapOfTags = options;
        }

        synchronized (blocker) {
            Log.d(TAG, mapOfTags.toString());
            testsPersistener.persistTests(CountryConfigs.class.getName(), mapOfTags);
            this.mapOfTags = mapOfTags;
        }
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Only notifications from a RemoteConfigProvider trigger a rebuild.
        if (observable instanceof RemoteConfigProvider) {
            update();
        }
    }

    @Override
    public boolean hasFeature(String option) {
        // Uses the country code saved in preferences under country_code.
        String countryCode = preferences.getString("country_code");
        return hasFeature(option, countryCode);
    }

    @Override
    public boolean hasFeature(String option, String countryCode) {
        String countries = getTagOption(option);
        if (countries != null) {
            // E.g. the value "ES,FR" with code "FR" splits into ES and FR and returns true on the
            // second; nothing is trimmed, so "ES, FR" would not match FR. A lone all_countries
            // turns the option on for every code, and an option with no entry is off.
            String[] allCountries = countries.split(COUNTRY_SEPARATOR);
            if (allCountries.length == 1 && allCountries[0].equals(ALL_COUNTRIES)) {
                return true;
            }
            for (String country: allCountries) {
                if (countryCode.equals(country)) {
                    return true;
                }
            }
        }
        return false;
    }
}
