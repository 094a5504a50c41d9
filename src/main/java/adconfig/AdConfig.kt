/*
 * One global mutable flag; @JvmField makes it a plain static field for Java callers.
 */
package adconfig

/**
 * The debug switch of the SDK fragments' logs; off, as DebugConfig.
 */
object AdConfig {
    @JvmField
    var debug = false
}
