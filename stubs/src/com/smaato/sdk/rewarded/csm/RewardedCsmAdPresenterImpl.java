// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;

public class RewardedCsmAdPresenterImpl {
    public static void c(RewardedCsmAdPresenterImpl p, CsmAdInteractor i, Logger log, AdStateMachine.State from, AdStateMachine.State to, Metadata m) {}
}
