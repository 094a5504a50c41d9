/*
 * Ad show callback for the Play2Act screen that records clicks through AnalysisUtil and ignores
 * every other ad event.
 */
package app.ui.sound

import app.ads.error.AdShowCallback
import app.ads.error.ShowError
import com.privomex.sound.pranks.hilarious.effects.activity.Play2Act
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil

class Play2AdListener(
    private val activity: Play2Act
) : AdShowCallback {

    override fun onAdShown() {

    }

    override fun onAdClosed() {

    }

    override fun onShowError(error: ShowError) {

    }

    /**
     * Logs the same native_ad_click event name as PlayAdListener, with the activity as context.
     */
    override fun onAdClicked() {
        AnalysisUtil.logEvent(activity,"native_ad_click")
    }

    override fun onAdRewarded() {
    }

    override fun onAdVideoComplete() {
    }
}
