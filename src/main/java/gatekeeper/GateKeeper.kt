/*
 * Immutable name and flag pair whose equality and hash both use the two fields.
 */
package gatekeeper

class GateKeeper(val name: String, val value: Boolean) {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is GateKeeper && name == other.name && value == other.value)
    }

    override fun hashCode(): Int {
        // E.g. a name hash h with value true gives h * 31 + 1.
        return name.hashCode() * 31 + (if (value) 1 else 0)
    }

    override fun toString(): String {
        return "GateKeeper(name=$name, value=$value)"
    }
}
