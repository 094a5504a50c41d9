// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.network;

public class NetworkStateMonitor {
    public static void c(NetworkStateMonitor m) {}
}
