// Stand-in for AppLovin MAX's MaxInterstitialAd: loadAd() answers onAdLoaded on the main looper (it is then
// ready); showAd() starts the AppLovinFullscreenActivity stand-in, which reports to the listener.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final MaxAd ad = new MaxAd() {
    };
    private final String adUnitId;
    private final Activity context;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isReady() {
        return ready;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AppLovinSdk.post(() -> {
            ready = !AppLovinSdk.loadsFail;
            if (listener == null) return;
            if (ready) listener.onAdLoaded(ad);
            else listener.onAdLoadFailed(adUnitId, MaxError.NO_FILL);
        });
    }

    public void showAd() {
        ready = false;
        AppLovinFullscreenActivity.show(context, listener, ad);
    }
}
