/*
 * Runs one of two tasks on a captured BannerViewLoader. Index 0 goes to a static method of
 * BannerAdPresenterListenerImpl, and any other index goes to BannerViewLoader.c.
 */
package com.smaato.sdk.banner.widget;

// Shared runnable bound to a loader; the index selects the task.
public final class LoaderRunnable implements Runnable {

    public final BannerViewLoader loader;
    public final int index;

    public LoaderRunnable(BannerViewLoader bannerViewLoader, int index) {
        this.index = index;
        this.loader = bannerViewLoader;
    }

    @Override
    public final void run() {
        // Nothing is returned or stored; run only forwards the loader.
        switch (this.index) {
            case 0:
                BannerViewLoader.BannerAdPresenterListenerImpl.a(this.loader);
                return;
            default:
                BannerViewLoader.c(this.loader);
                return;
        }
    }
}
