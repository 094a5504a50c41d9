// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.interstitial.csm;

public interface InterstitialCsmAdPresenter {
    interface Listener {}
}
