/*
 * Builds the map of A/B test options for the user's country from Firebase remote config keys named
 * after each AvailableTests id. The constructor loads the persisted map, and init rebuilds only
 * when that map is empty. updateCountry clears persistence and rebuilds, and each notification
 * from the RemoteConfigProvider rebuilds too. A rebuild does nothing until remote config has
 * loaded; it then runs through RxUtils.run, persisting the new map and swapping it in under the
 * blocker lock that readers also take.
 */
package com.pelvolix.android.apps.commons.tracker.abtest;

import android.text.TextUtils;
import android.util.Log;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.TestsPersistener;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

import rx.Observable;
import rx.functions.Func1;

public class FirebaseRemoteConfigTestsPlatform implements TestsPlatform, Observer {

    private static final String SUFFIX_TEST_COUNTRIES = "_countries";
    private static final String SUFFIX_TEST_OPTION = "_option";

    private final Object blocker = new Object();
    private final TestsPersistener testsPersistener;
    private Preferences preferences;
    private final RemoteConfigProvider remoteConfigProvider;
    private Map<String, String> mapOfTags;

    public FirebaseRemoteConfigTestsPlatform(
            Preferences preferences,
            TestsPersistener testsPersistener,
            RemoteConfigProvider remoteConfigProvider) {

        this.testsPersistener = testsPersistener;
        this.preferences = preferences;
        this.remoteConfigProvider = remoteConfigProvider;
        this.remoteConfigProvider.addObserver(this);

        // Unlike FirebaseCountryConfigs, the constructor does not call init; a caller such as
        // TestsManager.initCache has to.
        mapOfTags = testsPersistener.getTests();
    }

    @Override
    public void init() {
        if (mapOfTags == null || mapOfTags.size() == 0) {
            update();
        }
    }

    @Override
    public void updateCountry(String countryCode) {
        // Clears what is persisted before rebuilding; if remote config has not loaded, update does
        // nothing and the in-memory map keeps its old entries.
        testsPersistener.persistTests(null);
        update();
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

            // Starts from an empty map when nothing was persisted; a null option removes the test.
            Map<String, String> map = null;
            if (mapOfTags != null) {
                map = new HashMap<>(mapOfTags);
            } else {
                map = new HashMap<>();
            }
            if (option == null) {
                map.remove(tagName);
            } else {
                map.put(tagName, option);
            }
            testsPersistener.persistTests(map);
            this.mapOfTags = map;
        }
    }

    private void update() {

        if(remoteConfigProvider.hasLoaded()) {

            // Read once here, before the work is handed to RxUtils.run.
            final String countryCode = preferences.getString("country_code");
            Observable<Void> observable = Observable.just(true).map(new Func1<Boolean, Void>() {
                @Override
                public Void call(final Boolean activateResult) {

                    final AvailableTests[] allTests = AvailableTests.values();
                    Map<String, String> mapOfTags = new HashMap<>();

                    for (AvailableTests availableTest : allTests) {

                        String idTest = availableTest.getId();

                        // For id testAB: if testAB_countries is empty, the value of testAB itself
                        // is the option for every country; otherwise testAB_option applies only
                        // when that list contains the stored country code, e.g. "ES,FR" with FR.
                        String countries = remoteConfigProvider.getConfig(idTest + SUFFIX_TEST_COUNTRIES);
                        if (TextUtils.isEmpty(countries)) {
                            String option = remoteConfigProvider.getConfig(idTest);
                            if(!TextUtils.isEmpty(option)) {
                                mapOfTags.put(idTest, option);
                            }
                        } else {
                            final String[] splittedTests = countries.split(",");
                            final int testsSize = splittedTests == null ? 0 : splittedTests.length;

                            for (int i = 0; i < testsSize; i++) {
                                String country = splittedTests[i];
                                // Exact match with no trimming or case folding; a country listed
                                // twice just stores the same option again.
                                if (countryCode.equals(country)) {

                                    String option = remoteConfigProvider.getConfig(idTest + SUFFIX_TEST_OPTION);
                                    if(!TextUtils.isEmpty(option)) {
                                        mapOfTags.put(idTest, option);
                                    }
                                }
                            }
                        }
                    }

                    // The new map is filled completely before the lock is taken, so readers never
                    // see it half built.
                    synchronized (blocker) {
                        Log.d("FirebaseTagManager", mapOfTags.toString());
                        testsPersistener.persistTests(mapOfTags);
                        FirebaseRemoteConfigTestsPlatform.this.mapOfTags = mapOfTags;
                    }
                    return null;
                }
            });
            RxUtils.run(observable);
        }
    }

    @Override
    public void update(java.util.Observable observable, Object arg) {
        // Only notifications from a RemoteConfigProvider trigger a rebuild.
        if (observable instanceof RemoteConfigProvider) {
            update();
        }
    }
}
