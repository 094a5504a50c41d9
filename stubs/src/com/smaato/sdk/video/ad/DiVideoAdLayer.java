// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;

public class DiVideoAdLayer {
    public static void h(AdPresenterNameShaper s, String name, DiRegistry r) {}
}
