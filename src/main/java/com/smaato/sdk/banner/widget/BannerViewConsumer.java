/*
 * Holds one captured value and an index. accept passes the captured value first and the accepted
 * object second to either BannerView.h or BannerView.d.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.core.util.fi.Consumer;

// Shared consumer with one captured value; the index selects the target call.
public final class BannerViewConsumer implements Consumer<Object> {

    public final int index;
    public final Object instance;

    public BannerViewConsumer(Object instance, int index) {
        this.index = index;
        this.instance = instance;
    }

    @Override
    public final void accept(Object obj) {
        // Only index 0 reaches BannerView.h, with an AutoReloadInterval. Every other index takes
        // the default, which needs a captured BannerView.
        switch (this.index) {
            case 0:
                BannerView.h((AutoReloadInterval) this.instance, (BannerViewLoader) obj);
                return;
            default:
                BannerView.d((BannerView) this.instance, (BannerView.EventListener) obj);
                return;
        }
    }
}
