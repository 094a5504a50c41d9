// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.banner.ad;

import com.smaato.sdk.core.ad.AdFormat;

public class BannerAdLoaderPlugin {
    public static boolean a(BannerAdLoaderPlugin plugin, AdFormat format) { return false; }
}
