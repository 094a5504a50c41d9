// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmAdImpl$1 {
    public static void a(InterstitialCsmAdImpl$1 i) {}
    public static void c(InterstitialCsmAdImpl$1 i) {}
    public static void d(InterstitialCsmAdImpl$1 i) {}
    public static void e(InterstitialCsmAdImpl$1 i) {}
    public static void f(InterstitialCsmAdImpl$1 i) {}
}
