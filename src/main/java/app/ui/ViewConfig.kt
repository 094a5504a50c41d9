package app.ui

import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import com.privomex.sound.pranks.hilarious.effects.R

/**
 * Subclasses supply layout resources for normal and empty states, plus a label.
 */
abstract class ViewConfig {
    @LayoutRes
    open fun getLayoutRes(): Int = 0

    @LayoutRes
    open fun getEmptyLayoutRes(): Int = 0

    open fun getLabel(): String = ""

    open fun createView(): FrameLayout = throw UnsupportedOperationException("not an ad container")

    /**
     * The MAX native template (MaxNativeAd's binder ids), one for every screen.
     */
    @LayoutRes
    open fun getMaxLayout(): Int = R.layout.layout_max_native
}
