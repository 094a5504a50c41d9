// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.lifecycle;

public class ActivityLifecycle extends Lifecycle {
    public static void a(ActivityLifecycle l, Observer o) {}
    public static void b(ActivityLifecycle l, Observer o) {}
    public static void d(ActivityLifecycle l, Observer o) {}
    public static void e(ActivityLifecycle l, Observer o) {}
}
