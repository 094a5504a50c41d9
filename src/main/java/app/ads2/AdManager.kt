/*
 * Loads and shows full-screen ads by placement name through one lazily created shared AdManager.
 * loadAd builds an AdInstanceLoader and either starts its timed handler or runs a single loadNext,
 * then reports the result to the caller's LoadCallback. canShow asks AdCache whether a valid ad
 * exists for the placement. showAd checks the global ad switch and the show interval, takes a
 * cached ad out of AdCache for the placement's configured ad types, and checks that it is valid
 * and not too old. It then starts the matching AdMob or AppLovin MAX show call, with a callback
 * that wraps the caller's ShowCallback and also records click times and the shared MyApp pending
 * flag.
 */
package app.ads2

import android.app.Activity
import android.os.Looper
import android.util.Log
import ad.cover.DateFormats
import app.ads.AdGate
import app.ads.error.AdLoadCallback
import app.ads.error.AdShowCallback
import app.ads.error.LoadError
import app.ads.error.ShowError
import adtype.AdType
import app.zaltero.AdShowLimiter
import app.analytics.DebugConfig
import h1.AdLogger
import ads2.AdCache
import ads2.AdInstanceLoader
import ads2.AdPlacement
import ads2.AdmobInterstitialCallback
import ads2.AdmobOpenCallback
import ads2.CachedAd
import ads2.LoadTimeoutHandler
import ads2.MaxInterstitialShowListener
import ads2.MaxAppOpenShowListener
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.facebook.internal.PlacementConfigParser
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.privomex.sound.pranks.hilarious.effects.MyApp
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil
import java.util.Date

class AdManager  {
    interface LoadCallback {
        fun onLoaded()
        fun onFailed()
    }

    interface ShowCallback {
        fun onShown()       // 开始展示
        fun onFailed()      // 展示失败
        fun onClosed()      // 关闭
    }

    companion object {
        @JvmStatic
        fun getInstance(): AdManager = INSTANCE
        /**
         * The instance is built on the first getInstance call, and later calls return the same
         * object.
         */
        private val INSTANCE: AdManager by lazy {
            AdManager()
        }
    }

    /**
     * Increased when an ad for any placement other than inst_splash reports video completion.
     * tryShowAd reads it, but the value does not change the outcome.
     */
    var showCounter = 0

    /**
     * Does nothing for a finishing activity, so the listener is not called at all in that case.
     * When the switch is off or the config has no layers, the failure goes through the same
     * AdLoadCallback and reaches listener.onFailed.
     */
    fun loadAd(activity: Activity, placement: String, listener: LoadCallback? = null) {
        if (activity.isFinishing) return

        val callback = object : AdLoadCallback {
            override fun onAdLoaded() {
                Log.d("ad_wrapper", "placement[$placement]: 加载成功")
                listener?.onLoaded()
            }

            override fun onLoadError(error: LoadError) {
                Log.d("ad_wrapper", "placement[$placement]: 加载失败")
                listener?.onFailed()
            }
        }

        val loader = AdInstanceLoader(
            activity,
            placement,
            callback
        )
        loader.log.clear()
        loader.log.append("#Start(${loader.place})#")
        // 格式化当前时间，结果未使用
        try {
            DateFormats.timestampFormat.format(Date(System.currentTimeMillis()))
        } catch (e: Exception) {
        }

        if (!AdGate.isAdEnabled()) {
            if (DebugConfig.DEBUG)
                Log.d("LOLAds-inst", "${loader.place} load 广告开关未打开，ad_enable为false")
            loader.listener?.onLoadError(LoadError("广告开关已关闭"))
        } else {
            if (loader.mConfig.layers.isEmpty()) {
                if (DebugConfig.DEBUG)
                    Log.d("LOLAds-inst", "${loader.place} load config invalid")
                loader.listener?.onLoadError(LoadError("广告参数无效"))
            } else {
                // The timeout handler runs on the main looper, so its messages and the loading
                // steps they trigger run on the UI thread.
                if (loader.handler == null) {
                    loader.handler = LoadTimeoutHandler(loader, Looper.getMainLooper())
                }
                // A nonzero cycleInterval starts repeated loading by sending msgWait to the
                // handler. A zero value makes exactly one pass through loadNext.
                if (loader.mConfig.cycleInterval != 0L) {
                    if (DebugConfig.DEBUG)
                        Log.d("LOLAds-inst", "${loader.place} load 开启轮询请求...")
                    loader.handler?.sendEmptyMessage(loader.msgWait)
                } else {
                    if (DebugConfig.DEBUG)
                        Log.d("LOLAds-inst", "${loader.place} load 开启一次性的请求...")
                    loader.loadNext()
                }
            }
        }

    }

    /**
     * Loading is skipped whenever canShow already reports a showable ad, so a ready ad is not
     * fetched again.
     */
    fun loadIfNotShown(activity: Activity, placement: String, listener: LoadCallback? = null) {
        if (activity.isFinishing) return

        if (!canShow(placement)) {
            loadAd(activity, placement, listener)
        }
    }

