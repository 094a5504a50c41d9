// Stand-in for SafeDK's build-time instrumentation logger.
package com.safedk.android.utils;

public class Logger {
    public static void d(String message) {
    }
}
