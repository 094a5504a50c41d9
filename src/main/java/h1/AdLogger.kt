/*
 * Writes ad logs only when DebugConfig.enabled is true, so normal runs log nothing. log picks a
 * tag from the ad type: interstitial and app-open types go to the inst tag, the reward types to
 * the rewarded tag, and everything else to the inner tag. info and i are plain aliases of log. As
 * an AdLoadCallback it ignores successes and logs only the error message, always under the inner
 * tag.
 */
package h1

import adtype.AdType
import android.util.Log
import app.ads.error.AdLoadCallback
import app.ads.error.LoadError
import app.analytics.DebugConfig

/**
 * Debug log of the ad flow ("place type action info"), under the tag of the type's kind. As a load
 * callback it only logs the errors.
 */
class AdLogger : AdLoadCallback {
    override fun onAdLoaded() {}

    override fun onLoadError(error: LoadError) {
        if (DebugConfig.enabled) Log.d("LOLAds-inner", error.msg)
    }

    companion object {
        @JvmStatic
        fun log(place: String?, type: AdType, action: String, info: String) {
            if (!DebugConfig.enabled) return
            val tag = when (type) {
                AdType.ADMOB_INST, AdType.MAX_INST, AdType.ADMOB_OPEN, AdType.MAX_OPEN -> "LOLAds-inst"
                AdType.ADMOB_REWARD, AdType.MAX_REWARDED -> "LOLAds-rewarded"
                else -> "LOLAds-inner"
            }
            // A null place prints as the word null, for example "null ADMOB_NATIVE load ok".
            Log.d(tag, "$place $type $action $info")
        }

        @JvmStatic
        fun info(place: String?, type: AdType, action: String, info: String) = log(place, type, action, info)

        @JvmStatic
        fun i(place: String?, type: AdType, action: String, info: String) = log(place, type, action, info)
    }
}
