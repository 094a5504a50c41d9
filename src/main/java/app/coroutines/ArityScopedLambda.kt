package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Like ArityLambda, but runs in its completion's context rather than the empty one.
 */
abstract class ArityScopedLambda(override val arity: Int, completion: Continuation<Any?>? = null) : CoroutineContinuation(completion), FunctionBase<Any?> {
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) else
            super.toString()
}
