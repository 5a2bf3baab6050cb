// Stand-in for Google Analytics' hit builders (com.google.android.gms:play-services-analytics), which are not served here.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builders of the hits a Tracker sends; the app builds event hits only.
 */
public class HitBuilders {

    /**
     * Event hit: setCategory, setAction, setLabel, setValue, then build() gives the hit's fields.
     */
    public static class EventBuilder {

        private final Map<String, String> fields = new LinkedHashMap<>();

        public EventBuilder setCategory(String category) {
            fields.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            fields.put("action", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            fields.put("label", label);
            return this;
        }

        public EventBuilder setValue(long value) {
            fields.put("value", String.valueOf(value));
            return this;
        }

        /** Builds the hit: a copy of the fields set so far, in the order they were set. */
        public Map<String, String> build() {
            return new LinkedHashMap<>(fields);
        }
    }
}
