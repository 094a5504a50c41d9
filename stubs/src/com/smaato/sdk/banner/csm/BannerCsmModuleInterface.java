// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class BannerCsmModuleInterface {
    public static Object c(DiConstructor c) { return null; }
    public static void e(BannerCsmModuleInterface m, AdPresenterNameShaper s, DiRegistry r) {}
}
