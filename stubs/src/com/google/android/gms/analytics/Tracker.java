// Stand-in for Google Play services analytics (Tracker): keeps and logs each hit, with the screen
// name set on it.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private static final String TAG = "GoogleAnalytics";

    private final String trackingId;
    private final List<Map<String, String>> hits = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (screenName != null && !hit.containsKey("&cd")) {
            hit.put("&cd", screenName);
        }
        // Hits only pile up in memory and the log here, while the library queues them for dispatch
        // to Analytics.
        hits.add(hit);
        Log.d(TAG, trackingId + " " + hit);
    }

    public List<Map<String, String>> getHits() {
        return new ArrayList<>(hits);
    }
}
