// Stand-in for Facebook SDK internals (renamed): compile-only, neutral bodies.
package app.analytics

object EventLogger {
    fun log(key: String, label: String) {}
}
