/*
 * Feeds listeners to one of three static presenter helpers through a single Consumer. Modes 0 and
 * 1 treat the target as an InterstitialCsmAdPresenterImpl and the item as an
 * InterstitialCsmAdPresenter.Listener, calling a or d. Any other mode expects an
 * InterstitialCsmAdPresenterImpl$1 target and a CsmAdPresenter.Listener item and calls its a.
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialCsmListenerConsumer implements Consumer {
    public final int mode;
    public final Object target;

    public InterstitialCsmListenerConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0:
                InterstitialCsmAdPresenterImpl.a((InterstitialCsmAdPresenterImpl)this.target, (InterstitialCsmAdPresenter.Listener)object);
                return;
            case 1:
                InterstitialCsmAdPresenterImpl.d((InterstitialCsmAdPresenterImpl)this.target, (InterstitialCsmAdPresenter.Listener)object);
                return;
            // Both the target cast and the item cast must hold for the mode, or accept throws
            // ClassCastException.
            default:
                InterstitialCsmAdPresenterImpl$1.a((InterstitialCsmAdPresenterImpl$1)this.target, (CsmAdPresenter.Listener)object);
                return;
        }
    }
}
