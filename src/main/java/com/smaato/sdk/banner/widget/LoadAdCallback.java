/*
 * Serves as either a Function1 or an Action0 around a single untyped target, and the type that
 * target must have depends on which method is called.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Function1;

import java.util.concurrent.CountDownLatch;

public final class LoadAdCallback implements Function1, Action0 {
    /**
     * Must be a BannerViewLoader.LoadAdParams when used through apply and a CountDownLatch when
     * used through invoke; the wrong type throws ClassCastException.
     */
    public final Object target;

    public LoadAdCallback(Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        return BannerViewLoader.C((BannerViewLoader.LoadAdParams)this.target, (AdRequest)object);
    }

    /**
     * Lowers the latch count by one, which releases any thread waiting on it once the count
     * reaches zero.
     */
    @Override
    public final void invoke() {
        ((CountDownLatch)this.target).countDown();
    }
}
