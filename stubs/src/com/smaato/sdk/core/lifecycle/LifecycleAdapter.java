// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.core.lifecycle;

public class LifecycleAdapter extends Lifecycle {
    public static void b(LifecycleAdapter l, Observer o) {}
    public static void d(LifecycleAdapter l, Observer o) {}
    public static void e(LifecycleAdapter l, Observer o) {}
    public static void f(LifecycleAdapter l, Observer o) {}
}
