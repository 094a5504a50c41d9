/*
 * Holds the state needed to show an ad at one place: the activity, the place name, a show
 * listener, and the place's parsed config with its block and auto-close maps. placement reads
 * place, so it follows any reassignment of place.
 */
package ads2

import android.app.Activity
import android.util.Log
import app.ads.AdConfig
import app.ads.LogFormat
import app.ads.error.AdShowCallback
import app.analytics.DebugConfig

 class AdPlacement(activity: Activity, place: String, val listener: AdShowCallback?) {

    private var blockConfigs: Map<String, AdConfig.BlockConfig?> = HashMap()
    private var closeConfigs: Map<String, AdConfig.AutoCloseConfig?> = HashMap()
    var place: String = place
    val placement: String get() = place
    var activity : Activity = activity
    lateinit var mConfig: AdConfig

    init {
        mConfig = com.facebook.internal.PlacementConfigParser.parse(place)
        blockConfigs = mConfig.blockConfigs
        closeConfigs = mConfig.closeConfigs
        if (DebugConfig.enabled) Log.d("LOLAds-inst", LogFormat.format(place,' ',"show",' ',"adConfig: $mConfig"))
    }
}
