/*
 * Runs one of two static actions on an InterstitialCsmAdImpl$1 instance, chosen by the mode set at
 * construction: c for mode 0 and a for every other value.
 */
package com.smaato.sdk.interstitial.csm;

public final class InterstitialAdImplRunnableA implements Runnable {
    public final int mode;
    public final InterstitialCsmAdImpl$1 impl;

    public InterstitialAdImplRunnableA(InterstitialCsmAdImpl$1 impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final void run() {
        // The mode is final, so each instance always runs the same action however often run is
        // called.
        switch (this.mode) {
            case 0:
                InterstitialCsmAdImpl$1.c(this.impl);
                return;
            default:
                InterstitialCsmAdImpl$1.a(this.impl);
                return;
        }
    }
}
