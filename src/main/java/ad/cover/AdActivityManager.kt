package ad.cover

import android.app.Activity
import android.content.Context
import android.util.Log
import app.analytics.DebugConfig
import com.adcolony.sdk.AdColonyInterstitialActivity
import com.applovin.adview.AppLovinFullscreenActivity
import com.facebook.ads.AudienceNetworkActivity
import com.google.android.gms.ads.AdActivity
import com.mbridge.msdk.reward.player.MBRewardVideoActivity
import com.unity3d.services.ads.adunit.AdUnitActivity
import com.vungle.warren.AdActivity as VungleActivity

class AdActivityManager {

    var currentActivity: Activity? = null
    var appContext: Context? = null
    var closed = false
    var wasPaused = false
    var listener: Listener? = null

    interface Listener {
        fun onAdPaused()
        fun onAdResumed()
    }

    private object InstanceFactory : () -> AdActivityManager {
        override fun invoke(): AdActivityManager {
            return AdActivityManager()
        }
    }

    fun close() {
        currentActivity?.run {
            if (DebugConfig.debugEnabled) {
                val info = "AdActivityManager: doClose->${javaClass.canonicalName}"
                if (DebugConfig.debugEnabled) {
                    Log.d("LOLAds-inst", info)
                }
            }
            finish()
        }
        // The destroy callback no longer matches once currentActivity is cleared, so its state
        // is cleared here too.
        currentActivity = null
        wasPaused = false
        listener = null
    }

    companion object {
        private val instanceLazy: Lazy<AdActivityManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory)

        val instance: AdActivityManager by instanceLazy

        fun isAdActivity(activity: Activity): Boolean {
            return activity is AdActivity ||
                activity is AudienceNetworkActivity ||
                activity is AppLovinFullscreenActivity ||
                activity is AdColonyInterstitialActivity ||
                activity is AdUnitActivity ||
                activity is VungleActivity ||
                activity is MBRewardVideoActivity
        }
    }
}
