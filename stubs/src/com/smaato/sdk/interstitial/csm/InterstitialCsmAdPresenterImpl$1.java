// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;

public class InterstitialCsmAdPresenterImpl$1 {
    public static void a(InterstitialCsmAdPresenterImpl$1 p, CsmAdPresenter.Listener l) {}
    public static void b(InterstitialCsmAdPresenterImpl$1 p, CsmAdPresenter.Listener l) {}
    public static void c(InterstitialCsmAdPresenterImpl$1 p, InterstitialCsmAdPresenter.Listener l) {}
    public static void d(InterstitialCsmAdPresenterImpl$1 p, InterstitialCsmAdPresenter.Listener l) {}
    public static void e(InterstitialCsmAdPresenterImpl$1 p, InterstitialCsmAdPresenter.Listener l) {}
}