    /**
     * Returns false when AdCache has no entry for the placement. Otherwise the ad must be valid,
     * and, if the placement has the show interval enabled, AdGate must report that the interval
     * has passed.
     */
    fun canShow(placement: String): Boolean {
        val cache = AdCache.instance
        return cache.findAd(placement, false)?.let { cachedAd ->
            val isValid = cachedAd.isValid
            val isOutInstInterval = if (PlacementConfigParser.parse(placement).showIntervalEnabled) AdGate.isInstShowIntervalElapsed() else true
            if (DebugConfig.DEBUG)
                Log.d("LOLAds-inst", "$placement canShow isValid: $isValid; outInstInterval: $isOutInstInterval")
            isValid && isOutInstInterval
        } ?: false
    }


    /**
     * When the activity is finishing or nothing is showable, no ShowCallback method is called.
     * Only the failure event with code 4 is logged.
     */
    fun tryShowAd(activity: Activity, placement: String,
                      listener: ShowCallback? = null) {
        if (!activity.isFinishing && canShow(placement)) {
            // 计数的奇偶只被计算，不影响是否展示
            @Suppress("UNUSED_VARIABLE")
            val parity = showCounter % 2
            showAd(activity, placement, listener)
        } else {
            AnalysisUtil.logAdFailEvent(activity, placement, 4)
        }
    }

