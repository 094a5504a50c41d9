/*
 * Wraps an untyped target as a Runnable that calls a static action on one of two interstitial
 * classes, depending on the mode.
 */
package com.smaato.sdk.interstitial.csm;

public final class InterstitialCsmAdRunnable implements Runnable {
    public final int mode;
    /**
     * Must be an InterstitialCsmAdImpl$1 when mode is 0 and an InterstitialCsmAdImpl for any other
     * mode, or run throws ClassCastException.
     */
    public final Object target;

    public InterstitialCsmAdRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                InterstitialCsmAdImpl$1.e((InterstitialCsmAdImpl$1)this.target);
                return;
            default:
                InterstitialCsmAdImpl.a((InterstitialCsmAdImpl)this.target);
                return;
        }
    }
}
