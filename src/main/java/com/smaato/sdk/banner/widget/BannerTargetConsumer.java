/*
 * One Consumer class that stands for three different callbacks, chosen by mode. accept forwards
 * its argument to the loader's loadAd, to BannerView.a or to BannerViewLoader.w. target and the
 * accepted object must have the types that mode casts them to, or accept throws
 * ClassCastException.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerTargetConsumer implements Consumer {
    public final int mode;
    public final Object target;

    public BannerTargetConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        // Target and argument types depend on mode: 0 takes a loader and LoadAdParams, 1 a
        // BannerView and listener, others a CSM presenter and BannerView.
        switch (this.mode) {
            case 0:
                ((BannerViewLoader)this.target).loadAd((BannerViewLoader.LoadAdParams)object);
                return;
            case 1:
                BannerView.a((BannerView)this.target, (BannerView.EventListener)object);
                return;
            // Every mode other than 0 and 1, such as 2 or -1, ends up here.
            default:
                BannerViewLoader.w((BannerCsmAdPresenter)this.target, (BannerView)object);
                return;
        }
    }
}
