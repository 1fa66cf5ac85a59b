// Stand-in for Crashlytics (CrashlyticsCore): keeps and logs the keys and exceptions it is given.
package com.crashlytics.android.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrashlyticsCore {

    private static final String TAG = "Crashlytics";

    private final Map<String, String> keys = new HashMap<>();
    private final List<Throwable> exceptions = new ArrayList<>();

    public synchronized void setString(String key, String value) {
        keys.put(key, value);
        Log.d(TAG, "key " + key + "=" + value);
    }

    /**
     * Only kept and logged here; real Crashlytics records it as a non-fatal report to send.
     */
    public synchronized void logException(Throwable throwable) {
        exceptions.add(throwable);
        Log.d(TAG, "exception", throwable);
    }

    public synchronized Map<String, String> getKeys() {
        return new HashMap<>(keys);
    }

    public synchronized List<Throwable> getExceptions() {
        return new ArrayList<>(exceptions);
    }
}
