// Stand-in for Google Analytics v3's Tracker (libGoogleAnalyticsServices, not on Maven): keeps the hits it is sent, in order,
// as there is no analytics service to post them to.
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final String trackingId;
    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public synchronized void send(Map<String, String> params) {
        if (params != null) {
            hits.add(new HashMap<>(params));
        }
    }

    public synchronized List<Map<String, String>> getSentHits() {
        return Collections.unmodifiableList(new ArrayList<>(hits));
    }

    private final Map<String, String> fields = new HashMap<>();

    /** Keeps a field that later hits carry. */
    public synchronized void set(String key, String value) {
        fields.put(key, value);
    }

    public synchronized String get(String key) {
        return fields.get(key);
    }
}
