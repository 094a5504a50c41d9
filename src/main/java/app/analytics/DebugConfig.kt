package app.analytics

import org.json.JSONObject

/**
 * The ad code's debug switch: every name below reads and writes the one flag loggingEnabled. It is
 * off unless a developer turns it on; MyApp turns it off at start.
 */
class DebugConfig {
    companion object {
        @JvmField
        var loggingEnabled = false
        var logEnabled by this::loggingEnabled
        var debugEnabled by this::loggingEnabled
        var enabled by this::loggingEnabled
        val isEnabled by this::loggingEnabled
        var isDebug by this::loggingEnabled
        var DEBUG by this::loggingEnabled
        var coverTintEnabled by this::loggingEnabled
        var logLevel = 0

        // Feature extraction for the decompiled Facebook suggested-events task (EventTask), which
        // has no model here: neutral, no features, so the task predicts and sends nothing.
        fun extractFloats(params: JSONObject, type: String): FloatArray? = null

        fun buildText(eventName: String, screenName: String?, type: String): String =
            listOf(eventName, screenName, type).joinToString(" | ")
    }
}
