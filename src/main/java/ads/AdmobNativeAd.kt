/*
 * Loads one AdMob native ad for the unit id and reports its lifecycle to the listener passed to
 * load. That listener is stored as callback before the loader is built, so the native-ad, failure,
 * click, close and impression callbacks all reach it. pid is used only to tag load errors. A
 * loaded ad is wrapped in an AdResult tagged ADMOB_NATIVE and handed on through onLoaded.
 */
package ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import adbase.BaseAd as AdAdapter
import core.AdEventListener
import app.analytics.DebugConfig
import app.ads.error.LoadError
import model.AdResult
import adtype.AdType
import app.UiThread

class AdmobNativeAd(
    context: Context?,
    private val pid: String,
    unitId: String?,
) : AdAdapter(context, unitId) {

    override val adType: AdType
        get() = AdType.ADMOB_NATIVE

    override fun load(listener: AdEventListener?) {
        // Stored first because the loader's callbacks read callback later, and so does the catch
        // block below when loadAd throws.
        callback = listener
        // Throws NullPointerException if the context is null or no longer held.
        val consumerContext = contextRef.get()!!

        val builder = AdLoader.Builder(consumerContext, adUnitId)
        // Success is reported from this callback with the NativeAd, not from onAdLoaded, which
        // does nothing here.
        builder.forNativeAd {
            // Each NativeAd the loader delivers is wrapped with the fixed ADMOB_NATIVE type and
            // passed to onLoaded.
            val loadResult = AdResult(it, AdType.ADMOB_NATIVE)
            onLoaded(loadResult)
        }
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                if (DebugConfig.logEnabled) {
                    // The numeric error code is appended directly, e.g. "onAdFailedToLoad3".
                    val info = "onAdFailedToLoad" + loadAdError.code
                    Log.d("LOLAds-inner", "$adType load $info")
                }

                // The error carries pid, the unit id and the SDK's LoadAdError, which ties the
                // failure to its placement.
                val error = LoadError.buildLoadError(
                    pid,
                    adUnitId,
                    AdType.ADMOB_NATIVE,
                    loadAdError,
                )
                // Reported whether or not logging is on; with no listener set, the failure is
                // dropped.
                callback?.onError(error)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
            }

            override fun onAdOpened() {
                super.onAdOpened()
            }

            override fun onAdClicked() {
                super.onAdClicked()
                if (DebugConfig.logEnabled) {
                    Log.d("LOLAds-inner", "$adType show onAdClicked")
                }

                // Unlike the banner, native clicks come from onAdClicked; onAdOpened does nothing.
                callback?.onAdClicked()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                if (DebugConfig.logEnabled) {
                    Log.d("LOLAds-inner", "$adType show onAdClosed")
                }

                // Only the native adapter forwards close events.
                callback?.onAdClosed()
            }

            override fun onAdImpression() {
                super.onAdImpression()
                if (DebugConfig.logEnabled) {
                    Log.d("LOLAds-inner", "$adType show onAdImpression")
                }

                // The impression names its type directly rather than reading the adType property.
                callback?.onImpression(AdType.ADMOB_NATIVE)
            }
        }).build()

        // An exception thrown by loadAd itself is logged, always and via Tasks.post, and reaches
        // callback as onError.
        try {
            adLoader.loadAd(AdRequest.Builder().build())
        } catch (t: Exception) {
            // runOnMain posts the block, so the log and onError run on the main thread only after
            // load has already returned, even when load was called on the main thread.
            UiThread.runOnMain {
                Log.d("LOLAds-inner", "$adType load ${t.message}")
                callback?.onError(LoadError.buildLoadError(pid, adUnitId, AdType.ADMOB_NATIVE, t))
            }
        }
    }
}
