package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Restricted suspension lambda that reports its arity
 */
abstract class ArityLambda(override val arity: Int, completion: Continuation<Any?>? = null) : RestrictedContinuation(completion), FunctionBase<Any?> {

    /**
     * Before binding to a completion it renders as a lambda signature. Bound instances use the
     * default.
     */
    override fun toString(): String =
        if (completion                 == null)
            Reflection.renderLambdaToString(this) else
            super.toString()
}
