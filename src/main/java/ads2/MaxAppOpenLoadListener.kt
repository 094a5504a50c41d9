/*
 * Load listener for one step of AdInstanceLoader's waterfall, bound to that step's index. Each
 * result first cancels the loader's timeout message, then compares index with loader.curIndex to
 * tell a current answer from one that arrives after the loader has moved on. Loaded ads always go
 * to AdCache under loader.place. Failures always reach the listener, and only a current one
 * advances through loader.loadNext.
 */
package ads2

import app.analytics.DebugConfig
import app.ads.error.LoadError
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import h1.AdLogger
import adtype.AdType

/**
 * 使用 Max 加载
 *
 */
internal class MaxAppOpenLoadListener(private val loader: AdInstanceLoader, private val index: Int) : MaxAdListener {
    /**
     * Caches loader.maxAppOpen rather than the MaxAd passed in. It must be non-null here, or !!
     * throws. A late load is still cached, but the listener is not notified.
     */
    override fun onAdLoaded(ad: MaxAd) {
        // removeMessages drops every queued msgTimeout message on the loader's handler, whichever
        // step posted it.
        loader.handler?.removeMessages(loader.msgTimeout)
        // 要丢到次回调中的条件有：当前请求进度已被推进，即 mCurPriorIndex != index
        val isTimeout = loader.curIndex.get() != index
        // 缓存广告
        val cachedAd = CachedAd(AdType.MAX_OPEN, loader.maxAppOpen!!, loader.place)
        AdCache.instance.putAd(loader.place, cachedAd)
        if (DebugConfig.isDebug) AdLogger.i(loader.place, AdType.MAX_OPEN, "load", "is loaded")
        // For example, a request for index 0 that answers after a timeout has set curIndex to 1 is
        // cached but ends here.
        if (isTimeout) {
            if (DebugConfig.isDebug) AdLogger.i(loader.place, AdType.MAX_OPEN, "load", "index: $index 的广告请求在超时后loaded返回，存入缓存，不调用mLoadCallback")
            return
        }
        loader.listener?.onAdLoaded()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError?) {
        loader.handler?.removeMessages(loader.msgTimeout)
        // 要丢到次回调中的条件有：当前请求进度已被推进，即 mCurPriorIndex != index
        val isTimeout = loader.curIndex.get() != index
        // error is nullable. The log falls back to fixed text, and buildLoadError is handed the
        // null as is.
        var logLoadInfo: String = if (error != null)
            "code:" + error.code + ";msg:" + error.message
        else
            "max load failed"
        if (DebugConfig.isDebug) AdLogger.i(loader.place, AdType.MAX_OPEN, "load", "is load failed: $logLoadInfo")
        // 回调到业务层
        val loadError = LoadError.buildLoadError(loader.place, adUnitId, AdType.MAX_OPEN, error)
        // Reported even when late. Only a current failure calls loadNext.
        loader.listener?.onLoadError(loadError)
        if (isTimeout) {
            if (DebugConfig.isDebug) AdLogger.i(loader.place, AdType.MAX_OPEN, "load", "index: $index 的广告请求在超时后failed返回")
            return
        }
        // Only a current failure moves the waterfall on; which step comes next is up to the
        // loader.
        loader.loadNext()
    }

    /**
     * The remaining callbacks are no-ops; only load results matter here.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        //doNothing
    }

    override fun onAdHidden(ad: MaxAd) {
        //doNothing
    }

    override fun onAdClicked(ad: MaxAd) {
        //doNothing
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        //doNothing
    }
}
