/*
 * Loads an AdMob banner into a new AdView built from the adapter's context and relays the SDK's
 * callbacks to the listener passed to load. A failed load becomes a LoadError tagged with pid and
 * the unit id. A successful load wraps the view in an AdResult that goes to onLoaded. The ad
 * opening is reported as a click, and impressions are forwarded with the banner type.
 */
package ads

import android.content.Context
import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import adbase.BaseAd as AdAdapter
import core.AdEventListener
import app.analytics.DebugConfig
import app.ads.error.LoadError
import model.AdResult
import adtype.AdType

class BannerAd(
    context: Context?,
    private val pid: String,
    unitId: String?,
    private var adSize: AdSize?,
) : AdAdapter(context, unitId) {

    override val adType: AdType
        get() = AdType.ADMOB_BANNER

    override fun load(listener: AdEventListener?) {
        callback = listener
        // Throws NullPointerException when contextRef.get() returns null, so load must only be
        // called while the context is still held.
        val consumerContext = contextRef.get()!!

        val adView = AdView(consumerContext)
        adView.setAdSize(adSize)
        adView.adUnitId = adUnitId
        adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                if (DebugConfig.logEnabled) {
                    Log.d("LOLAds-inner", "$adType load onAdFailedToLoad")
                }

                val error = LoadError.buildLoadError(
                    pid,
                    adUnitId,
                    AdType.ADMOB_BANNER,
                    loadAdError,
                )
                // callback is read when the event fires, so if load is called again, this view's
                // later events go to the newer listener.
                callback?.onError(error)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                if (DebugConfig.logEnabled) {
                    Log.d("LOLAds-inner", "$adType load onAdLoaded")
                }

                val loadResult = AdResult(adView, AdType.ADMOB_BANNER)
                onLoaded(loadResult)
            }

            override fun onAdOpened() {
                super.onAdOpened()
                if (DebugConfig.logEnabled) {
                    Log.d("LOLAds-inner", "$adType show onAdOpened")
                }

                // The click is forwarded here, when the SDK opens the ad; onAdClicked below only
                // logs, so each open reports one click.
                callback?.onAdClicked()
            }

            override fun onAdClicked() {
                super.onAdClicked()
                if (DebugConfig.logEnabled) {
                    Log.d("LOLAds-inner", "$adType show onAdClicked")
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
                if (DebugConfig.logEnabled) {
                    Log.d("LOLAds-inner", "$adType show onAdImpression")
                }

                callback?.onImpression(AdType.ADMOB_BANNER)
            }
        }

        // The request starts only after the listener is attached, so every callback from this load
        // reaches it.
        adView.loadAd(AdRequest.Builder().build())
    }
}
