/*
 * Forwards a cached MAX app-open ad's show events from the SDK to the listener of the AdPlacement
 * that showed it. Display is reported as onAdVideoComplete and hiding as onAdClosed. A click is
 * forwarded first and then checked against the placement config's after-click action for this ad's
 * type.
 */
package ads2

import adtype.AdType
import app.ads.AdConfig
import app.ads.error.ShowError
import app.analytics.DebugConfig
import ad.cover.AdActivityManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import h1.AdLogger

/**
 * Show events for one cached MAX app-open ad. Display only notifies the listener and records no
 * show limit, interval time or cache change.
 */
class MaxAppOpenShowListener(
    private val session: AdPlacement,
    private val instance: CachedAd
) : MaxAdListener {
    /**
     * Load events are not acted on here.
     */
    override fun onAdLoaded(ad: MaxAd) {
    }

    /**
     * onAdVideoComplete is the only signal this listener sends for a display; onAdShown is sent
     * only from the click path below.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","is shown")
        session.listener?.onAdVideoComplete()
    }

    override fun onAdHidden(ad: MaxAd) {
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","is closed")
        session.listener?.onAdClosed()
    }

    override fun onAdClicked(ad: MaxAd) {
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","is clicked")
        session.listener?.onAdClicked()

        // The action is looked up by the cached ad's own type, and the last log records it
        // whatever its value.
        val action = session.mConfig.actionFor(instance.adType)
        // With the CLOSE after-click action, a click is reported as shown and the ad screen is
        // closed right away.
        if (action == AdConfig.AfterClickAction.CLOSE) {
            if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","onAfterClickClosed")
            session.listener?.onAdShown()
            AdActivityManager.instance.close()
        }
        if (DebugConfig.enabled) AdLogger.info(session.place,instance.adType,"show","afterClick: $action")
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    /**
     * error may be null and is passed on as it is.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError?) {
        // The show error carries the place and MAX_OPEN but no unit id, because null is passed in
        // that slot.
        val showError = ShowError.buildShowError(session.place,null,AdType.MAX_OPEN,error)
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
