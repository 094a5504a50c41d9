// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.interstitial.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public class InterstitialModuleInterface {
    public static boolean d(Boolean b) { return false; }
    public static boolean e(AdFormat f, AdPresenterModuleInterface m) { return false; }
}
