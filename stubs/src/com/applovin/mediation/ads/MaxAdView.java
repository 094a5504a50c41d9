// Stand-in for AppLovin MAX's banner MaxAdView: loadAd() answers onAdLoaded on the main looper,
// showing it on screen reports displayed and a tap reports a click.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final MaxAd ad = new MaxAd() {
    };
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean loaded;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(ad);
        });
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers once on the main looper with a text placeholder and never reloads, unlike MAX
     * banners, which refresh on their own by default.
     */
    public void loadAd() {
        AppLovinSdk.post(() -> {
            if (listener == null) return;
            if (AppLovinSdk.loadsFail) {
                listener.onAdLoadFailed(adUnitId, MaxError.NO_FILL);
                return;
            }
            TextView text = new TextView(getContext());
            text.setText("MAX banner " + adUnitId);
            removeAllViews();
            addView(text);
            loaded = true;
            listener.onAdLoaded(ad);
            if (isAttachedToWindow()) displayed();
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        displayed();
    }

    private void displayed() {
        if (loaded && listener != null) {
            loaded = false;
            listener.onAdDisplayed(ad);
        }
    }
}
