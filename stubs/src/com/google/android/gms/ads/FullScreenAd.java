// Stand-in for what Google Mobile Ads' full-screen ads (InterstitialAd, AppOpenAd) share: show()
// starts the AdActivity stand-in, which reports to the FullScreenContentCallback.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        // A new ResponseInfo on every call, and in this stub it never names a mediation adapter.
        return new ResponseInfo();
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        AdActivity.show(activity, fullScreenContentCallback);
    }
}
