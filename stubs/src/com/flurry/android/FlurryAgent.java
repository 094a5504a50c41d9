// Stand-in for Flurry Analytics' FlurryAgent: logged events are kept in memory (events).
package com.flurry.android;

import android.content.Context;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FlurryAgent {
    public static final List<Map.Entry<String, Map<String, String>>> events =
            Collections.synchronizedList(new ArrayList<>());

    public static void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public static void logEvent(String eventName, Map<String, String> parameters) {
        events.add(new AbstractMap.SimpleImmutableEntry<>(eventName, parameters));
    }

    public static class Builder {
        public Builder withDataSaleOptOut(boolean optOut) {
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean capture) {
            return this;
        }

        public Builder withIncludeBackgroundSessionsInMetrics(boolean include) {
            return this;
        }

        public Builder withLogLevel(int level) {
            return this;
        }

        public Builder withPerformanceMetrics(int metrics) {
            return this;
        }

        /**
         * Starts nothing in this stub: the key and the options set above are dropped, whereas
         * Flurry's build starts the agent with them.
         */
        public void build(Context context, String apiKey) {
        }
    }
}
