/*
 * Packs four tasks into one Runnable, chosen by mode. Modes 0 and 2 pass a BannerViewLoader target
 * to the static j and u, mode 1 calls destroy on it, and any other mode treats the target as a
 * BannerAdPresenterListenerImpl.
 */
package com.smaato.sdk.banner.widget;

public final class LoaderTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public LoaderTaskRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BannerViewLoader.j((BannerViewLoader)this.target);
                return;
            case 1:
                ((BannerViewLoader)this.target).destroy();
                return;
            case 2:
                BannerViewLoader.u((BannerViewLoader)this.target);
                return;
            // The target must match the cast for its mode, so a BannerViewLoader given with mode 3
            // throws ClassCastException.
            default:
                BannerViewLoader.BannerAdPresenterListenerImpl.b((BannerViewLoader.BannerAdPresenterListenerImpl)this.target);
                return;
        }
    }
}
