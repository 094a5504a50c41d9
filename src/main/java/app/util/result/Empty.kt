/*
 * Wraps a possibly null value, which toString shows as Empty[value].
 */
package app.util.result

class Empty(val value: Any?) {
    override fun toString(): String {
        return "Empty[$value]"
    }
}
