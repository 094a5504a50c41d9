// Stand-in for Facebook SDK internals (renamed): compile-only, neutral bodies.
package app.analytics

class AnalysisHost {
    val screenName: String? = null

    object Sender {
        fun send(tag: String, label: String, eventName: String, features: FloatArray) {}
    }

    companion object {
        val TAG = "AnalysisHost"
    }
}
