/*
 * Shares one Consumer class among three unrelated static calls, chosen by mode: two presenter
 * helpers that take listeners, and a module helper that takes a DiRegistry.
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialCsmRegistryConsumer implements Consumer {
    public final int mode;
    /**
     * Mode 0 needs an InterstitialCsmAdPresenterImpl$1, mode 1 needs an
     * InterstitialCsmAdPresenterImpl, and any other mode needs an InterstitialCsmModuleInterface.
     */
    public final Object target;

    public InterstitialCsmRegistryConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0:
                InterstitialCsmAdPresenterImpl$1.c((InterstitialCsmAdPresenterImpl$1)this.target, (InterstitialCsmAdPresenter.Listener)object);
                return;
            case 1:
                InterstitialCsmAdPresenterImpl.c((InterstitialCsmAdPresenterImpl)this.target, (CsmAdPresenter.Listener)object);
                return;
            // Here the item is a DiRegistry rather than a listener. Because this is the default
            // branch, any mode other than 0 or 1 expects a registry.
            default:
                InterstitialCsmModuleInterface.a((InterstitialCsmModuleInterface)this.target, (DiRegistry)object);
                return;
        }
    }
}
