/*
 * Gives the ad code the frameLayout already in the Play2Act binding as its container rather than
 * building a view.
 */
package app.ui.sound

import android.widget.FrameLayout
import app.ui.ViewConfig
import com.privomex.sound.pranks.hilarious.effects.activity.Play2Act

class Play2NativeAdHolder(private val activity: Play2Act) : ViewConfig() {

    override fun createView(): FrameLayout {
        return activity.binding.frameLayout
    }
}
