package app.ui

import android.widget.FrameLayout

import androidx.annotation.LayoutRes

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
     * The MAX native template: the same layout, which then carries the MAX view ids as well.
     */
    @LayoutRes
    open fun getMaxLayout(): Int = getLayoutRes()
}
