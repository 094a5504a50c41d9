/*
 * Dispatches a BannerView handed to accept to one of four callbacks fixed by the constant's index.
 * Three cases call the view's own methods; one passes the view to a static method on
 * BannerAdPresenterListenerImpl.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.Consumer;

// Shared stateless consumer of banner views; the index selects the callback.
public final class BannerViewCallbackConsumer implements Consumer<Object> {

    /**
     * Indexes run 0 to 3 in declaration order. VIEW_LOADED here makes the same onAdLoaded call as
     * BannerLifecycleConsumer.VIEW_LOADED, although the two use different indexes (2 and 1).
     */
    public static final BannerViewCallbackConsumer VIEW_CLICK_PRESENTER = new BannerViewCallbackConsumer(0);
    public static final BannerViewCallbackConsumer VIEW_CLICKED = new BannerViewCallbackConsumer(1);
    public static final BannerViewCallbackConsumer VIEW_LOADED = new BannerViewCallbackConsumer(2);
    public static final BannerViewCallbackConsumer VIEW_IMPRESSION = new BannerViewCallbackConsumer(3);

    public final int index;

    public BannerViewCallbackConsumer(int index) {
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        // Any index above 2 or below 0 ends in onAdImpression.
        switch (this.index) {
            case 0:
                BannerViewLoader.BannerAdPresenterListenerImpl.c((BannerView) obj);
                return;
            case 1:
                ((BannerView) obj).onAdClicked();
                return;
            case 2:
                ((BannerView) obj).onAdLoaded();
                return;
            default:
                ((BannerView) obj).onAdImpression();
                return;
        }
    }
}
