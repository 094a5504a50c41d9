/*
 * Follows the same flow as the app-open callback, but for AdMob interstitials. It handles one
 * slot's load result, cancels the pending timeout, and treats the reply as late when curIndex
 * differs from index. Late failures are reported without calling loadNext. Late successes are
 * cached without notifying the listener. This way only the current request moves the chain forward
 * and triggers the callback.
 */
package ads2

import app.analytics.DebugConfig
import app.ads.error.LoadError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import h1.AdLogger
import adtype.AdType

internal class InterstitialLoadCallback(private val loader: AdInstanceLoader, private val index: Int, private val placeId: String) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // Cancelling here stops a pending timeout from pushing the chain forward after this
        // request has already finished.
        loader.handler?.removeMessages(loader.msgTimeout)
        // 要丢到次回调中的条件有：当前请求进度已被推进，即 mCurPriorIndex != index
        val isTimeout =loader.curIndex.get() != index
        if (DebugConfig.isDebug) AdLogger.i(loader.place, AdType.ADMOB_INST, "load", "is load failed")
        val error = LoadError.buildLoadError(loader.place, placeId, AdType.ADMOB_INST, loadAdError)
        loader.listener?.onLoadError(error)
        if (isTimeout) {
            if (DebugConfig.isDebug) AdLogger.i(loader.place, AdType.ADMOB_INST, "load", "index: $index 的广告请求在超时后failed返回")
            return
        }
        // Reached only while this slot is still current. A reply that arrives after the timeout
        // handler has already called loadNext therefore cannot advance the chain a second time.
        loader.loadNext()
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        super.onAdLoaded(interstitialAd)
        loader.handler?.removeMessages(loader.msgTimeout)
        // 要丢到次回调中的条件有：当前请求进度已被推进，即 mCurPriorIndex != index
        val isTimeout = loader.curIndex.get() != index
        val cachedAd =
            CachedAd(AdType.ADMOB_INST, interstitialAd, loader.place)
        // Cached even when late, since the ad can still be shown; only the listener call below is
        // gated.
        AdCache.instance.putAd(loader.place, cachedAd)
        var loadInfo = "is loaded"
        val adapterClassName = interstitialAd.responseInfo.mediationAdapterClassName
        if (adapterClassName != null) {
            loadInfo += "; adapter name: $adapterClassName"
        }
        if (DebugConfig.isDebug) AdLogger.i(loader.place, AdType.ADMOB_INST, "load", loadInfo)
        if (isTimeout) {
            if (DebugConfig.isDebug) AdLogger.i(loader.place, AdType.ADMOB_INST, "load", "index: $index 的广告请求在超时后loaded返回，存入缓存，不调用mLoadCallback")
            return
        }
        loader.listener?.onAdLoaded()
    }
}
