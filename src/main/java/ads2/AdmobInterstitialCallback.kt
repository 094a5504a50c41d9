/*
 * Passes AdMob full-screen events for an interstitial shown through an AdPlacement on to that
 * placement's listener. When the ad is shown, it stamps the shared last-show time if intervals are
 * enabled, removes the spent ad from the cache, asks for a reload on the main thread, and records
 * the show with the limiter. A click can close the ad activity when the config's after-click
 * action is CLOSE. Dismissal marks AdActivityManager as closed.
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
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import h1.AdLogger

 class AdmobInterstitialCallback(
    private val session: AdPlacement,
    private val instance: CachedAd
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","is clicked")
        session.listener?.onAdClicked()

        val action = session.mConfig.actionFor(instance.adType)
        // With CLOSE, the listener receives onAdShown before the ad activity is closed.
        if (action == AdConfig.AfterClickAction.CLOSE) {
            if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","onManuallyClosed")
            session.listener?.onAdShown()
            AdActivityManager.instance.close()
        }
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","afterClick: $action")
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","is closed")
        session.listener?.onAdClosed()
        AdActivityManager.instance.closed = true
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","show failed")
        // The error is always tagged ADMOB_INST, whatever instance.adType holds.
        val error = ShowError.buildShowError(session.place,null,AdType.ADMOB_INST,adError)
        session.listener?.onShowError(error)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","is impression")
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","is shown")
        // AdGate.lastShowTime is shared state, updated here only when the place's config enables
        // show intervals.
        if (session.mConfig.showIntervalEnabled) AdGate.lastShowTime = System.currentTimeMillis()
        session.listener?.onAdVideoComplete()
        // The spent ad is removed before the reload is requested, so the cache does not keep
        // serving an ad that has already been shown.
        UiThread.runOnMain {
            AdCache.instance.removeAd(session.place,instance,false)
        }
        UiThread.runOnMain {
            AdCache.instance.loadToCache(session.place,session.activity)
        }
        AdShowLimiter.recordAdShown(session.place,instance.adType)
    }
}
