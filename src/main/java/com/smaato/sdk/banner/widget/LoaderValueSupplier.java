/*
 * Supplies a value computed from a captured BannerViewLoader each time get is called. Index 0
 * reads BannerViewLoader.k, and any other index reads BannerViewLoader.l.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.NullableSupplier;

// Shared supplier bound to a loader; the index selects the value returned.
public final class LoaderValueSupplier implements NullableSupplier<Object> {

    public final BannerViewLoader loader;
    public final int index;

    public LoaderValueSupplier(BannerViewLoader bannerViewLoader, int index) {
        this.index = index;
        this.loader = bannerViewLoader;
    }

    @Override
    public final Object get() {
        // Nothing here caches the result, so each get calls the static method again.
        switch (this.index) {
            case 0:
                return BannerViewLoader.k(this.loader);
            default:
                return BannerViewLoader.l(this.loader);
        }
    }
}
