// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.rewarded.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public class RewardedAdModuleInterface {
    public static boolean a(AdFormat f, AdPresenterModuleInterface m) { return false; }
    public static void c(DiRegistry r) {}
}
