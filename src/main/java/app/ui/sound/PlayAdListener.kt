/*
 * Ad show callback for the PlayAct screen that records clicks through AnalysisUtil and ignores
 * every other ad event.
 */
package app.ui.sound

import app.ads.error.AdShowCallback
import app.ads.error.ShowError
import com.privomex.sound.pranks.hilarious.effects.activity.PlayAct
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil

class PlayAdListener(
    private val activity: PlayAct
) : AdShowCallback {

    override fun onAdShown() {

    }

    override fun onAdClosed() {

    }

    override fun onShowError(error: ShowError) {

    }

    /**
     * Logs the same native_ad_click event name as Play2AdListener, with the activity as context.
     */
    override fun onAdClicked() {
        AnalysisUtil.logEvent(activity,"native_ad_click")
    }

    override fun onAdRewarded() {
    }

    override fun onAdVideoComplete() {
    }
}
