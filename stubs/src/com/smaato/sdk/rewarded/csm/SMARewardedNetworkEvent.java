// Stand-in for the Smaato SDK: compile-only, neutral bodies.
package com.smaato.sdk.rewarded.csm;

public class SMARewardedNetworkEvent {
    public void onDestroy() {}
}
