// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.util.notifier;

public interface Timer {
    interface Listener {
        void onTimePassed();
    }
}
