// Stand-in for what AppLovin MAX's full-screen ads (MaxInterstitialAd, MaxAppOpenAd) share:
// loadAd() answers onAdLoaded on the main looper (the ad is then ready); showAd() starts the
// AppLovinFullscreenActivity stand-in, which reports to the listener.
package com.applovin.mediation.ads;

import android.content.Context;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public abstract class MaxFullscreenAd {
    private final MaxAd ad = new MaxAd() {
    };
    private final String adUnitId;
    private final Context context;
    private MaxAdListener listener;
    private boolean ready;

    MaxFullscreenAd(String adUnitId, Context context) {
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

    /**
     * Shows even when no ad is ready, since ready is never checked here, whereas MAX only shows an
     * ad that is ready.
     */
    public void showAd() {
        ready = false;
        AppLovinFullscreenActivity.show(context, listener, ad);
    }
}
