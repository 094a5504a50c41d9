/*
 * Process-wide singleton holding the latest app-data JSON and one success flag per posted event
 * name.
 */
package app.ads2

import android.content.Context
import com.privomex.sound.pranks.hilarious.effects.utils.ConfigUtil
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Collects the app's statistics data: the app and device data that the event posts carry, and the
 * outcome of each post by event name.
 */
class AppDataCollector {
    /**
     * A concurrent map, so HTTP callback threads can record at the same time; for a repeated name
     * only the last result is kept.
     */
    val postResults = ConcurrentHashMap<String, Boolean>()

    /**
     * Volatile so that threads other than the collecting one see the new object; it is null until
     * collect has returned.
     */
    @Volatile
    var appData: JSONObject? = null

    fun collect(context: Context) {
        appData = ConfigUtil.createEventJson(context, "app_data")
    }

    fun record(eventName: String, succeeded: Boolean) {
        postResults[eventName] = succeeded
    }

    companion object {
        private val instance = AppDataCollector()

        @JvmStatic
        fun getInstance() = instance
    }
}
