package com.mirirel.kitchen.app;

import android.content.Context;

import com.mirirel.kitchen.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.d_2;

public class AnalyticsTracker {

    public static GoogleAnalytics analytics;
    public static Tracker tracker;

    /**
     * Must run before sendEvent; until then tracker is null and events are dropped.
     */
    public static void init(Context context) {
        analytics = GoogleAnalytics.getInstance(context);
        // The period is in seconds: 1800 s means queued hits go out every 30 minutes.
        analytics.setLocalDispatchPeriod(1800);
        tracker = analytics.newTracker(context.getString(R.string.ga_trackingId));
        tracker.c(false);
        tracker.a(true);
        tracker.b(true);
    }

    public static void sendEvent(String category, String action, String lable, long value) {
        if (tracker == null) {
            return;
        }

        d_2 _builder = new d_2();
        _builder.b(category);
        _builder.a(action);
        _builder.c(lable);
        _builder.d(value);
        tracker.a(_builder.a());
    }
}
