/*
 * Loads a MAX banner for one ad unit. startLoad stores the listener, builds a fresh MaxAdView
 * wired to a BannerAdListener, then sizes and colours it before starting the load; the outcome
 * arrives later through that listener.
 */
package ads

import android.content.Context
import android.widget.FrameLayout
import adbase.BaseAd as AdAdapter
import core.AdEventListener
import adtype.AdType
import ads.AppContext
import com.privomex.sound.pranks.hilarious.effects.R
import com.applovin.mediation.ads.MaxAdView

class MaxBannerAd(
    context: Context?,
    @JvmField val pid: String,
    adUnitId: String?,
    @JvmField var height: Int
) : AdAdapter(context, adUnitId) {
    override val adFormat: AdType
        get() = AdType.MAX_BANNER

    override fun startLoad(listener: AdEventListener?) {
        // Set before loadAd so that every BannerAdListener callback finds it.
        this.listener = listener
        val adView = MaxAdView(adUnitId, AppContext.get())
        adView.setListener(BannerAdListener(adView, this))
        adView.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height))
        val color = AppContext.instance!!.getContext().getResources().getColor(R.color.rtg_ie)
        adView.setBackgroundColor(color)
        adView.loadAd()
    }
}
