// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.tracker;

public class ImpressionDetector {
    public interface Callback {
        void onImpressionStateDetected();
    }
}
