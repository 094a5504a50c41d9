package app.analytics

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
    }
}
