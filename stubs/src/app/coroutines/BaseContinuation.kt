// Stand-in for Kotlin stdlib internals that the renamed copy builds on: compile-only, neutral bodies.
package app.coroutines

import kotlin.coroutines.Continuation

abstract class BaseContinuation(val completion: Continuation<Any?>?) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) {}

    open fun releaseIntercepted() {}
}
