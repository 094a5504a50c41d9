/*
 * Loads and shows inline banner and native ads for one placement by trying the placement's layers
 * in priority order, moving to the next layer when one is over its show limit, has an unhandled
 * type or fails to load. load() resets the cursor, parses the placement config and starts
 * loadNext(). Each adapter it creates is given this object as its listener, so onLoadFailed
 * continues the walk and onLoadSucceeded attaches the loaded ad to the container's view.
 * loadIndex, priorityList, placeConfig, currentAdapter and container are shared by these callbacks
 * and are only set up by load(). After a click, the config's action either covers the view or
 * loads the next layer.
 */
package ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.privomex.sound.pranks.hilarious.effects.R

import app.ads.AdConfig
import app.ads.AdGate
import app.zaltero.AdShowLimiter
import app.analytics.DebugConfig
import app.ui.ViewConfig
import app.ads.error.AdLoadCallback
import app.ads.error.AdShowCallback
import app.ads.error.LoadError
import core.AdEventListener
import adbase.BaseAd as AdAdapter
import adtype.AdType
import model.AdResult
import h1.AdLogger
import ads.AppContext
import ad.cover.AdCoverUtils

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

/**
 * The context is held weakly, so every use first checks contextRef.get(); when it has been
 * collected, the layer walk ends as if every layer had failed.
 */
class InnerAdManager(context: Context, viewConfig: ViewConfig) : AdEventListener {
    /**
     * Taken from the constructor's viewConfig label; it is both the key parsed into the placement
     * config and the key used for show limits.
     */
    private var place: String
    private var contextRef: WeakReference<Context>
    private var viewConfig: ViewConfig
    private var adListener: AdLoadCallback? = null
    /**
     * Receives the shown, clicked and closed notifications that this manager forwards from the
     * adapters.
     */
    var fullscreenListener: AdShowCallback? = null

    /**
     * Copied from config.adTypes; only its size bounds the walk, while the layers themselves come
     * from placeConfig.getLayer(index).
     */
    private var priorityList: MutableList<AdType> = mutableListOf()
    /**
     * Index of the next layer to try; it is incremented before an attempt starts, so during a load
     * it points one past the layer in flight.
     */
    private var loadIndex = AtomicInteger(0)

    private var placeConfig: AdConfig? = null
    private var currentAdapter: AdAdapter? = null
    /**
     * Target passed to load(), kept apart from the constructor's viewConfig, which supplies the
     * label and the native layout resource.
     */
    private var container: ViewConfig? = null

    //是否请求show
    private var hasRequestedShow = false

    init {
        this.contextRef = WeakReference(context)
        this.viewConfig = viewConfig
        this.place = viewConfig.getLabel()
    }

    fun setAdListener(listener: AdLoadCallback): InnerAdManager {
        this.adListener = listener
        return this
    }

    /**
     * Delegates to adListener, so setting either property or calling setAdListener replaces the
     * same callback.
     */
    var nativeAdListener: AdLoadCallback? by this::adListener

    /**
     * Runs block on this manager with the load callback that logs each step (AdLogger), e.g. to
     * set it as nativeAdListener.
     */
    fun useAdLogger(block: InnerAdManager.(AdLoadCallback) -> Unit) = block(AdLogger())

    /**
     * Returns this so the setters can be chained.
     */
    fun setFullscreenListener(listener: AdShowCallback): InnerAdManager {
        this.fullscreenListener = listener
        return this
    }

    /**
     * hasRequestedShow is set before the enable check and is never cleared, so after any load()
     * every later success is shown. loadIndex is reset here, so every call starts at the top
     * layer.
     */
    fun load(container: ViewConfig) {
        hasRequestedShow = true
        loadIndex.set(0)
        this.container = container

        // When ads are disabled, this returns without calling adListener, so the caller gets no
        // error callback.
        if (!AdGate.isAdEnabled()) {
            val rs = "广告开关未打开，ad_enable为false"
            if (DebugConfig.enabled) d(place, "load", rs)
            return
        }
        val config = com.facebook.internal.PlacementConfigParser.parse(place)
        this.placeConfig = config
        this.priorityList = config.adTypes.toMutableList()
        if (DebugConfig.enabled) {
            val builder = StringBuilder()
            for (type in priorityList) {
                builder.append(type.label)
                builder.append(" ")
            }
            d(place, "load", "priorList: $builder")
        }

        // Validity is judged by layers, not adTypes; an empty or missing layer list reports
        // onLoadError once and loads nothing.
        val hasConfig = this.placeConfig?.layers?.isNotEmpty() ?: false
        if (!hasConfig && DebugConfig.enabled) d(place, "load", "hasConfig: $hasConfig")

        if (hasConfig) {
            loadNext()
        } else {
            if (DebugConfig.enabled) d(place, "load", "config not valid")
            notifyAllFailed()
        }
    }

