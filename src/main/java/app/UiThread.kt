/*
 * Main-thread poster that builds a new Handler on the main Looper for every call.
 */
package app

import android.os.Handler
import android.os.Looper

object UiThread {
    /**
     * Queues block on the main thread, behind what is already queued, also when called from it.
     */
    fun runOnMain(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
