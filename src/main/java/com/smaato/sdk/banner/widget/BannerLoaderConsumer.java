/*
 * Holds one captured value and an index so that accept can complete one of four two-argument
 * static calls on BannerView or BannerViewLoader. The captured value goes first and the accepted
 * object second.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

// Shared consumer with one captured value; the index selects the target call.
public final class BannerLoaderConsumer implements Consumer<Object> {

    public final Object instance;
    public final int index;

    public BannerLoaderConsumer(Object instance, int index) {
        this.index = index;
        this.instance = instance;
    }

    @Override
    public final void accept(Object obj) {
        // Indexes 0 to 2 have their own cases. Any other index, such as 3, reaches the default,
        // which expects a captured BannerError and an accepted BannerView.
        switch (this.index) {
            case 0:
                BannerView.l((BannerViewLoader.LoadAdParams) this.instance, (BannerViewLoader) obj);
                return;
            case 1:
                BannerView.e((BannerView) this.instance, (BannerView.EventListener) obj);
                return;
            case 2:
                BannerViewLoader.o((BannerViewLoader) this.instance, (AdPresenter) obj);
                return;
            default:
                BannerViewLoader.q((BannerError) this.instance, (BannerView) obj);
                return;
        }
    }
}
