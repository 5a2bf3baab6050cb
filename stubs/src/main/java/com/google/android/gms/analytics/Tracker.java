// Stand-in for Google Analytics' Tracker (com.google.android.gms:play-services-analytics), which is not served here.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Takes the three on/off settings the app sets (they change nothing here) and logs every hit
 * sent through send(Map).
 */
public class Tracker {

    static final String TAG = "AnalyticsStandIn";

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void a(boolean enabled) {
    }

    public void b(boolean enabled) {
    }

    public void c(boolean enabled) {
    }

    /** Sends one hit: here it is only logged, with the tracking id. */
    public void send(Map<String, String> hit) {
        Log.i(TAG, "hit " + trackingId + " " + hit);
    }
}
