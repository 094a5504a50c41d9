/*
 * Supplies an already existing FrameLayout as the view instead of inflating one.
 */
package app.sound.ui

import android.widget.FrameLayout
import app.ui.ViewConfig

class AdContainerProvider(private val layout: FrameLayout) : ViewConfig() {
    override fun createView(): FrameLayout = layout
}
