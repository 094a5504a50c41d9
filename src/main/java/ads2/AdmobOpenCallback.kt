/*
 * Passes AdMob full-screen events for an app-open ad shown through an AdPlacement on to that
 * placement's listener, and records each show with the limiter. Click handling matches the
 * interstitial callback, closing the ad activity on a CLOSE action. Unlike that callback, showing
 * does not touch the cache or the last-show time, and dismissal does not set the closed flag.
 */
package ads2

import adtype.AdType
import app.ads.AdConfig
import app.ads.error.ShowError
import app.zaltero.AdShowLimiter
import app.analytics.DebugConfig
import ad.cover.AdActivityManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import h1.AdLogger

class AdmobOpenCallback(
    private val session: AdPlacement,
    private val instance: CachedAd
): FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","is clicked")
        session.listener?.onAdClicked()

        val action = session.mConfig.actionFor(instance.adType)
        if (action == AdConfig.AfterClickAction.CLOSE) {
            if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","onManuallyClosed")
            session.listener?.onAdShown()
            // The listener gets onAdShown first, because closing the ad activity here skips the
            // normal dismissal path.
            AdActivityManager.instance.close()
        }
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","afterClick: $action")
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","is closed")
        session.listener?.onAdClosed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","show failed")
        // The error is always tagged ADMOB_OPEN, whatever instance.adType holds.
        val error = ShowError.buildShowError(session.place,null,AdType.ADMOB_OPEN,adError)
        session.listener?.onShowError(error)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","is impression")
    }


    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","is shown")
        session.listener?.onAdVideoComplete()
        // Counts this show toward the per-place, per-type limit that AdInstanceLoader checks
        // before loading.
        AdShowLimiter.recordAdShown(session.place,instance.adType)
    }
}
