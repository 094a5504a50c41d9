/*
 * Applies one of twenty-four fixed actions to the object passed to accept, chosen by the index
 * stored in each shared constant. Some cases call a lifecycle method on the argument, such as
 * release, onCloseClicked or stopTracking. Others hand the argument to a static method of another
 * module, most often a DiRegistry given to a module's setup routine. Because no other state is
 * held, one constant can be shared by every caller that needs that action.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.ub.DiUnifiedBidding;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

// Shared stateless consumer; the index selects the action applied to the argument.
public final class LifecycleActionConsumer implements Consumer<Object> {

    /**
     * Constants are numbered 0 to 23 to match the case labels. RELEASE and RELEASE_PRESENTER map
     * to cases 0 and 1, which both call AdPresenter.release, so they behave identically.
     */
    public static final LifecycleActionConsumer RELEASE = new LifecycleActionConsumer(0);
    public static final LifecycleActionConsumer RELEASE_PRESENTER = new LifecycleActionConsumer(1);
    /**
     * API_INIT, CONFIGURATION_INIT, LOCATION_INIT, BIDDING_INIT, VIOLATION_REPORTER_INIT,
     * WEBVIEW_INIT, RICH_MEDIA_INIT, VIDEO_INIT and VIDEO_START all expect a DiRegistry argument.
     */
    public static final LifecycleActionConsumer API_INIT = new LifecycleActionConsumer(2);
    public static final LifecycleActionConsumer CONFIGURATION_INIT = new LifecycleActionConsumer(3);
    public static final LifecycleActionConsumer IMPRESSION_CALLBACK = new LifecycleActionConsumer(4);
    public static final LifecycleActionConsumer LOCATION_INIT = new LifecycleActionConsumer(5);
    public static final LifecycleActionConsumer IMPRESSION_DETECTED = new LifecycleActionConsumer(6);
    public static final LifecycleActionConsumer BIDDING_INIT = new LifecycleActionConsumer(7);
    public static final LifecycleActionConsumer VIOLATION_REPORTER_INIT = new LifecycleActionConsumer(8);
    public static final LifecycleActionConsumer WEBVIEW_INIT = new LifecycleActionConsumer(9);
    public static final LifecycleActionConsumer INTERSTITIAL_CLOSE = new LifecycleActionConsumer(10);
    public static final LifecycleActionConsumer VIEWABILITY_STOP = new LifecycleActionConsumer(11);
    public static final LifecycleActionConsumer REWARDED_DESTROY = new LifecycleActionConsumer(12);
    public static final LifecycleActionConsumer RICH_MEDIA_INIT = new LifecycleActionConsumer(13);
    /**
     * MRAID_JS expects a BiConsumer, cast as a raw type, so its type parameters are not checked
     * here.
     */
    public static final LifecycleActionConsumer MRAID_JS = new LifecycleActionConsumer(14);
    public static final LifecycleActionConsumer MRAID_VISIBILITY = new LifecycleActionConsumer(15);
    public static final LifecycleActionConsumer MRAID_CALLBACK = new LifecycleActionConsumer(16);
    public static final LifecycleActionConsumer MRAID_RESTORE = new LifecycleActionConsumer(17);
    public static final LifecycleActionConsumer VIDEO_INIT = new LifecycleActionConsumer(18);
    public static final LifecycleActionConsumer VIDEO_START = new LifecycleActionConsumer(19);
    public static final LifecycleActionConsumer VAST_PLAYER = new LifecycleActionConsumer(20);
    public static final LifecycleActionConsumer VAST_RENDERED = new LifecycleActionConsumer(21);
    public static final LifecycleActionConsumer VAST_LOAD_START = new LifecycleActionConsumer(22);
    public static final LifecycleActionConsumer VAST_LOADED = new LifecycleActionConsumer(23);

    /**
     * The only field, set once in the constructor and read on every accept.
     */
    public final int index;

    public LifecycleActionConsumer(int index) {
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        // Casts happen inside each case, so a mismatched argument fails with ClassCastException
        // only for the constant that receives it. Cases that call a method on the argument also
        // throw NullPointerException when it is null.
        switch (this.index) {
            case 0:
                ((AdPresenter) obj).release();
                return;
            case 1:
                ((AdPresenter) obj).release();
                return;
            case 2:
                DiApiLayer.b((DiRegistry) obj);
                return;
            case 3:
                DiConfiguration.a((DiRegistry) obj);
                return;
            case 4:
                ((CsmAdInteractor.Callback) obj).onImpressionTriggered();
                return;
            case 5:
                DiLocationAware.d((DiRegistry) obj);
                return;
            case 6:
                ((ImpressionDetector.Callback) obj).onImpressionStateDetected();
                return;
            case 7:
                DiUnifiedBidding.b((DiRegistry) obj);
                return;
            case 8:
                DiAdQualityViolationReporterLayer.b((DiRegistry) obj);
                return;
            case 9:
                DiWebViewLayer.b((DiRegistry) obj);
                return;
            case 10:
                ((InterstitialAdPresenter) obj).onCloseClicked();
                return;
            case 11:
                ((ViewabilityTracker) obj).stopTracking();
                return;
            case 12:
                ((SMARewardedNetworkEvent) obj).onDestroy();
                return;
            case 13:
                RichMediaLightModuleInterface.b((DiRegistry) obj);
                return;
            case 14:
                MraidJsMethods.l((BiConsumer) obj);
                return;
            // Makes the same call as BannerLifecycleConsumer.MRAID_VISIBILITY, which uses index 17
            // there instead of 15.
            case 15:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 16:
                // Cases 16 and 17 pass the MRAID callback to static methods of MraidInteractor,
                // rather than calling it directly as case 15 does.
                MraidInteractor.k((MraidInteractor.Callback) obj);
                return;
            case 17:
                MraidInteractor.r((MraidInteractor.Callback) obj);
                return;
            case 18:
                VideoModuleInterface.B((DiRegistry) obj);
                return;
            case 19:
                VideoModuleInterface.W((DiRegistry) obj);
                return;
            case 20:
                // Casts the argument to VideoPlayerView and passes it to the static method c on
                // VastVideoPlayerView.
                VastVideoPlayerView.c((VideoPlayerView) obj);
                return;
            case 21:
                ((VastElementPresenter.Listener) obj).onVastElementRendered();
                return;
            case 22:
                ((VastElementPresenter) obj).onContentStartedToLoad();
                return;
            // The default catches index 23 and any other unmatched index, calling onContentLoaded.
            default:
                ((VastElementPresenter) obj).onContentLoaded();
                return;
        }
    }
}
