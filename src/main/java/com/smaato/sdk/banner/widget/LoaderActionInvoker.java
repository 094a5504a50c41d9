/*
 * Binds a BannerViewLoader and an index into an Action1. invoke forwards the loader and the
 * received object to BannerViewLoader.n for index 0, expecting an AdPresenter, or to
 * BannerViewLoader.d for any other index, expecting an AdRequest.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.flow.Action1;

// Shared action bound to a loader; the index selects the target call.
public final class LoaderActionInvoker implements Action1<Object> {

    public final BannerViewLoader loader;
    public final int index;

    public LoaderActionInvoker(BannerViewLoader bannerViewLoader, int index) {
        this.index = index;
        this.loader = bannerViewLoader;
    }

    @Override
    public final void invoke(Object obj) {
        // The loader is always the first argument; only the cast of the second argument differs
        // between the two branches.
        switch (this.index) {
            case 0:
                BannerViewLoader.n(this.loader, (AdPresenter) obj);
                return;
            default:
                BannerViewLoader.d(this.loader, (AdRequest) obj);
                return;
        }
    }
}
