// Stand-in for Google Analytics' event hit builder (com.google.android.gms:play-services-analytics), which is not served here.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Event hit builder: b(category), a(action), c(label), d(value), then a() gives the hit's fields.
 */
public class d_2 {

    private final Map<String, String> fields = new LinkedHashMap<>();

    public d_2 b(String category) {
        fields.put("category", category);
        return this;
    }

    public d_2 a(String action) {
        fields.put("action", action);
        return this;
    }

    public d_2 c(String label) {
        fields.put("label", label);
        return this;
    }

    public d_2 d(long value) {
        fields.put("value", String.valueOf(value));
        return this;
    }

    /** Builds the hit: a copy of the fields set so far, in the order they were set. */
    public Map<String, String> a() {
        return new LinkedHashMap<>(fields);
    }
}
