/*
 * Loads a MAX native ad for one ad unit and reports the outcome through the listener stored on the
 * base ad. startLoad registers an anonymous callback object. On success it publishes an AdResult
 * wrapping the returned MaxNativeAdView; on failure it sends a LoadError carrying pid and
 * adUnitId. Before loading, it makes sure ConfigCache has been loaded and logs the layout mode.
 * With a viewConfig the ad renders into a layout bound to fixed view ids; without one the loader
 * is called with no view.
 */
package ads

import android.content.Context
import android.util.Log
import adbase.BaseAd as AdAdapter
import core.AdEventListener
import app.ads.error.LoadError
import model.AdResult
import adtype.AdType
import app.analytics.DebugConfig
import app.config.ConfigCache
import app.ui.ViewConfig
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.privomex.sound.pranks.hilarious.effects.R
import org.json.JSONObject

class MaxNativeAd(
    context: Context?,
    @JvmField val pid: String,
    adUnitId: String?,
    @JvmField var viewConfig: ViewConfig?
) : AdAdapter(context, adUnitId) {
    override val adFormat: AdType
        get() = AdType.MAX_NATIVE

    override fun startLoad(listener: AdEventListener?) {
        this.listener = listener
        val loader = MaxNativeAdLoader(adUnitId, AppContext.get())
        loader.setRevenueListener { }
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdClicked(ad: MaxAd?) {
                super.onNativeAdClicked(ad)
                if (DebugConfig.isEnabled) {
                    Log.d("LOLAds-inner", "${AdType.MAX_NATIVE} show onAdClicked")
                }
                val listener: AdEventListener? = this@MaxNativeAd.listener
                if (listener != null) {
                    listener.onAdClicked()
                }
            }

            override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
                super.onNativeAdLoadFailed(adUnitId, error)
                if (DebugConfig.isEnabled && error != null) {
                    Log.d("LOLAds-inner", "${AdType.MAX_NATIVE} load onAdFailedToLoad: $error")
                }
                // Unlike the banner path, nothing is destroyed here; only the LoadError is sent,
                // and a null error is passed through unchanged.
                val loadError: LoadError = LoadError.buildLoadError(
                    this@MaxNativeAd.pid,
                    this@MaxNativeAd.adUnitId,
                    AdType.MAX_NATIVE, error
                )
                val listener: AdEventListener? = this@MaxNativeAd.listener
                if (listener != null) {
                    listener.onAdLoadFailed(loadError)
                }
            }

            override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd?) {
                super.onNativeAdLoaded(view, ad)
                // With a null view nothing is published and the listener is told the load failed.
                if (view != null) {
                    if (DebugConfig.isEnabled) {
                        Log.d("LOLAds-inner", "${AdType.MAX_NATIVE} load onAdLoaded")
                    }
                    this@MaxNativeAd.publish(AdResult(view, AdType.MAX_NATIVE))
                } else {
                    if (DebugConfig.isEnabled) {
                        Log.d("LOLAds-inner", "${AdType.MAX_NATIVE} load onAdLoaded but ad is null")
                    }
                    this@MaxNativeAd.listener?.onAdLoadFailed(LoadError.buildLoadError(
                        this@MaxNativeAd.pid, this@MaxNativeAd.adUnitId, AdType.MAX_NATIVE, null))
                }
            }
        })
        // The cache is loaded lazily on first use; if it is still null afterwards, the code only
        // logs and goes on loading the ad.
        if (ConfigCache.config == null) {
            ConfigCache.loadConfig()
        }
        val config: JSONObject? = ConfigCache.config
        if (config == null) {
            if (DebugConfig.isEnabled) {
                if (DebugConfig.isEnabled) {
                    Log.d("LOLAds-config", "缓存中没有广告配置")
                }
            }
        } else if (config.has("mx_nive_lout_pe")) {
            // The value is read but not used; isManual stays true.
            config.getBoolean("mx_nive_lout_pe")
        }
        val isManual: Boolean = true
        if (DebugConfig.isEnabled) {
            if (DebugConfig.isEnabled) {
                Log.d("LOLAds-config", "isManual: " + isManual)
            }
        }
        val viewConfig = this.viewConfig
        if (viewConfig != null) {
            // The binder maps these ids, which must exist in the layout from getMaxLayout(), to
            // the ad's title, body, advertiser, options, icon, media and call-to-action slots.
            val binder: MaxNativeAdViewBinder = MaxNativeAdViewBinder.Builder(viewConfig.getMaxLayout())
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setOptionsContentViewGroupId(R.id.options_view)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setCallToActionButtonId(R.id.cta_button)
                .build()
            // A new MaxNativeAdView is built on every startLoad call, so each load renders into
            // its own view.
            loader.loadAd(MaxNativeAdView(binder, AppContext.get()))
        } else {
            // No view template is supplied here, so a load that returns no view goes through the
            // null-view branch and is reported as a failure.
            loader.loadAd()
        }
    }

}
