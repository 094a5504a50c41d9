/*
 * Applies one of twenty fixed actions to the object handed to accept, with the action chosen by
 * the index frozen in each shared constant. Some cases call a method on the argument itself, such
 * as destroy, onAdLoaded, run or release. Others pass the argument to a static method of another
 * class, often a DiRegistry handed to a module's setup routine. No captured values are kept, so
 * the same constant can be passed anywhere a Consumer is accepted.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.injections.CoreLightModuleInterface;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

// Shared stateless consumer; the index selects the action applied to the argument.
public final class BannerLifecycleConsumer implements Consumer<Object> {

    /**
     * Constants 0 to 19 mirror the case labels in accept. The argument type each one expects
     * follows from the cast in its case; for example, DESTROY needs a BannerViewLoader and
     * RUNNABLE_RUN a Runnable.
     */
    public static final BannerLifecycleConsumer DESTROY = new BannerLifecycleConsumer(0);
    public static final BannerLifecycleConsumer VIEW_LOADED = new BannerLifecycleConsumer(1);
    public static final BannerLifecycleConsumer VIEW_LOAD_FINISHED = new BannerLifecycleConsumer(2);
    public static final BannerLifecycleConsumer VIEW_TTL_EXPIRED = new BannerLifecycleConsumer(3);
    public static final BannerLifecycleConsumer IMPRESSION_CALLBACK = new BannerLifecycleConsumer(4);
    public static final BannerLifecycleConsumer DNS_INIT = new BannerLifecycleConsumer(5);
    public static final BannerLifecycleConsumer CORE_LIGHT_INIT = new BannerLifecycleConsumer(6);
    public static final BannerLifecycleConsumer RUNNABLE_RUN = new BannerLifecycleConsumer(7);
    public static final BannerLifecycleConsumer NETWORK_INIT = new BannerLifecycleConsumer(8);
    public static final BannerLifecycleConsumer VIEWABILITY_INIT = new BannerLifecycleConsumer(9);
    public static final BannerLifecycleConsumer TIMER_PASSED = new BannerLifecycleConsumer(10);
    public static final BannerLifecycleConsumer INTERSTITIAL_RELEASE = new BannerLifecycleConsumer(11);
    public static final BannerLifecycleConsumer VIEWABILITY_LOADED = new BannerLifecycleConsumer(12);
    public static final BannerLifecycleConsumer REWARDED_INIT = new BannerLifecycleConsumer(13);
    public static final BannerLifecycleConsumer REWARDED_CLOSE = new BannerLifecycleConsumer(14);
    public static final BannerLifecycleConsumer MRAID_RESTORE_ORIENTATION = new BannerLifecycleConsumer(15);
    public static final BannerLifecycleConsumer MRAID_COLLAPSE = new BannerLifecycleConsumer(16);
    public static final BannerLifecycleConsumer MRAID_VISIBILITY = new BannerLifecycleConsumer(17);
    public static final BannerLifecycleConsumer VAST_RENDER_GONE = new BannerLifecycleConsumer(18);
    public static final BannerLifecycleConsumer VAST_CONFIG_CHANGED = new BannerLifecycleConsumer(19);

    /**
     * The only state, final, so the selected action cannot change after construction.
     */
    public final int index;

    public BannerLifecycleConsumer(int index) {
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        // Every case casts obj before use, so an argument of the wrong type throws
        // ClassCastException. A null obj throws NullPointerException in the cases that call a
        // method on it directly.
        switch (this.index) {
            case 0:
                ((BannerViewLoader) obj).destroy();
                return;
            case 1:
                ((BannerView) obj).onAdLoaded();
                return;
            case 2:
                // Passes the view to a static method on BannerViewLoader rather than calling a
                // method on the view, unlike cases 1 and 3.
                BannerViewLoader.G((BannerView) obj);
                return;
            case 3:
                ((BannerView) obj).onTTLExpired();
                return;
            case 4:
                ((CsmAdInteractor.Callback) obj).onImpressionTriggered();
                return;
            case 5:
                // Cases 5, 6, 8, 9 and 13 each expect a DiRegistry and forward it to a static
                // method in another module, which decides what gets registered.
                DiDns.a((DiRegistry) obj);
                return;
            case 6:
                CoreLightModuleInterface.n((DiRegistry) obj);
                return;
            // Runs the Runnable synchronously on the thread that called accept; nothing here posts
            // it elsewhere.
            case 7:
                ((Runnable) obj).run();
                return;
            case 8:
                DiNetworkLayer.g((DiRegistry) obj);
                return;
            case 9:
                OMViewabilityPlugin.c((DiRegistry) obj);
                return;
            case 10:
                ((Timer.Listener) obj).onTimePassed();
                return;
            case 11:
                ((InterstitialAdPresenter) obj).release();
                return;
            case 12:
                ((ViewabilityTracker) obj).trackLoaded();
                return;
            case 13:
                RewardedAdModuleInterface.c((DiRegistry) obj);
                return;
            case 14:
                ((RewardedAdPresenter) obj).onCloseClicked();
                return;
            case 15:
                ((MraidInteractor.Callback) obj).processRestoreOriginalOrientation();
                return;
            case 16:
                ((MraidInteractor.Callback) obj).processCollapse();
                return;
            case 17:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 18:
                ((VastElementPresenter.Listener) obj).onRenderProcessGone();
                return;
            // The default handles index 19 and any index not matched above, calling
            // onConfigurationChanged on a VastElementPresenter.
            default:
                ((VastElementPresenter) obj).onConfigurationChanged();
                return;
        }
    }
}
