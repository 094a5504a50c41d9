/*
 * Connects one MAX banner view's callbacks to the AdEventListener held by its owning MaxBannerAd.
 * A successful load wraps that same view in an AdResult and hands it to bannerAd.publish. A failed
 * load destroys the view on the main thread and reports a LoadError built from the ad's pid and
 * adUnitId. Click, display and hide are forwarded as onAdClicked, onAdDisplayed and onAdClosed.
 * Collapse, expand and display failure are only logged when DebugConfig is enabled.
 */
package ads

import android.util.Log
import core.AdEventListener
import app.ads.error.LoadError
import model.AdResult
import adtype.AdType
import app.analytics.DebugConfig
import app.UiThread.runOnMain as runOnMainThread
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

/**
 * Keeps the view created in startLoad so the load outcome can publish or destroy exactly that
 * instance.
 */
internal class BannerAdListener(private val view: MaxAdView, private val bannerAd: MaxBannerAd) :
    MaxAdViewAdListener {
    override fun onAdClicked(ad: MaxAd?) {
        if (DebugConfig.isEnabled) {
            Log.d("LOLAds-inner", "${AdType.MAX_BANNER} show onAdClicked")
        }
        // The listener is read from bannerAd at every callback, so a null listener silently drops
        // the event.
        val listener: AdEventListener? = bannerAd.listener
        if (listener != null) {
            listener.onAdClicked()
        }
    }

    override fun onAdCollapsed(ad: MaxAd?) {
        if (DebugConfig.isEnabled) {
            Log.d("LOLAds-inner", "${AdType.MAX_BANNER} show onAdCollapsed")
        }
    }

    /**
     * Display failures reach no listener; owners learn only of load failures.
     */
    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        if (DebugConfig.isEnabled) {
            Log.d("LOLAds-inner", "${AdType.MAX_BANNER} show onAdDisplayFailed")
        }
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        if (DebugConfig.isEnabled) {
            Log.d("LOLAds-inner", "${AdType.MAX_BANNER} show onAdDisplayed")
        }
        val listener: AdEventListener? = bannerAd.listener
        if (listener != null) {
            listener.onAdDisplayed(AdType.MAX_BANNER)
        }
    }

    override fun onAdExpanded(ad: MaxAd?) {
        if (DebugConfig.isEnabled) {
            Log.d("LOLAds-inner", "${AdType.MAX_BANNER} show onAdExpanded")
        }
    }

    override fun onAdHidden(ad: MaxAd?) {
        if (DebugConfig.isEnabled) {
            Log.d("LOLAds-inner", "${AdType.MAX_BANNER} show onAdHidden")
        }
        val listener: AdEventListener? = bannerAd.listener
        if (listener != null) {
            listener.onAdClosed()
        }
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        if (DebugConfig.isEnabled && error != null) {
            Log.d("LOLAds-inner", "${AdType.MAX_BANNER} load onAdFailedToLoad: $error")
        }
        // The failed view is torn down on the main thread before the failure is reported, so it is
        // never published.
        runOnMainThread { view.destroy() }
        val loadError: LoadError = LoadError.buildLoadError(
            bannerAd.pid, bannerAd.adUnitId,
            AdType.MAX_BANNER, error
        )
        val listener: AdEventListener? = bannerAd.listener
        if (listener != null) {
            listener.onAdLoadFailed(loadError)
        }
    }

    override fun onAdLoaded(ad: MaxAd?) {
        if (DebugConfig.isEnabled) {
            Log.d("LOLAds-inner", "${AdType.MAX_BANNER} load onAdLoaded")
        }
        // The loaded ad is delivered as the view itself, not the MaxAd argument.
        val result = AdResult(view, AdType.MAX_BANNER)
        bannerAd.publish(result)
    }
}
