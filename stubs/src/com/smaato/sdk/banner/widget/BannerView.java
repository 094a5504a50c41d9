// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.banner.ad.AutoReloadInterval;

/**
 * Not a View here, unlike the SDK's BannerView, which is placed in layouts, and its callbacks do
 * nothing.
 */
public class BannerView {
    public interface EventListener {}
    public static void a(BannerView v, EventListener l) {}
    public static void c(BannerView v) {}
    public static void d(BannerView v, EventListener l) {}
    public static void e(BannerView v, EventListener l) {}
    public static void f(BannerView v) {}
    public static void g(BannerView v, BannerError e, EventListener l) {}
    public static void h(AutoReloadInterval i, BannerViewLoader l) {}
    public static void i(BannerView v, EventListener l) {}
    public static void j(boolean b, BannerViewLoader l) {}
    public static void k(BannerView v) {}
    public static void l(BannerViewLoader.LoadAdParams p, BannerViewLoader l) {}
    public void onAdClicked() {}
    public void onAdImpression() {}
    public void onAdLoaded() {}
    public void onTTLExpired() {}
    public void removeAllViews() {}
}
