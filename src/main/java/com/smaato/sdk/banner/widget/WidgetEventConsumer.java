/*
 * Completes one of seven three-argument static calls, each taking the two values captured at
 * construction followed by the object given to accept. The targets include the banner view,
 * viewability tracking, the standard timer, the rewarded and rich media modules, and VAST
 * verification mapping. The index alone decides which call runs and what types the captured values
 * must have.
 */
package com.smaato.sdk.banner.widget;

import android.os.Handler;

import com.iab.omid.library.smaato.adsession.media.MediaEvents;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.VideoProps;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.StandardTimer;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.HashMap;

// Shared consumer with two captured values; the index selects the target call.
public final class WidgetEventConsumer implements Consumer<Object> {

    /**
     * The required type of the first captured argument depends on the index: for example, a
     * StandardTimer for index 2 or a HashMap for the default.
     */
    public final Object instance;
    public final Object arg;
    public final int index;

    public WidgetEventConsumer(Object instance, Object arg, int index) {
        this.index = index;
        this.instance = instance;
        this.arg = arg;
    }

    @Override
    public final void accept(Object obj) {
        // Indexes 0 to 5 have explicit cases; index 6 and any other unmatched value reach the
        // VerificationResourceMapper call.
        switch (this.index) {
            case 0:
                BannerView.g((BannerView) this.instance, (BannerError) this.arg, (BannerView.EventListener) obj);
                return;
            case 1:
                OMVideoViewabilityTracker.a((OMVideoViewabilityTracker) this.instance, (VideoProps) this.arg, (MediaEvents) obj);
                return;
            case 2:
                // Here the timer and the Handler are captured, and the Runnable arrives as the
                // accepted object.
                StandardTimer.a((StandardTimer) this.instance, (Handler) this.arg, (Runnable) obj);
                return;
            case 3:
                RewardedCsmModuleInterface.d((RewardedCsmModuleInterface) this.instance, (AdPresenterNameShaper) this.arg, (DiRegistry) obj);
                return;
            case 4:
                RichMediaAdContentView.b((RichMediaAdContentView) this.instance, (RichMediaWebView) this.arg, (ResizeParams) obj);
                return;
            case 5:
                // The second captured value must be a String here. The cast lets null through, and
                // it is then forwarded as is.
                DiVideoAdLayer.h((AdPresenterNameShaper) this.instance, (String) this.arg, (DiRegistry) obj);
                return;
            default:
                VerificationResourceMapper.a((HashMap) this.instance, (Verification) this.arg, (JavaScriptResource) obj);
                return;
        }
    }
}
