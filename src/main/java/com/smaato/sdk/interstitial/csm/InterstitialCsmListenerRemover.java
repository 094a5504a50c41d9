/*
 * Hands InterstitialCsmAdPresenter.Listener items to a static helper chosen by mode. Mode 0 calls
 * d on an InterstitialCsmAdPresenterImpl$1 target, and other modes call h on an
 * InterstitialCsmAdPresenterImpl target.
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialCsmListenerRemover implements Consumer {
    public final int mode;
    /**
     * Its required type depends on the mode; a target of the other presenter class throws
     * ClassCastException on the first accept.
     */
    public final Object target;

    public InterstitialCsmListenerRemover(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0:
                InterstitialCsmAdPresenterImpl$1.d((InterstitialCsmAdPresenterImpl$1)this.target, (InterstitialCsmAdPresenter.Listener)object);
                return;
            default:
                InterstitialCsmAdPresenterImpl.h((InterstitialCsmAdPresenterImpl)this.target, (InterstitialCsmAdPresenter.Listener)object);
                return;
        }
    }
}
