/*
 * Pairs a captured boolean with the accepted object and forwards both to one static method, picked
 * by the index, on BannerView or SmaatoSdkBrowserActivity.
 */
package com.smaato.sdk.banner.widget;

import android.view.View;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;

// Shared consumer with a captured flag; the index selects the target call.
public final class BooleanViewConsumer implements Consumer<Object> {

    /**
     * A primitive flag, so it cannot be null and is passed by value to every target.
     */
    public final boolean flag;
    public final int index;

    public BooleanViewConsumer(boolean flag, int index) {
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        // Index 0 expects a BannerViewLoader; index 1 and every other index expect a View.
        switch (this.index) {
            case 0:
                BannerView.j(this.flag, (BannerViewLoader) obj);
                return;
            case 1:
                SmaatoSdkBrowserActivity.f(this.flag, (View) obj);
                return;
            default:
                SmaatoSdkBrowserActivity.d(this.flag, (View) obj);
                return;
        }
    }
}
