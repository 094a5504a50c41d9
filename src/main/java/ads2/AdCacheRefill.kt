/*
 * The AdCache receiver is not read; the refill load goes through AdManager's singleton.
 */
package ads2

import android.app.Activity
import app.ads2.AdManager

/**
 * Refills the cache after a show: loads the place's ads again, from the activity that showed.
 */
fun AdCache.loadToCache(place: String, activity: Activity) {
    AdManager.getInstance().loadAd(activity, place)
}
