/*
 * Holds the unit id, a weak reference to the context and one event listener, and forwards a loaded
 * result to that listener's onLoadSucceeded.
 */
package adbase

import adtype.AdType
import android.content.Context
import core.AdEventListener
import model.AdResult
import java.lang.ref.WeakReference

/**
 * Base of the inline ad adapters (banner and native, AdMob and MAX). A subclass names its type as
 * adType or adFormat and loads in load or startLoad; its listener is callback, also called
 * listener. A loaded ad is handed on with onLoaded, publish or onResult.
 */
abstract class BaseAd(context: Context?, @JvmField val adUnitId: String?) {
    @JvmField
    val contextRef = WeakReference(context)
    /**
     * listener is only another name for this field; when none is set, onLoaded drops the result.
     */
    var callback: AdEventListener? = null
    var listener: AdEventListener?
        get() = callback
        set(value) { callback = value }

    /**
     * adType and adFormat each default to the other, so a subclass must override at least one
     * before either is read; AdmobNativeAd overrides adType.
     */
    open val adType: AdType get() = adFormat
    open val adFormat: AdType get() = adType

    /**
     * load and startLoad also default to each other, so a subclass must override one of them, as
     * AdmobNativeAd overrides load.
     */
    open fun load(listener: AdEventListener?) {
        startLoad(listener)
    }

    open fun startLoad(listener: AdEventListener?) {
        load(listener)
    }

    fun onLoaded(result: AdResult<*>) {
        callback?.onLoadSucceeded(result)
    }

    fun publish(result: AdResult<*>) = onLoaded(result)

    fun onResult(result: AdResult<*>) = onLoaded(result)
}