    private fun loadNext() {
        if (DebugConfig.enabled) d(place, "load", "load next...")
        // The walk stops when loadIndex reaches priorityList.size, the config is missing or the
        // context is gone. For example, with 3 types and loadIndex 3, this goes to
        // notifyAllFailed.
        if (priorityList.isNotEmpty() && loadIndex.get() < priorityList.size && placeConfig != null && contextRef.get() != null) {
            // The also block runs only for a non-null layer; its return for an over-limit layer
            // leaves loadNext entirely, so the let block below is never reached for that layer.
            placeConfig!!.getLayer(loadIndex.get())?.also {
                // Advancing before the limit check means the recursive call below tries the
                // following layer instead of the same one again.
                loadIndex.getAndIncrement()

                val adType = it.adType
                //检查是否达到展示上限
                if (AdShowLimiter.isOverLimit(place, adType)) {
                    if (DebugConfig.enabled) {
                        AdLogger.log(place, adType,"load", StringBuilder("id = ").append(it.adId).append(" is overLimit").toString())
                    }
                    loadNext()
                    return
                }
            }?.let { layer ->
                val id = layer.adId
                // Each handled type builds a fresh adapter that replaces currentAdapter; any other
                // type is skipped by recursion, since loadIndex already moved past it.
                when (layer.adType) {
                    AdType.ADMOB_BANNER -> {
                        currentAdapter = BannerAd(contextRef.get()!!, place, id, AdSize.LARGE_BANNER)
                    }
                    AdType.MAX_BANNER -> {
                        // The banner height is read through AppContext's resources, not through
                        // contextRef.
                        currentAdapter = MaxBannerAd(
                            contextRef.get()!!,
                            place,
                            id,
                            AppContext.instance!!.getContext().resources.getDimensionPixelSize(R.dimen.max_banner_height_90)
                        )
                    }
                    AdType.ADMOB_NATIVE -> {
                        currentAdapter = AdmobNativeAd(contextRef.get()!!, place, id)
                    }
                    AdType.MAX_NATIVE -> {
                        currentAdapter = MaxNativeAd(contextRef.get()!!, place, id, viewConfig)
                    }
                    else -> {
                        loadNext()
                        return
                    }
                }
                if (DebugConfig.enabled) {
                    AdLogger.log(place, layer.adType,"load", "loadNext: id = $id")
                }
                // The adapter reports back through onLoadSucceeded or onLoadFailed on this object,
                // which continues or ends the walk.
                currentAdapter?.let { it.load(this) }
            } ?: kotlin.run {
                // This path is reached for a null layer, which skipped the increment in also, so
                // the index is advanced here.
                loadIndex.getAndIncrement()
                loadNext()
            }
        } else {
            if (DebugConfig.enabled) d(place, "load", "all inner load failed")
            notifyAllFailed()
            return
        }
    }

    /**
     * Builds a framed error message and passes it to adListener once the walk has run out of
     * layers.
     */
    private fun notifyAllFailed() {
        val reason = "inner all failed"
        val msg = "--------------------------------------\n| # 广告加载错误\n" +
                "| msg: ".plus(reason).plus("\n--------------------------------------")
        val error = LoadError(msg)
        adListener?.onLoadError(error)
    }

