package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class CoroutineContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) :
    BaseContinuation(completion) {
    /**
     * Takes the context from completion. With a null completion it is null, and reading context
     * throws.
     */
    constructor(completion: Continuation<Any?>?) : this(
        completion, completion?.context
    )

    override val context: CoroutineContext
        get() = _context!!

    @kotlin.jvm.Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * Returns this continuation as wrapped by the context's interceptor, cached after the first call.
     */
    fun intercepted(): Continuation<Any?> {
        return intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }
    }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            // Only a wrapper made by the interceptor is released. This object itself never is.
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // Afterwards intercepted() returns ReleasedContinuation instead of the old wrapper.
        this.intercepted = ReleasedContinuation
    }
}