    /**
     * Unlike tryShowAd, this runs every check itself, and each failure reaches the caller as
     * listener.onFailed through onShowError.
     */
    fun showAd(activity: Activity, placement: String,
                      listener: ShowCallback? = null) {
        if (activity.isFinishing) return

        val mayShowCallback = object : AdShowCallback {
            override fun onAdShown() {

            }

            override fun onAdClicked() {
                AdShowLimiter.ALT_INSTANCE.putLongPref("last_ad_clicked_at", System.currentTimeMillis())
                MyApp.app.pending.set(true)
                AnalysisUtil.logEvent(activity, "inst_ad_click")
            }

            // Clearing pending here undoes the true set on click or on video completion, so the
            // flag stays true only while an ad is open or after a click.
            override fun onAdClosed() {
                AdShowLimiter.ALT_INSTANCE.putLongPref("last_ad_clicked_at", System.currentTimeMillis())
                MyApp.app.pending.set(false)
                listener?.onClosed()
            }

            // The caller's onShown is driven by video completion, not by onAdShown, which is
            // empty.
            override fun onAdVideoComplete() {
                listener?.onShown()

                if (placement != "inst_splash") {
                    showCounter++
                }
                MyApp.app.pending.set(true)
            }

            override fun onAdRewarded() {

            }

            override fun onShowError(error: ShowError) {
                listener?.onFailed()
                MyApp.app.pending.set(false)
            }
        }


        val mayShow = AdPlacement(activity, placement, mayShowCallback)

        // 0、检查广告开关是否打开
        if (!AdGate.isAdEnabled()) {
            if (DebugConfig.DEBUG)
                Log.d("LOLAds-inst", "${mayShow.placement} show 广告开关未打开，ad_enable为false")

            mayShow.listener?.onShowError(ShowError("广告开关已关闭"))
            return
        }

        if (DebugConfig.DEBUG) Log.d("LOLAds-inst", "${mayShow.placement} show showIntervalEnable: ${mayShow.mConfig.showIntervalEnabled}")

        val isShowIntervalEnable = mayShow.mConfig.showIntervalEnabled
        // The empty branch is the pass case. Placements without the interval setting skip the
        // AdGate timing check entirely.
        if (!isShowIntervalEnable || AdGate.isInstShowIntervalElapsed()) {

        } else {
            if (DebugConfig.DEBUG)
                Log.d("LOLAds-inst", "${mayShow.placement} show ad show failed, outOfInstInterval is false")
            mayShow.listener?.onShowError(ShowError("未满足最小展示间隔"))
            return
        }

        val cache = AdCache.instance

        // 1、从当前 placement（或者可用时替补广告位）中获取可用的广告缓存
        var cachedAd: CachedAd? = null
        // Ad types are tried in the order the placement config lists them, and the first hit stops
        // the search. The cached ad is removed from AdCache here, so it is used up even if a later
        // validity or expiry check rejects it.
        for (adType in PlacementConfigParser.parse(mayShow.placement).adTypes) {
            if (adType == AdType.ADMOB_INST) {
                cachedAd = cache.admobInterstitials.remove(mayShow.placement)
                if (cachedAd == null) {// admob 插屏当前placement 没有，尝试使用替补placement 的广告缓存
                    // Interstitial types fall back to the shared "substitute" entry. Open-ad types
                    // have no such fallback.
                    cachedAd = cache.admobInterstitials.remove("substitute")
                    if (cachedAd != null) {
                        if (DebugConfig.DEBUG)
                            Log.d("LOLAds-inst", "${mayShow.placement} cache 使用了替补广告位广告")
                    }
                }
            } else if (adType == AdType.MAX_INST) {
                cachedAd = cache.maxInterstitials.remove(mayShow.placement)
                if (cachedAd == null) {// MAX 插屏当前placement 没有，尝试使用替补placement 的广告缓存
                    cachedAd = cache.maxInterstitials.remove("substitute")
                    if (cachedAd != null) {
                        if (DebugConfig.DEBUG)
                            Log.d("LOLAds-inst", "${mayShow.placement} cache 使用了替补广告位广告")
                    }
                }
            } else if (adType == AdType.ADMOB_OPEN) {
                cachedAd = cache.admobOpens.remove(mayShow.placement)
            } else if (adType == AdType.MAX_OPEN) {
                cachedAd = cache.maxOpens.remove(mayShow.placement)
            }
            if (cachedAd != null) break
        }
        if (cachedAd == null) {
            if (DebugConfig.DEBUG)
                Log.d("LOLAds-inst", "${mayShow.placement} show ad not show, no cache!")
            mayShow.listener?.onShowError(ShowError("没有缓存"))
            return
        }

        // 2、检查广告是否有效
        if (!cachedAd.isValid) {
            if (DebugConfig.DEBUG)
                AdLogger.log(mayShow.placement, cachedAd.adType, "show", "ad not show, invalid!")
            mayShow.listener?.onShowError(ShowError("缓存不可用"))
            return
        }

        // 3、检查广告是否过期，开屏与插屏使用各自的有效时长
        val isOpen = (cachedAd.adType == AdType.ADMOB_OPEN || cachedAd.adType == AdType.MAX_OPEN)
        // For example, an interstitial loaded at 1000 ms, checked at 5000 ms with a normalTimeout
        // of 3000, has an age of 4000, which is more than 3000, so it is expired. Open ads are
        // measured against openTimeout instead.
        val isExpired = if (isOpen) {
            System.currentTimeMillis() - cachedAd.loadTime > cachedAd.openTimeout
        } else {
            System.currentTimeMillis() - cachedAd.loadTime > cachedAd.normalTimeout
        }
        if (isExpired) {
            if (DebugConfig.DEBUG)
                AdLogger.log(mayShow.placement, cachedAd.adType, "show", "ad not show, expired!")
            mayShow.listener?.onShowError(ShowError("缓存过期"))
            return
        }

        // 4、展示广告
        val adType = cachedAd.adType
        if (adType == AdType.ADMOB_INST) {
            if (DebugConfig.DEBUG) AdLogger.log(mayShow.placement, adType, "show", "showAdmobInst...")
            // The cast must succeed, because a cached ADMOB_INST entry that does not hold an
            // InterstitialAd throws here.
            val interstitialAd = (cachedAd.ad as? InterstitialAd)!!
            // The content callback is set before show, so the callback object receives the show,
            // click and close events.
            interstitialAd.fullScreenContentCallback = AdmobInterstitialCallback(mayShow, cachedAd)
            if (mayShow.activity != null) {
                interstitialAd.show(mayShow.activity!!)
            } else {
                if (DebugConfig.DEBUG) AdLogger.log(mayShow.placement, cachedAd.adType, "show", "is show failed, activity is null")
                mayShow.listener?.onShowError(ShowError("上下文不可用"))
            }
        } else if (adType == AdType.MAX_INST) {
            if (DebugConfig.DEBUG) AdLogger.log(mayShow.placement, adType, "show", "show...")
            val maxInterstitialAd = (cachedAd.ad as? MaxInterstitialAd)!!
            maxInterstitialAd.setListener(MaxInterstitialShowListener(mayShow, cachedAd))
            maxInterstitialAd.showAd()
        } else if (adType == AdType.ADMOB_OPEN) {
            if (DebugConfig.DEBUG) AdLogger.log(mayShow.placement, adType, "show", "show...")
            // This branch uses safe calls, so a mismatched ad object is skipped silently instead
            // of throwing.
            val appOpenAd = cachedAd.ad as? AppOpenAd
            appOpenAd?.fullScreenContentCallback = AdmobOpenCallback(mayShow, cachedAd)
            if (mayShow.activity != null) {
                appOpenAd?.show(mayShow.activity!!)
            } else {
                if (DebugConfig.DEBUG) AdLogger.log(mayShow.placement, cachedAd.adType, "show", "is show failed, activity is null")
            }
        } else if (adType == AdType.MAX_OPEN) {
            if (DebugConfig.DEBUG) AdLogger.log(mayShow.placement, adType, "show", "show...")
            // The MAX listener is attached before showAd, in the same order as the MAX
            // interstitial branch.
            val appOpenAd = (cachedAd.ad as? MaxAppOpenAd)!!
            appOpenAd.setListener(MaxAppOpenShowListener(mayShow, cachedAd))
            appOpenAd.showAd()
        }

    }

}
