// Stand-in for Google Analytics' Tracker (com.google.android.gms:play-services-analytics), which is not served here.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Keeps the three on/off settings the app sets and logs every hit sent through a(Map).
 */
public class Tracker {

    static final String TAG = "AnalyticsStandIn";

    private final String trackingId;
    private boolean settingA;
    private boolean settingB;
    private boolean settingC;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void a(boolean enabled) {
        this.settingA = enabled;
    }

    public void b(boolean enabled) {
        this.settingB = enabled;
    }

    public void c(boolean enabled) {
        this.settingC = enabled;
    }

    /** Sends one hit: here it is only logged, with the tracking id. */
    public void a(Map<String, String> hit) {
        Log.i(TAG, "hit " + trackingId + " " + hit);
    }
}
