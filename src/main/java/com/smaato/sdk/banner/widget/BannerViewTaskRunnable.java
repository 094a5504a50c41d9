/*
 * Runs one of three tasks on a captured object when run is called. The index fixes both the task
 * and the type the object must have.
 */
package com.smaato.sdk.banner.widget;

// Shared runnable with one captured value; the index selects the task.
public final class BannerViewTaskRunnable implements Runnable {

    public final Object instance;
    public final int index;

    public BannerViewTaskRunnable(Object instance, int index) {
        this.index = index;
        this.instance = instance;
    }

    @Override
    public final void run() {
        // Indexes 0 and 1 treat the captured object as a BannerView; any other index casts it to
        // BannerAdPresenterListenerImpl. A wrong pairing therefore fails only when run executes,
        // not when the runnable is built.
        switch (this.index) {
            case 0:
                BannerView.c((BannerView) this.instance);
                return;
            case 1:
                ((BannerView) this.instance).removeAllViews();
                return;
            default:
                BannerViewLoader.BannerAdPresenterListenerImpl.d((BannerViewLoader.BannerAdPresenterListenerImpl) this.instance);
                return;
        }
    }
}
