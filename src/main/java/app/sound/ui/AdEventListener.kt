/*
 * Receives ad display callbacks. Only a click does anything: it logs a native_ad_click event
 * through AnalysisUtil with the given context, and every other callback is empty.
 */
package app.sound.ui

import android.content.Context
import app.ads.error.AdShowCallback
import app.ads.error.ShowError
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil

class AdEventListener(private val context: Context) : AdShowCallback {
    override fun onAdShown() {}

    override fun onShowError(error: ShowError) {
    }

    override fun onAdClicked() {
        AnalysisUtil.logEvent(context, "native_ad_click")
    }

    override fun onAdRewarded() {

    }

    override fun onAdClosed() {
    }

    override fun onAdVideoComplete() {
    }
}
