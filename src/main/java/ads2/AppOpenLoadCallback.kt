/*
 * Handles the result of one AdMob app-open load that AdInstanceLoader started for slot index. Both
 * outcomes first cancel the pending timeout. A result counts as late if curIndex no longer equals
 * index. Every failure is reported, but only a current one calls loadNext. Every loaded ad is
 * cached, but only a current one reaches the listener.
 */
package ads2

import app.analytics.DebugConfig
import app.ads.error.LoadError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import h1.AdLogger
import adtype.AdType

internal class AppOpenLoadCallback(private val loader: AdInstanceLoader, private val index: Int, private val placeId: String) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Cancelled first so the timeout handler does not also call loadNext for a request that
        // has already answered.
        loader.handler?.removeMessages(loader.msgTimeout)
        // 要丢到次回调中的条件有：当前请求进度已被推进，即 mCurPriorIndex != index
        val isTimeout = loader.curIndex.get() != index
        if (DebugConfig.isDebug) AdLogger.i(loader.place, AdType.ADMOB_OPEN, "load", "is load failed")
        val error = LoadError.buildLoadError(loader.place, placeId, AdType.ADMOB_OPEN, loadAdError)
        loader.listener?.onLoadError(error)
        if (isTimeout) {
            if (DebugConfig.isDebug) AdLogger.i(loader.place, AdType.ADMOB_OPEN, "load", "index: $index 的广告请求在超时后failed返回")
            return
        }
        // Example: slot 2 fails while curIndex is 2, so the next slot is tried; if curIndex were
        // already 3, this call is skipped.
        loader.loadNext()
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        loader.handler?.removeMessages(loader.msgTimeout)
        // 要丢到次回调中的条件有：当前请求进度已被推进，即 mCurPriorIndex != index
        val isTimeout = loader.curIndex.get() != index
        val cachedAd = CachedAd(AdType.ADMOB_OPEN, appOpenAd, loader.place)
        // Cached before the late check, so an ad that returns after its timeout is still kept.
        AdCache.instance.putAd(loader.place, cachedAd)
        var loadInfo = "is loaded"
        val adapterClassName = appOpenAd.responseInfo.mediationAdapterClassName
        if (adapterClassName != null) {
            loadInfo += "; adapter name: $adapterClassName"
        }
        if (DebugConfig.isDebug) AdLogger.i(loader.place, AdType.ADMOB_OPEN, "load", loadInfo)
        if (isTimeout) {
            if (DebugConfig.isDebug) AdLogger.i(loader.place, AdType.ADMOB_OPEN, "load", "index: $index 的广告请求在超时后loaded返回，存入缓存，不调用mLoadCallback")
            return
        }
        loader.listener?.onAdLoaded()
    }
}
