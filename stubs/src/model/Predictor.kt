// Stand-in for Facebook SDK internals (renamed): compile-only, neutral bodies.
package model

object Predictor {
    fun predict(task: Int, dense: Array<FloatArray>, texts: Array<String>): Array<String>? = null
}
