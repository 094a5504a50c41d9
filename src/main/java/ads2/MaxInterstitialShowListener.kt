/*
 * Handles the show callbacks of one cached MAX interstitial for the AdPlacement that showed it. On
 * display it stamps the show-interval time when the config enables it, tells the listener, queues
 * removal of the shown ad and a refill of the place's cache, and counts the show toward the
 * place's limit. Hiding tells the listener and sets AdActivityManager's closed flag. A click may
 * close the ad screen, depending on the after-click action.
 */
package ads2

import adtype.AdType
import app.UiThread
import app.ads.AdConfig
import app.ads.AdGate
import app.ads.error.ShowError
import app.zaltero.AdShowLimiter
import app.analytics.DebugConfig
import ad.cover.AdActivityManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import h1.AdLogger

 /**
  * Show events for one cached MAX interstitial, handled the same way as the AdMob interstitial
  * callback.
  */
 class MaxInterstitialShowListener(
    private val session: AdPlacement,
    private val instance: CachedAd
) : MaxAdListener {
    /**
     * Load events are not acted on here; the loader attaches its own listener while loading.
     */
    override fun onAdLoaded(ad: MaxAd) {
    }

    override fun onAdDisplayed(ad: MaxAd) {
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","is shown")
        // Stamped in wall-clock milliseconds, and only when the placement's config turns the
        // interval on; otherwise the previous stamp stays.
        if (session.mConfig.showIntervalEnabled) AdGate.lastShowTime = System.currentTimeMillis()
        session.listener?.onAdVideoComplete()
        // Removal is posted before the refill, so the shown ad leaves the cache before a new load
        // starts.
        UiThread.runOnMain {
            AdCache.instance.removeAd(session.place,instance,false)
        }
        // Both blocks are posted, so they run only after recordAdShown below has already counted
        // the show; the refill uses the activity held by the session.
        UiThread.runOnMain {
            AdCache.instance.loadToCache(session.place,session.activity)
        }
        // Counts toward the place's show limit, which the loader checks.
        AdShowLimiter.recordAdShown(session.place,instance.adType)
    }

    override fun onAdHidden(ad: MaxAd) {
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","is closed")
        session.listener?.onAdClosed()
        // Set after the listener's onAdClosed has run; the app-open show listener does not touch
        // this flag.
        AdActivityManager.instance.closed = true
    }

    override fun onAdClicked(ad: MaxAd) {
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","is clicked")
        session.listener?.onAdClicked()

        val action = session.mConfig.actionFor(instance.adType)
        // With CLOSE, the listener gets onAdShown after onAdClicked has already gone out, and then
        // the ad screen is closed.
        if (action == AdConfig.AfterClickAction.CLOSE) {
            if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","onManuallyClosed")
            session.listener?.onAdShown()
            AdActivityManager.instance.close()
        }
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","afterClick: $action")
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    /**
     * error may be null and is passed on as it is; the type is always tagged MAX_INST.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError?) {
        // The unit-id slot is null, so only the place and the SDK error identify the failure.
        val showError = ShowError.buildShowError(session.place,null,AdType.MAX_INST,error)
        session.listener?.onShowError(showError)
        instance?.let {
            // The error details are read but not reported any further.
            if (error != null) {
                error.code
                error.message
            }
        }
    }
}
