/*
 * Relays ad state-machine transitions from a StateMachine.Listener to the static state handler of
 * either the interstitial or the rewarded CSM presenter. Each onStateChanged call casts both
 * states to AdStateMachine.State. It passes them, with the metadata and the interactor and logger
 * captured at construction, to g on InterstitialCsmAdPresenterImpl for mode 0 or to c on
 * RewardedCsmAdPresenterImpl for any other mode.
 */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

public final class InterstitialCsmStateListener implements StateMachine.Listener {
    public final int mode;
    /**
     * Stored as Object, although the constructor takes a BaseAdPresenter. It must also be the
     * presenter class its mode expects, or onStateChanged throws ClassCastException.
     */
    public final Object presenter;
    public final CsmAdInteractor interactor;
    public final Logger logger;

    public InterstitialCsmStateListener(BaseAdPresenter presenter, CsmAdInteractor interactor, Logger logger, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.interactor = interactor;
        this.logger = logger;
    }

    /**
     * The from and to states keep their order when forwarded. States that are not
     * AdStateMachine.State values fail their casts before the handler runs.
     */
    @Override
    public final void onStateChanged(Object from, Object to, Metadata metadata) {
        switch (this.mode) {
            case 0:
                InterstitialCsmAdPresenterImpl.g((InterstitialCsmAdPresenterImpl)this.presenter, this.interactor, this.logger, (AdStateMachine.State)from, (AdStateMachine.State)to, metadata);
                return;
            default:
                RewardedCsmAdPresenterImpl.c((RewardedCsmAdPresenterImpl)this.presenter, this.interactor, this.logger, (AdStateMachine.State)from, (AdStateMachine.State)to, metadata);
                return;
        }
    }
}
