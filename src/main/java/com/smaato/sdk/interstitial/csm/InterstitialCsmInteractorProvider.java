/*
 * Provides a CsmAdInteractorProviderFunction for either the interstitial or the rewarded module.
 * It binds a module interface and a DiConstructor, then hands each CsmAdObject given to apply to
 * that module's static helper and returns the helper's result. Mode 0 selects g on
 * InterstitialCsmModuleInterface, and any other mode selects c on RewardedCsmModuleInterface.
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;

public final class InterstitialCsmInteractorProvider implements CsmAdInteractorProviderFunction {
    public final int mode;
    /**
     * The module interface: InterstitialCsmModuleInterface for mode 0, RewardedCsmModuleInterface
     * otherwise; a mismatch throws ClassCastException.
     */
    public final Object module;
    /**
     * Passed unchanged with every apply call, so one provider uses the same constructor for every
     * ad object it handles.
     */
    public final DiConstructor constructor;

    public InterstitialCsmInteractorProvider(Object module, DiConstructor constructor, int mode) {
        this.mode = mode;
        this.module = module;
        this.constructor = constructor;
    }

    @Override
    public final Object apply(Object object) {
        // An argument that is not a CsmAdObject throws ClassCastException before the module helper
        // runs, as does a module of the wrong type for the mode.
        switch (this.mode) {
            case 0:
                return InterstitialCsmModuleInterface.g((InterstitialCsmModuleInterface)this.module, this.constructor, (CsmAdObject)object);
            default:
                return RewardedCsmModuleInterface.c((RewardedCsmModuleInterface)this.module, this.constructor, (CsmAdObject)object);
        }
    }
}
