/*
 * Combines KCallable and Function, adding flags for external, infix, inline, operator and suspend
 * modifiers.
 */
package declarations

import kotlin.reflect.KCallable

interface CallableDeclaration<out R : Any?> : KCallable<R>, Function<R> {

    val isExternal: Boolean

    val isInfix: Boolean

    val isInline: Boolean

    val isOperator: Boolean

    override val isSuspend: Boolean
}
