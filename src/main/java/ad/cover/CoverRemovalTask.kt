/*
 * A Runnable that adds the cover view to the layout, then hands both to CoverRemovalTimer together
 * with the delay.
 */
package ad.cover

import android.view.View
import android.widget.FrameLayout

/**
 * Lays the cover over the whole layout and starts the timer that takes it away after time ms.
 */
class CoverRemovalTask(
    private val coverLayout: FrameLayout,
    private val coverView: View,
    private val time: Long
) : Runnable {
    override fun run() {
        // With no index given, the cover is appended last and so draws above the layout's other
        // children; MATCH_PARENT both ways makes it span the whole layout.
        coverLayout.addView(coverView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        CoverRemovalTimer(time, coverLayout, coverView).start()
    }
}
