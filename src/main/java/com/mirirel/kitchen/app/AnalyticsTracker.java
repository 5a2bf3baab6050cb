/*
 * Keeps one Google Analytics tracker in static fields. init must run first to build it, and after
 * that sendEvent posts event hits through it. If sendEvent is called before init, the event is
 * silently dropped.
 */
package com.mirirel.kitchen.app;

import android.content.Context;

import com.mirirel.kitchen.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsTracker {

    public static GoogleAnalytics analytics;
    public static Tracker tracker;

    public static void init(Context context) {
        analytics = GoogleAnalytics.getInstance(context);
        // Hits queued on the device are sent every 1800 seconds, that is, every 30 minutes.
        analytics.setLocalDispatchPeriod(1800);
        tracker = analytics.newTracker(context.getString(R.string.ga_trackingId));
        tracker.c(false);
        tracker.a(true);
        tracker.b(true);
    }

    public static void sendEvent(String category, String action, String label, long value) {
        // This guard lets callers send events before init without crashing, but those events are
        // lost.
        if (tracker == null) {
            return;
        }

        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        builder.setCategory(category);
        builder.setAction(action);
        builder.setLabel(label);
        builder.setValue(value);
        tracker.send(builder.build());
    }
}
