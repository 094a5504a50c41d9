/*
 * Handles the splash screen's ad outcome. A successful show is logged, and both closing and
 * failing set navigatePending before calling navigateToMain on SplashAct.
 */
package app.ui.sound

import app.ads2.AdManager
import com.privomex.sound.pranks.hilarious.effects.activity.SplashAct
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil

class SplashAdCallback(private val activity: SplashAct) : AdManager.ShowCallback {

    override fun onShown() {
        AnalysisUtil.logEvent(activity, "app_in_ad_success")
    }

    override fun onClosed() {
        activity.navigatePending.set(true)
        activity.navigateToMain()
    }

    override fun onFailed() {
        activity.navigatePending.set(true)
        activity.navigateToMain()
        // The failure event is logged only after navigation has been requested.
        AnalysisUtil.logEvent(activity, "app_in_ad_fail", null)
    }
}
