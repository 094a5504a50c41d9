/*
 * Both helpers are extension functions inside an object, so a caller must import them from
 * ViewExtensions before it can use them on a View.
 */
package extensions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * The app's one click helper: a press effect and a click that fires at most once a second.
 */
object ViewExtensions {
    // Dims the view while it is pressed; the touch is not consumed, so the click still fires.
    @SuppressLint("ClickableViewAccessibility")
    fun View.applyPressEffect() = setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
            // CANCEL also restores full alpha, so a press taken over by a scrolling parent does
            // not leave the view dimmed.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        false
    }

    // Further clicks within a second of one that ran are dropped.
    fun View.onSingleClick(block: (View) -> Unit) {
        // throttleFirst lets through the first click of each 1000 ms window. Taps at 0, 400 and
        // 1100 ms run block at 0 and 1100 ms.
        clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe { block(this) }
    }
}
