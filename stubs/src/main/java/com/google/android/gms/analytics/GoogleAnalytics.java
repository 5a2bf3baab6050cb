// Stand-in for Google Analytics' GoogleAnalytics (com.google.android.gms:play-services-analytics), which is not served here.
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * One instance per process. It only keeps the dispatch period and hands out trackers whose hits
 * are written to the log.
 */
public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private int localDispatchPeriod;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** Seconds between dispatches; kept only, since hits are logged at once. */
    public void setLocalDispatchPeriod(int seconds) {
        this.localDispatchPeriod = seconds;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
