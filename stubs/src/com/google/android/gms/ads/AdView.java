// Stand-in for Google Mobile Ads' banner AdView: a load answers onAdLoaded on the main looper,
// showing it on screen reports an impression, a tap reports a click and the opened ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (adListener != null) {
                adListener.onAdClicked();
                adListener.onAdOpened();
            }
        });
    }

    /**
     * The size is dropped in this stub, and loadAd works without one, unlike Google's AdView,
     * which needs both the size and the unit id set before loadAd.
     */
    public void setAdSize(AdSize adSize) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            if (adListener == null) return;
            if (MobileAds.loadsFail) {
                adListener.onAdFailedToLoad(MobileAds.noFill());
                return;
            }
            TextView text = new TextView(getContext());
            text.setText("AdMob banner " + adUnitId);
            removeAllViews();
            addView(text);
            loaded = true;
            adListener.onAdLoaded();
            if (isAttachedToWindow()) impression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        impression();
    }

    private void impression() {
        if (loaded && adListener != null) {
            loaded = false;
            adListener.onAdImpression();
        }
    }
}
