// Stand-in for Firebase remote config (FirebaseRemoteConfig): there is no server, so it answers its
// defaults (an empty string where none is set) and each fetch succeeds at once.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private int fetchCount;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized void setDefaults(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    public Task<Void> fetch() {
        return fetch(43200);
    }

    /**
     * The expiry is ignored and no fetch is ever throttled, unlike the real one; getFetchCount
     * exists only here.
     */
    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        fetchCount++;
        return Task.forResult(null);
    }

    public synchronized int getFetchCount() {
        return fetchCount;
    }

    /**
     * The real call returns false when no fetched config waits to be activated; this always
     * returns true.
     */
    public boolean activateFetched() {
        return true;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /**
     * Returns the settings directly, where the real method returns an info object that holds them.
     */
    public FirebaseRemoteConfigSettings getInfo() {
        return settings;
    }
}
