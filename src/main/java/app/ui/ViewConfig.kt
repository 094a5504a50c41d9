package app.ui

import android.widget.FrameLayout

import androidx.annotation.LayoutRes

/**
 * Subclasses supply layout resources for normal and empty states, plus a label.
 */
abstract class ViewConfig {
    @LayoutRes
    abstract fun getLayoutRes(): Int

    @LayoutRes
    abstract fun getEmptyLayoutRes(): Int

    abstract fun getLabel(): String

    abstract fun createView(): FrameLayout
}
