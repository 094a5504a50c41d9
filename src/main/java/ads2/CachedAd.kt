/*
 * Wraps a loaded AdMob or AppLovin MAX ad with its load time and reports through isValid whether
 * it is still usable. Validity combines an age limit, which is longer for app open ads, with a
 * readiness check on each SDK's object. When debug logging is on, logCache writes the outcome
 * under a tag chosen by ad category.
 */
package ads2

import adtype.AdType
import adtype.AdType.ADMOB_INST
import adtype.AdType.ADMOB_OPEN
import adtype.AdType.ADMOB_REWARD
import adtype.AdType.MAX_INST
import adtype.AdType.MAX_OPEN
import adtype.AdType.MAX_REWARDED
import android.text.format.DateUtils
import android.util.Log
import app.analytics.DebugConfig
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd

class CachedAd(val adType: AdType, val ad: Any?, place: String) {
    // 1 hour
    val normalTimeout = DateUtils.HOUR_IN_MILLIS
    // 4 hours, used for app open ads
    val openTimeout = 14400000L
    /**
     * Set at construction; isValid measures age from this value, so an ad counts as fresh until
     * its type's timeout has passed.
     */
    var loadTime = System.currentTimeMillis()
    val isValid: Boolean
        get() {
            if (ad != null) {
                // Example: an ad checked 90 minutes after loading has expired as an interstitial
                // (over 1 hour) but is still fresh as an app open ad (under 4 hours).
                val notExpire = when (adType) {
                    ADMOB_OPEN, MAX_OPEN -> (System.currentTimeMillis() - loadTime) < openTimeout
                    else -> (System.currentTimeMillis() - loadTime) < normalTimeout
                }

                if (adType === ADMOB_INST) {
                    var isLoaded = false
                    var id = ""
                    // A failed cast is caught here and leaves isLoaded false, so the ad reports
                    // invalid instead of throwing.
                    try {
                        isLoaded = (ad as InterstitialAd).also { id = it.adUnitId } != null
                    } catch (ignored: Exception) {
                    }
                    if (DebugConfig.logEnabled) logCache(
                        adType,
                        "isValid: isLoaded = $isLoaded, " + "notExpire = $notExpire, id = $id"
                    )
                    return isLoaded && notExpire
                }
                if (adType === MAX_INST) {
                    // Unlike the AdMob branches, this cast is not wrapped in a try, so an object
                    // of another type raises ClassCastException to the caller.
                    val ad = ad as MaxInterstitialAd
                    val isReady = ad.isReady
                    val id = ad.adUnitId
                    if (DebugConfig.logEnabled) logCache(
                        adType,
                        "isValid: isReady = $isReady, " + "notExpire = $notExpire, id = $id"
                    )
                    return isReady && notExpire
                }
                if (adType === ADMOB_OPEN) {
                    var isLoaded = false
                    var id = ""
                    try {
                        isLoaded = (ad as AppOpenAd).also { id = it.adUnitId } != null
                    } catch (ignored: Exception) {
                    }
                    if (DebugConfig.logEnabled) logCache(
                        adType,
                        "isValid: isLoaded = $isLoaded, " + "notExpire = $notExpire, id = $id"
                    )
                    return isLoaded && notExpire
                }
                if (adType === MAX_OPEN) {
                    val ad = ad as MaxAppOpenAd
                    val isReady = ad.isReady
                    val id = ad.adUnitId
                    if (DebugConfig.logEnabled) logCache(
                        adType,
                        "isValid: isReady = $isReady, " + "notExpire = $notExpire, id = $id"
                    )
                    return isReady && notExpire
                }
            }
            // Reached for a null ad and for any type without a branch above, such as the rewarded
            // types.
            return false
        }

    // The log tag depends on the ad category
    private fun logCache(adType: AdType, info: String) {
        if (DebugConfig.logEnabled) {
            val tag = when (adType) {
                // App open ads share the interstitial tag.
                ADMOB_INST, MAX_INST, ADMOB_OPEN, MAX_OPEN -> "LOLAds-inst"
                ADMOB_REWARD, MAX_REWARDED -> "LOLAds-rewarded"
                else -> "LOLAds-inner"
            }
            Log.d(tag, "$adType cache $info")
        }
    }
}