    /**
     * adListener hears about the load before the show logic runs, so it is notified even when no
     * container is set.
     */
    override fun onLoadSucceeded(result: AdResult<*>) {
        if (DebugConfig.enabled) AdLogger.log(place, result.type, "load", "is loaded")
        adListener?.onAdLoaded()

        //没有请求show，不展示广告
        if(!hasRequestedShow) return

        // The local copy lets the null check below hold for the rest of the method.
        val container = container
        if (container == null) {
            if (DebugConfig.enabled) d(place, "show", "show failed no container")
            return
        }

        //模版
        when (result.type) {
            //横幅
            AdType.ADMOB_BANNER -> {
                try {
                    // Old content of the container view is cleared, so only the newest ad is
                    // shown.
                    val layout = container.createView()
                    layout.removeAllViews()
                    val adView = result.ad as AdView
                    val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                    // A View can have only one parent, and addView throws when the child is still
                    // attached elsewhere, so the ad view is detached first.
                    val adViewParent = adView.parent
                    if (adViewParent is ViewGroup) {
                        adViewParent.removeView(adView)
                    }
                    layout.addView(adView, layoutParams)

                    // 强制重新布局，确保 AdView 正确显示
                    layout.requestLayout()
                } catch (e: Throwable) {
                    // Errors are swallowed unless DebugConfig is enabled, in which case they are
                    // logged and rethrown; the MAX banner branch below only logs them.
                    if (DebugConfig.enabled) {
                        d(result.type, "show", e.localizedMessage)
                        e.printStackTrace()
                        throw e
                    }
                }
            }
            AdType.MAX_BANNER-> {
                try {
                    val layout = container.createView()
                    layout.removeAllViews()
                    val adView = result.ad as MaxAdView
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    )
                    val adViewParent = adView.parent
                    if (adViewParent is ViewGroup) {
                        adViewParent.removeView(adView)
                    }
                    layout.addView(adView, layoutParams)

                    // 强制重新布局，确保 AdView 正确显示
                    layout.requestLayout()
                } catch (e: Throwable) {
                    if (DebugConfig.enabled)  d(result.type, "show", e.localizedMessage)
                }
            }
            AdType.ADMOB_NATIVE -> {
                // Without a context or config, the native ad is silently not shown.
                if (contextRef.get() == null) return
                if (placeConfig == null) return
                val context = contextRef.get()!!
                val placeConfig = placeConfig!!
                // The per-type click zone decides which asset views respond to taps; the later !!
                // throws inside the try when none is found.
                val clickZone = placeConfig.randomClickZone(result.type.label)
                try {
                    val layout = container.createView()
                    layout.removeAllViews()
                    // With attachToRoot set to true, inflate returns layout itself, so the loop
                    // below searches layout's direct children for the NativeAdView.
                    val nativeAdView = LayoutInflater.from(context).inflate(viewConfig.getLayoutRes(), layout, true) as ViewGroup

                    // 在 nativeAdView 中查找 NativeAdView
                    var adView: NativeAdView? = null
                    for (i in 0 until nativeAdView.childCount) {
                        if (nativeAdView.getChildAt(i) is NativeAdView) {
                            adView = nativeAdView.getChildAt(i) as NativeAdView
                            break
                        }
                    }

                    // 如果找到了 NativeAdView，填充数据
                    if (adView != null) {
                        // The NativeAd assets are bound only when the inflated layout contains a
                        // NativeAdView; otherwise nothing is filled.
                        val nativeAd: NativeAd = result.ad as NativeAd

                        // 绑定标题
                        val titleTextView = adView.findViewById<TextView>(R.id.ad_title)
                        val descriptionTextView = adView.findViewById<TextView>(R.id.ad_description)
                        val imageView = adView.findViewById<ImageView>(R.id.ad_icon)
                        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
                        adView.setMediaView(mediaView)
                        mediaView.setOnHierarchyChangeListener(ImageFitListener())

                        // 设置各种资源到 NativeAdView
                        adView.iconView = imageView
                        adView.headlineView = titleTextView
                        adView.bodyView = descriptionTextView
                        adView.mediaView = mediaView
                        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)

                        // 填充数据
                        titleTextView.text = nativeAd.headline
                        descriptionTextView.text = nativeAd.body
                        nativeAd.icon?.let {
                            imageView.setImageDrawable(it.drawable)
                        }
                        adView.findViewById<TextView>(R.id.ad_call_to_action).text = nativeAd.callToAction

                        // 最后设置 nativeAd 到 NativeAdView
                        adView.setNativeAd(nativeAd)


                        // Each flag from the click zone switches clicking on or off for one asset
                        // view; views the layout lacks are skipped by the safe calls.
                        adView.iconView?.setClickable(clickZone!!.icon)
                        adView.headlineView?.setClickable(clickZone.title)
                        adView.bodyView?.setClickable(clickZone.content)
                        adView.mediaView?.setClickable(clickZone.media)
                        adView.callToActionView?.setClickable(clickZone.button)
                    }
                } catch (e: Throwable) {
                    if (DebugConfig.enabled) {
                        d(result.type, "show", e.localizedMessage)
                        throw e // 重新抛出异常
                    }
                }
            }

