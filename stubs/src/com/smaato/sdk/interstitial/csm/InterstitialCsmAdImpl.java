// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.interstitial.csm;

public class InterstitialCsmAdImpl {
    public static void a(InterstitialCsmAdImpl i) {}
}
