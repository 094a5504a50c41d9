/*
 * Completes one of two static calls by pairing a captured value with the accepted object. Index 0
 * targets BannerView.i, and any other index targets BannerViewLoader.z.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

// Shared consumer with one captured value; the index selects the target call.
public final class BannerPairConsumer implements Consumer<Object> {

    public final Object instance;
    public final int index;

    public BannerPairConsumer(Object instance, int index) {
        this.index = index;
        this.instance = instance;
    }

    @Override
    public final void accept(Object obj) {
        // Both values are cast on every call, so the captured value must match the chosen case's
        // type or accept throws ClassCastException.
        switch (this.index) {
            case 0:
                BannerView.i((BannerView) this.instance, (BannerView.EventListener) obj);
                return;
            default:
                BannerViewLoader.z((BannerAdPresenter) this.instance, (BannerView) obj);
                return;
        }
    }
}