            AdType.MAX_NATIVE-> {
                if (contextRef.get() == null) return
                if (placeConfig == null) return
                val placeConfig = placeConfig!!
                val clickZone = placeConfig.randomClickZone(result.type.label)
                try {
                    val layout = container.createView()
                    layout.removeAllViews()

                    // The MAX native view arrives already built by its adapter, so it is only
                    // re-parented into the container.
                    val adView = result.ad as MaxNativeAdView

                    val adViewParent = adView.parent
                    if (adViewParent is ViewGroup) {
                        adViewParent.removeView(adView)
                    }
                    layout.addView(adView)

                    // Set ad view properties
                    adView.iconImageView.setClickable(clickZone!!.icon)
                    adView.titleTextView.setClickable(clickZone.title)
                    adView.bodyTextView.setClickable(clickZone.content)
                    adView.mediaContentViewGroup.setClickable(clickZone.media)
                    adView.callToActionButton.setClickable(clickZone.button)
                    // This calls onAdShown after attaching, which notifies onAdVideoComplete
                    // and counts the show in AdShowLimiter.
                    onAdShown(AdType.MAX_NATIVE)
                } catch (e: Throwable) {
                    if (DebugConfig.enabled)  d(result.type, "show", e.localizedMessage)
                }
            }
            else -> {
                // Only the four handled types are shown; others are logged and left unattached.
                if (DebugConfig.enabled) AdLogger.log(place,result.type,"show", "current place has no ads of specified type")
            }
        }
    }

    /**
     * Each failed layer is reported before the walk continues. For example, with 2 types and both
     * layers failing, adListener gets onLoadError for layer 1, then for layer 2, then a third time
     * from notifyAllFailed.
     */
    override fun onLoadFailed(error: LoadError) {
        currentAdapter?.let {
            if (DebugConfig.enabled)  AdLogger.log(place,it.adType,"load", "is load failed")
            adListener?.onLoadError(error)
        }
        loadNext()
    }

    /**
     * The recorded show feeds AdShowLimiter.isOverLimit, which loadNext checks before trying a
     * layer.
     */
    override fun onAdShown(type: AdType) {
        fullscreenListener?.onAdVideoComplete()
        //记录展示
        AdShowLimiter.recordAdShown(place, type)

        if (contextRef.get() != null && placeConfig != null) {
            // 切换到UI线程执行
            Handler(Looper.getMainLooper()).post {
            }
        }
    }

    // 点击广告
    override fun onAdClicked() {
        // The click is forwarded first, then the config's after-click action for the current
        // adapter's type is applied.
        fullscreenListener?.onAdClicked()

        currentAdapter?.let {
            val adType = it.adType
            //切换广告操作
            val config = placeConfig
            config?.run {
                val action = config.actionFor(adType)
                when (action) {
                    AdConfig.AfterClickAction.COVER -> {
                        if (contextRef.get() != null && placeConfig != null) {
                            // 显示全屏广告
                            container?.let {
                                val contentView = it.createView()
                                // Covers the container's view for one hour.
                                AdCoverUtils.showCoveringView(contextRef.get()!!, contentView, DateUtils.HOUR_IN_MILLIS) // 1小时
                            }
                        }
                    }
                    AdConfig.AfterClickAction.NEXT -> {
                        //如果没有可切换的广告ID，就检查一下index大于等于list-size就重置回来0
                        if (loadIndex.get() >= priorityList.size) {
                            loadIndex.set(0)
                        }
                        loadNext()
                    }
                    else -> { }
                }
                AdLogger.log(place, adType,"show", "afterClick: $action")
            }
        }
    }

    // 隐藏广告
    override fun onAdClosed() {
        // Close events are only forwarded; no state here changes.
        fullscreenListener?.onAdClosed()
    }

    // 调试日志：广告位 + 动作 + 信息
    private fun d(place: String, action: String, info: String) {
        // Both log helpers check DebugConfig again, so a caller may call them without its own
        // check.
        if (DebugConfig.enabled) Log.d("LOLAds-inner", "$place $action $info")
    }

    // 调试日志：广告类型 + 动作 + 信息
    private fun d(type: AdType, action: String, info: String) {
        if (DebugConfig.enabled) Log.d("LOLAds-inner", "$type $action $info")
    }
}
