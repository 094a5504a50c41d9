// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.util.notifier;

import android.os.Handler;

public class StandardTimer {
    public static void a(StandardTimer t, Handler h, Runnable r) {}
}
