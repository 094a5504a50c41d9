// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.lifecycle;

public class AndroidXLifecycle extends Lifecycle {
    public static void a(AndroidXLifecycle l, Observer o) {}
    public static void b(AndroidXLifecycle l, Observer o) {}
    public static void c(AndroidXLifecycle l, Observer o) {}
    public static void e(AndroidXLifecycle l, Observer o) {}
}
