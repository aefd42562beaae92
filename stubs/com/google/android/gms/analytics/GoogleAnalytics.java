// Stand-in for Google Analytics (not served here): it keeps the opt-out and records the hits it
// would send while the app has not opted out; it sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final List<Map<String, String>> hits = new ArrayList<>();
    private boolean appOptOut;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(this);
    }

    public void setAppOptOut(boolean optOut) {
        appOptOut = optOut;
    }

    public boolean getAppOptOut() {
        return appOptOut;
    }

    synchronized void record(Map<String, String> hit) {
        if (!appOptOut) hits.add(hit);
    }

    /** The hits recorded so far, oldest first. */
    public synchronized List<Map<String, String>> getRecordedHits() {
        return new ArrayList<>(hits);
    }
}
