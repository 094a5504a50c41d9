// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;

public class InterstitialCsmAdPresenterImpl {
    public static void a(InterstitialCsmAdPresenterImpl p, InterstitialCsmAdPresenter.Listener l) {}
    public static void c(InterstitialCsmAdPresenterImpl p, CsmAdPresenter.Listener l) {}
    public static void d(InterstitialCsmAdPresenterImpl p, InterstitialCsmAdPresenter.Listener l) {}
    public static void g(InterstitialCsmAdPresenterImpl p, CsmAdInteractor i, Logger log, AdStateMachine.State from, AdStateMachine.State to, Metadata m) {}
    public static void h(InterstitialCsmAdPresenterImpl p, InterstitialCsmAdPresenter.Listener l) {}
}
