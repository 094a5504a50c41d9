// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.network;

public class ConnectionStatusWatcher {
    public interface Callback {
        void onConnectionStateChanged();
    }
}
