// Stand-in for AppLovin MAX's MaxNativeAdLoader: loadAd(view) answers on the main looper with the
// view filled with placeholder words naming the network and unit id; a tap on it reports a click.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final MaxAd ad = new MaxAd() {
    };
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    /**
     * The listener is dropped in this stub, so onAdRevenuePaid never fires, whereas MAX reports
     * paid revenue through it.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(MaxNativeAdView view) {
        AppLovinSdk.post(() -> {
            if (listener == null) return;
            if (AppLovinSdk.loadsFail) {
                listener.onNativeAdLoadFailed(adUnitId, MaxError.NO_FILL);
                return;
            }
            if (view != null) {
                set(view.getTitleTextView(), "MAX native ad");
                set(view.getBodyTextView(), "Placeholder ad of unit " + adUnitId);
                set(view.getCallToActionButton(), "Open");
                for (android.view.View asset : new android.view.View[] {view.getTitleTextView(), view.getBodyTextView(),
                        view.getIconImageView(), view.getMediaContentViewGroup(), view.getCallToActionButton()}) {
                    if (asset != null) asset.setOnClickListener(v -> listener.onNativeAdClicked(ad));
                }
            }
            listener.onNativeAdLoaded(view, ad);
        });
    }

    private static void set(TextView text, String words) {
        if (text != null) text.setText(words);
    }
}
