package declarations

/**
 * T is declared out, so a TypedDeclaration<Sub> can be used where a TypedDeclaration<Super> is
 * expected.
 */
interface TypedDeclaration<out T : Any?> : Declaration, Annotated {

    val label: String
    fun matches(obj: Any?): Boolean
}
