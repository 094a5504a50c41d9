/*
 * Hands listeners to an InterstitialCsmAdPresenterImpl$1 through a Consumer. Mode 0 takes a core
 * CsmAdPresenter.Listener and calls b, and every other mode takes an
 * InterstitialCsmAdPresenter.Listener and calls e.
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialCsmPresenterConsumer implements Consumer {
    public final int mode;
    public final InterstitialCsmAdPresenterImpl$1 presenter;

    public InterstitialCsmPresenterConsumer(InterstitialCsmAdPresenterImpl$1 presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        // The expected listener type changes with the mode, so a listener of the wrong kind throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                InterstitialCsmAdPresenterImpl$1.b(this.presenter, (CsmAdPresenter.Listener)object);
                return;
            default:
                InterstitialCsmAdPresenterImpl$1.e(this.presenter, (InterstitialCsmAdPresenter.Listener)object);
                return;
        }
    }
}
