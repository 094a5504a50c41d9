/*
 * Gives the ad code the existing frameLayout from the PlayAct binding as its container.
 */
package app.ui.sound

import android.widget.FrameLayout
import app.ui.ViewConfig
import com.privomex.sound.pranks.hilarious.effects.activity.PlayAct

class PlayNativeAdHolder(private val activity: PlayAct) : ViewConfig() {

    override fun createView(): FrameLayout {
        return activity.binding.frameLayout
    }
}
