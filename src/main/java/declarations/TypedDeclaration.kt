/*
 * Annotated declaration container with a text label and an object-matching predicate.
 */
package declarations

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KDeclarationContainer

interface TypedDeclaration<out T : Any?> : KDeclarationContainer, KAnnotatedElement {

    val label: String
    fun matches(obj: Any?): Boolean
}
