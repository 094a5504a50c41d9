/*
 * Empty click handler: a view that has it consumes every tap and does nothing with it.
 */
package ad.cover

import android.view.View

/**
 * Swallows taps on a cover laid over an inline ad, so the ad under it gets none.
 */
object CoverClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
