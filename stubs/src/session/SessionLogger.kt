// Stand-in for Facebook SDK internals (renamed): compile-only, neutral bodies.
package session

object SessionLogger {
    fun logTimeSpent(activityName: String, seconds: Long) {}
}
