package com.smaato.sdk.banner.widget;

// Shared runnable bound to a banner view; the index selects the task.
public final class BannerViewRunnable implements Runnable {

    public final BannerView bannerView;
    public final int index;

    public BannerViewRunnable(BannerView bannerView, int index) {
        this.index = index;
        this.bannerView = bannerView;
    }

    @Override
    public final void run() {
        // Index 0 selects one static call on the bound view, and every other index selects the
        // other.
        switch (this.index) {
            case 0:
                BannerView.f(this.bannerView);
                return;
            default:
                BannerView.k(this.bannerView);
                return;
        }
    }
}
