/*
 * Loads A/B test options for a country from a Google Tag Manager container, whose id and default
 * resource come from subclasses. init loads only while no container has been kept, and
 * updateCountry clears persistence and loads again for the new code. Each load runs through
 * RxUtils.run and waits up to ten seconds for the container. On success it persists the new map
 * and stores both map and container holder under the blocker lock. Until then, reads answer from
 * the map persisted at construction.
 */
package com.pelvolix.android.apps.commons.tracker.abtest;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.TestsPersistener;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public abstract class GoogleTagManager implements TestsPlatform {

    private static final String KEY_TEST_ALL = "tests_";

    private final Object blocker = new Object();
    private ContainerHolder containerHolder;
    private Context context;
    private Preferences preferences;
    private final TestsPersistener testsPersistener;
    private Map<String, String> mapOfTags;

    public GoogleTagManager(Context context, Preferences preferences, TestsPersistener testsPersistener) {
        this.context = context;
        this.preferences = preferences;
        this.testsPersistener = testsPersistener;
        this.mapOfTags = testsPersistener.getTests();
    }

    @Override
    public void init() {
        // isInitialized turns true only after a load that produced a container, so a failed or
        // timed-out load is tried again on the next init.
        if (!isInitialized()) {
            String countryCode = preferences.getString("country_code");
            update(countryCode);
        }
    }

    @Override
    public void updateCountry(String countryCode) {
        testsPersistener.persistTests(null);
        update(countryCode);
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
            // Copy-then-swap leaves maps already returned by getAllTags unchanged.
            Map<String, String> map = mapOfTags == null
                    ? new HashMap<String, String>() : new HashMap<String, String>(mapOfTags);
            map.put(tagName, option);
            testsPersistener.persistTests(map);
            mapOfTags = map;
        }
    }

    private boolean isInitialized() {
        return containerHolder != null;
    }

    private void checkConditions() {
        // Both the holder and its container must exist.
        if (containerHolder == null || containerHolder.getContainer() == null) {
            throw new IllegalStateException("AbTestManager not initialized");
        }
    }

    private void update(final String countryCode) {
        Observable<Void> observable = Observable.just(true).map(new Func1<Boolean, Void>() {
            @Override
            public Void call(Boolean activateResult) {
                TagManager mTagManager = TagManager.getInstance(context);
                PendingResult<ContainerHolder> pending =
                        mTagManager.loadContainerPreferFresh(getContainerId(), getDefaultFileResId());

                // Blocks the calling thread for up to ten seconds; a timeout or missing container
                // leaves the map, persistence and holder as they were.
                ContainerHolder containerHolder = pending.await(10, TimeUnit.SECONDS);
                if ((containerHolder != null) && (containerHolder.getContainer() != null)) {
                    // The key is tests_ plus the upper-cased country, e.g. "es" reads tests_ES;
                    // its value names tests separated by commas, like "testAB,andPaginator", and
                    // each name is then read as its own container key to get that test's option.
                    String allTags = containerHolder.getContainer().getString(KEY_TEST_ALL + countryCode.toUpperCase());
                    Map<String, String> mapOfTags = new HashMap<>();

                    if(!TextUtils.isEmpty(allTags)) {
                        String[] splittedTags = allTags.split(",");
                        int tagsSize = splittedTags == null ? 0 : splittedTags.length;
                        for (int i = 0; i < tagsSize; i++) {
                            String key = splittedTags[i];
                            mapOfTags.put(key, containerHolder.getContainer().getString(key));
                        }
                    }

                    synchronized (blocker) {
                        Log.d("GoogleTagManager", mapOfTags.toString());
                        testsPersistener.persistTests(mapOfTags);
                        GoogleTagManager.this.mapOfTags = mapOfTags;
                        // The holder is kept only here, which is what marks the manager
                        // initialized.
                        GoogleTagManager.this.containerHolder = containerHolder;
                    }
                }
                return null;
            }
        });
        RxUtils.run(observable);
    }

    protected abstract String getContainerId();

    protected abstract int getDefaultFileResId();
}
