/*
 * Wraps one BannerViewLoader as a Runnable whose run forwards to the static x when mode is 0 and
 * to a for every other mode, so one class stands in for two different tasks.
 */
package com.smaato.sdk.banner.widget;

public final class BannerLoaderRunnable implements Runnable {
    public final int mode;
    public final BannerViewLoader loader;

    public BannerLoaderRunnable(BannerViewLoader loader, int mode) {
        this.mode = mode;
        this.loader = loader;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BannerViewLoader.x(this.loader);
                return;
            default:
                BannerViewLoader.a(this.loader);
                return;
        }
    }
}
