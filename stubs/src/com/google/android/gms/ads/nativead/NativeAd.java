// Stand-in for Google Mobile Ads' NativeAd: placeholder words naming the network and unit id; once
// bound to a NativeAdView it reports its impression and clicks to the loader's AdListener.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.AdListener;

public class NativeAd {
    private final String network;
    private final String adUnitId;
    private final AdListener listener;

    public NativeAd(String network, String adUnitId, AdListener listener) {
        this.network = network;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /**
     * Fixed placeholder text, where the real ad gives the advertiser's assets.
     */
    public String getHeadline() {
        return network + " native ad";
    }

    public String getBody() {
        return "Placeholder ad of unit " + adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    /**
     * Always null, as if the ad came without an icon.
     */
    public Image getIcon() {
        return null;
    }

    void impression() {
        if (listener != null) listener.onAdImpression();
    }

    void click() {
        if (listener != null) listener.onAdClicked();
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
