// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.ad.BannerAdPresenter;

public class BannerViewLoader {
    public static final class LoadAdParams {}
    public static final class BannerAdPresenterListenerImpl {
        public static void a(BannerViewLoader l) {}
        public static void b(BannerAdPresenterListenerImpl i) {}
        public static void c(BannerView v) {}
        public static void d(BannerAdPresenterListenerImpl i) {}
    }
    public static Object C(LoadAdParams p, AdRequest r) { return null; }
    public static void G(BannerView v) {}
    public static void a(BannerViewLoader l) {}
    public static void b(BannerViewLoader l, Throwable t) {}
    public static void c(BannerViewLoader l) {}
    public static void d(BannerViewLoader l, AdRequest r) {}
    public void destroy() {}
    public static Object g(BannerViewLoader l) { return null; }
    public static void h(BannerViewLoader l, Throwable t) {}
    public static void j(BannerViewLoader l) {}
    public static Object k(BannerViewLoader l) { return null; }
    public static Object l(BannerViewLoader l) { return null; }
    public void loadAd(LoadAdParams p) {}
    public static void n(BannerViewLoader l, AdPresenter p) {}
    public static void o(BannerViewLoader l, AdPresenter p) {}
    public static void p(BannerViewLoader l, Throwable t) {}
    public static void q(BannerError e, BannerView v) {}
    public static Object t(BannerViewLoader l) { return null; }
    public static void u(BannerViewLoader l) {}
    public static void w(BannerCsmAdPresenter p, BannerView v) {}
    public static void x(BannerViewLoader l) {}
    public static void z(BannerAdPresenter p, BannerView v) {}
}
