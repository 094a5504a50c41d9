/*
 * Error callback that ignores the Throwable and passes its item to source.accept.
 */
package app.util.result

class LoadHandler(val source: Repository, val item: Any?) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        source.accept(item)
    }
}
