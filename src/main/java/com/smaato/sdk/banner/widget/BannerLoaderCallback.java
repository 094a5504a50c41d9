/*
 * Adapts one BannerViewLoader to two callback interfaces and uses an int mode, fixed at
 * construction, to pick which static BannerViewLoader helper each call reaches. As a
 * NullableSupplier, get returns the result of t for mode 0 and of g for any other mode. As an
 * Action1, invoke passes its argument on as a Throwable.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.util.fi.NullableSupplier;

public final class BannerLoaderCallback implements NullableSupplier, Action1 {
    public final int mode;
    public final BannerViewLoader loader;

    public BannerLoaderCallback(BannerViewLoader loader, int mode) {
        this.mode = mode;
        this.loader = loader;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return BannerViewLoader.t(this.loader);
            default:
                return BannerViewLoader.g(this.loader);
        }
    }

    @Override
    public final void invoke(Object object) {
        // Mode 1 goes to b and mode 3 goes to h. Modes 0, 2 and any other value fall through to p.
        // An argument that is not a Throwable throws ClassCastException before any helper runs.
        switch (this.mode) {
            case 1:
                BannerViewLoader.b(this.loader, (Throwable)object);
                return;
            case 3:
                BannerViewLoader.h(this.loader, (Throwable)object);
                return;
            default:
                BannerViewLoader.p(this.loader, (Throwable)object);
                return;
        }
    }
}
