/*
 * Loads an ad for one place by trying its configured ad sources in order until one starts loading,
 * the place already holds a valid cached ad, or the list runs out. The constructor parses the
 * place's config into an ordered list of source types. Each loadNext call moves curIndex forward,
 * checks the cache through needLoad, and then either reports to listener or starts an AdMob or
 * AppLovin MAX load with a callback that carries the layer index. The log builder records the path
 * taken. Each started load schedules a timeout message on handler when one is set. The first call
 * must be loadNext, since curIndex starts below the first valid index.
 */
package ads2

import adtype.AdType
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import app.ads.AdConfig
import app.ads.LogFormat
import app.ads.error.AdLoadCallback
import app.ads.error.LoadError
import app.zaltero.AdShowLimiter
import app.analytics.DebugConfig
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import h1.AdLogger
import java.util.concurrent.atomic.AtomicInteger

 class AdInstanceLoader(var context: Context , var place: String , var listener: AdLoadCallback?) {

    var maxInterstitial: MaxInterstitialAd? = null

    var maxAppOpen: MaxAppOpenAd?= null


    var handler: Handler? = null
    lateinit var mConfig : AdConfig
    /**
     * Ordered source types taken from the config; a position here is the same index later passed
     * to getLayer.
     */
    private var priorList: List<AdType> = ArrayList()
    /**
     * Starts at -1 because loadNext increments before reading, so the first call works on index 0.
     */
    var curIndex: AtomicInteger = AtomicInteger(-1)
    val msgWait = 0x103
    /**
     * Sent with a delay of the config's timeoutMillis each time a load is started.
     */
    val msgTimeout = 0x104
    val loadCount = AtomicInteger(1)

    /**
     * Trail of steps appended by loadNext, for example " -> first -> (0/typeName: id)".
     */
    val log = StringBuilder()
    init {
        // The config parsed from the place is the single source for both priorList and the
        // per-layer settings read in loadNext.
        mConfig = com.facebook.internal.PlacementConfigParser.parse(place)
        priorList = mConfig.adTypes
        if (DebugConfig.enabled) Log.d("LOLAds-inst", LogFormat.format(place,' ',"load",' ',"adConfig: $mConfig"))
        // Debug-only dump of the source order, written as type names separated by spaces.
        if (DebugConfig.enabled) {
            val sb = StringBuilder()
            for (mAd in priorList) {
                sb.append(mAd.typeName).append(" ")
            }
            if (DebugConfig.enabled)
                Log.d("LOLAds-inst", LogFormat.format(place,' ',"load",' ',"priorList: $sb"))
        }
    }

    /**
     * Returns false only when the cache holds an ad for this place that reports itself valid; a
     * missing or invalid entry means a load is needed.
     */
    fun needLoad() : Boolean {
        val cache = AdCache.instance.findAd(place,false)
        if (cache != null) {
            val res = !cache.isValid
            if (DebugConfig.enabled) Log.d("LOLAds-inst", LogFormat.format(place,' ',"load",' ',"needLoad: $res"))
            return res
        }
        return true
    }

    /**
     * Instance shortcut that forwards to the companion so callers can advance the chain from the
     * loader itself.
     */
    fun loadNext(msg: String = "") = Companion.loadNext(this, msg)

    companion object {
        // Moves on to the next configured ad source and starts loading it,
        // or reports to the listener when the place already has an ad or no source is left.
        fun loadNext(loader: AdInstanceLoader, msg: String = "") {
            loader.log.append(" -> $msg")
            // The index advances before any check, so even a call that ends early uses up one
            // position.
            loader.curIndex.getAndIncrement()
            if (DebugConfig.enabled) Log.d("LOLAds-inst", LogFormat.format(loader.place, ' ',"load", ' ', "load next index: ${loader.curIndex.get()}..."))
            // A valid cached ad ends the chain with onAdLoaded, even before the source list is
            // checked.
            if (!loader.needLoad()) {
                if (DebugConfig.enabled) Log.d("LOLAds-inst", LogFormat.format(loader.place, ' ',"load", ' ', "current place has ad"))
                loader.listener?.onAdLoaded()
                return
            }
            if (loader.priorList.isNullOrEmpty()) {
                if (DebugConfig.enabled) Log.d("LOLAds-inst", LogFormat.format(loader.place, ' ',"load", ' ', "ad id list is null"))
                loader.listener?.onLoadError(LoadError("广告加载id列表为空(ad id list is empty)"))
                return
            }
            // With three sources, the fourth call reaches index 3 and reports that all loads are
            // over.
            if (loader.curIndex.get() >= loader.priorList.size) {
                if (DebugConfig.enabled) Log.d("LOLAds-inst", LogFormat.format(loader.place, ' ',"load", ' ', "all inst load over"))
                loader.listener?.onLoadError(LoadError("广告加载达到最大值(load over)"))
                return
            }

            val mAd: AdType = loader.priorList[loader.curIndex.get()]
            val mLayerConfig = loader.mConfig.getLayer(loader.curIndex.get())
            // A missing layer config skips to the next index; the recursion is bounded because
            // each call increments curIndex.
            if (mLayerConfig == null) {
                if (DebugConfig.enabled) Log.d("LOLAds-inst", LogFormat.format(loader.place, ' ',"load", ' ', "mPriorList.size: ${loader.priorList.size}\nmCurPriorIndex: ${loader.curIndex.get()}\nneedLoad: ${loader.needLoad()}"))
                loadNext(loader)
                return
            }
            val adType = mLayerConfig.adType
            // Sources past their show limit are skipped in the same way as a missing layer.
            if (AdShowLimiter.isOverLimit(loader.place, adType)) {
                if (DebugConfig.enabled) AdLogger.info(loader.place, adType,"load","id = ${mLayerConfig.adId} is overLimit")
                loadNext(loader)
                return
            }
            val adId: String = mLayerConfig.adId
            // Captured as a plain value, so the callback keeps the layer it was started for even
            // if curIndex later changes.
            val index = loader.curIndex.get()
            when (adType) {
                AdType.ADMOB_INST -> {
                    if (DebugConfig.enabled) AdLogger.info(loader.place,AdType.ADMOB_INST,"load", "load id = ${adId}")
                    val adRequest = AdRequest.Builder().build()
                    InterstitialAd.load(loader.context, adId, adRequest, InterstitialLoadCallback(loader,index,adId))
                    loader.log.append(" -> ($index/${adType.typeName}: $adId)")
                    // No timeout is scheduled while handler is null; the delay comes from the
                    // place config.
                    loader.handler?.sendEmptyMessageDelayed(loader.msgTimeout, loader.mConfig.timeoutMillis)
                }
                AdType.ADMOB_OPEN -> {
                    if (DebugConfig.enabled) AdLogger.info(loader.place,AdType.ADMOB_OPEN,"load", "id = ${adId}")
                    val adRequest = AdRequest.Builder().build()
                    AppOpenAd.load(loader.context,adId,adRequest,AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,AppOpenLoadCallback(loader,index,adId))
                    loader.log.append(" -> ($index/${adType.typeName}: $adId)")
                    loader.handler?.sendEmptyMessageDelayed(loader.msgTimeout, loader.mConfig.timeoutMillis)
                }
                AdType.MAX_INST -> {
                    if (DebugConfig.enabled) AdLogger.info(loader.place,AdType.MAX_INST,"load", "id = ${adId}")
                    // This branch requires context to be an Activity. The ad object is kept on the
                    // loader so it stays referenced after this call returns.
                    loader.maxInterstitial = MaxInterstitialAd(adId,loader.context as Activity)
                    loader.maxInterstitial!!.setListener(MaxInterstitialLoadListener(loader,index))
                    loader.maxInterstitial!!.loadAd()
                    loader.log.append(" -> ($index/${adType.typeName}: $adId)")
                    loader.handler?.sendEmptyMessageDelayed(loader.msgTimeout, loader.mConfig.timeoutMillis)
                }
                AdType.MAX_OPEN -> {
                    if (DebugConfig.enabled) AdLogger.info(loader.place,AdType.MAX_OPEN,"load", "id = ${adId}")
                    loader.maxAppOpen = MaxAppOpenAd(adId,loader.context)
                    loader.maxAppOpen!!.setListener(MaxAppOpenLoadListener(loader,index))
                    loader.maxAppOpen!!.loadAd()
                    loader.log.append(" -> ($index/${adType.typeName}: $adId)")
                    loader.handler?.sendEmptyMessageDelayed(loader.msgTimeout, loader.mConfig.timeoutMillis)
                }
                else -> {
                    // Source types without a branch here are skipped and the next index is tried.
                    loadNext(loader)
                }
            }

        }
    }
}
