/*
 * Runs one of two further static actions on an InterstitialCsmAdImpl$1 instance: d when mode is 0
 * and f for any other mode.
 */
package com.smaato.sdk.interstitial.csm;

public final class InterstitialAdImplRunnableB implements Runnable {
    public final int mode;
    public final InterstitialCsmAdImpl$1 impl;

    public InterstitialAdImplRunnableB(InterstitialCsmAdImpl$1 impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final void run() {
        // The instance and the mode are fixed at construction, so each run call repeats the same
        // action on the same object.
        switch (this.mode) {
            case 0:
                InterstitialCsmAdImpl$1.d(this.impl);
                return;
            default:
                InterstitialCsmAdImpl$1.f(this.impl);
                return;
        }
    }
}
