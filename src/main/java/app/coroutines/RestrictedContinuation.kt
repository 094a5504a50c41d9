package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base class for continuations of restricted suspension coroutines,
 * which always run in the empty coroutine context
 */
abstract class RestrictedContinuation(completion: Continuation<Any?>?) :
    BaseContinuation(completion) {

    /**
     * Always the empty context, whatever completion carries. The init check rejects any other
     * completion context.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    init {
        // A completion, if given, must run in the empty context
        require(completion == null || completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }
}
