/*
 * Serves two roles. As an OkHttp callback it records whether the app_open post succeeded. Its
 * companion holds the shared debug flag and the many aliases of that flag.
 */
package app.analytics

import app.ads2.AppDataCollector
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * The ad code's debug switch: every name below reads and writes the one flag loggingEnabled. It is
 * off unless a developer turns it on; MyApp turns it off at start.
 */
class DebugConfig(private val collector: AppDataCollector) : Callback {
    // As an instance: the result of MyApp's app_open post, kept by the collector.
    override fun onFailure(call: Call, e: IOException) {
        collector.record("app_open", false)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use { collector.record("app_open", it.isSuccessful) }
    }

    companion object {
        @JvmField
        var loggingEnabled = false
        /**
         * Each alias delegates to the property reference, so setting any of them changes
         * loggingEnabled for all of them; isEnabled is read-only.
         */
        var logEnabled by this::loggingEnabled
        var debugEnabled by this::loggingEnabled
        var enabled by this::loggingEnabled
        val isEnabled by this::loggingEnabled
        var isDebug by this::loggingEnabled
        var DEBUG by this::loggingEnabled
        var coverTintEnabled by this::loggingEnabled
        /**
         * logLevel is a separate Int, not an alias of the flag.
         */
        var logLevel = 0

        // Feature extraction for the Facebook suggested-events task (EventTask), which
        // has no model here: neutral, no features, so the task predicts and sends nothing.
        fun extractFloats(params: JSONObject, type: String): FloatArray? = null

        /**
         * Joins the parts with " | " and prints a null screen name as "null": ("open", null,
         * "click") gives "open | null | click".
         */
        fun buildText(eventName: String, screenName: String?, type: String): String =
            listOf(eventName, screenName, type).joinToString(" | ")
    }
}
