// Stand-in for Facebook SDK internals (renamed): compile-only, neutral bodies.
package session

class SessionInfo(val startTime: Long, var lastEventTime: Long?) {
    var interruptionCount = 0

    fun save() {}

    companion object {
        fun load(): SessionInfo? = null
    }
}
