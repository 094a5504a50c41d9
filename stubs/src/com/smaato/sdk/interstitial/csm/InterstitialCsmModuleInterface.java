// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class InterstitialCsmModuleInterface {
    public static void a(InterstitialCsmModuleInterface m, DiRegistry r) {}
    public static Object e(DiConstructor c) { return null; }
    public static Object g(InterstitialCsmModuleInterface m, DiConstructor c, CsmAdObject o) { return null; }
    public static Object h(DiConstructor c) { return null; }
}
