/*
 * Supplies the large ad template layout, the label android_native_play and a fallback layout.
 * These are the same three values PlayNativeAdConfig returns.
 */
package app.ui.sound

import app.ui.ViewConfig
import com.privomex.sound.pranks.hilarious.effects.R

class Play2NativeAdConfig : ViewConfig() {
    override fun getLayoutRes(): Int {
        return R.layout.ad_template_large_layout
    }

    override fun getLabel(): String {
        return "android_native_play"
    }

    override fun getEmptyLayoutRes(): Int {
        return R.layout.ad_token_ad_view
    }

}
