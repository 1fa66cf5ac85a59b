// Stand-in for Firebase analytics (FirebaseAnalytics): keeps and logs the events and user properties.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final Context context;
    private final List<String> eventNames = new ArrayList<>();
    private final List<Bundle> eventParams = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    /**
     * The real FirebaseAnalytics is one per process, while this stub gives a fresh one for each
     * new application context.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        // One per application: a new application (a new test) starts with a new one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new FirebaseAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        eventNames.add(name);
        eventParams.add(params == null ? new Bundle() : new Bundle(params));
        Log.d(TAG, "event " + name + " " + params);
    }

    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
        Log.d(TAG, "user property " + name + "=" + value);
    }

    /**
     * This and the next two getters exist only in this stub, giving copies of what was logged.
     */
    public synchronized List<String> getEventNames() {
        return new ArrayList<>(eventNames);
    }

    public synchronized List<Bundle> getEventParams() {
        return new ArrayList<>(eventParams);
    }

    public synchronized Map<String, String> getUserProperties() {
        return new HashMap<>(userProperties);
    }
}
