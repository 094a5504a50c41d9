/*
 * Contract for suspending loading of an item, plus synchronous acceptance of one.
 */
package app.util.result

interface Loader {
    suspend fun load(item: Any)
    fun accept(item: Any)
}
