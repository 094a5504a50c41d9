// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class RewardedCsmModuleInterface {
    public static Object c(RewardedCsmModuleInterface m, DiConstructor c, CsmAdObject o) { return null; }
    public static void d(RewardedCsmModuleInterface m, AdPresenterNameShaper s, DiRegistry r) {}
}
