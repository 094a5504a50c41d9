/*
 * Switches Play2Act's check image to the enabled play icon at the moment it runs, reading the
 * activity's binding only then, so it must run on the main thread like any other view change.
 */
package app.ui.sound

import com.privomex.sound.pranks.hilarious.effects.R
import com.privomex.sound.pranks.hilarious.effects.activity.Play2Act

/** Shows the play image as the countdown ends (PlayCountDownTimer does the same inline). */
class Play2TipRunnable(private val activity: Play2Act, kind: Int) : Runnable {
    override fun run() {
        // The post can outlive the activity, so views are not touched once it is finishing or destroyed.
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        activity.binding.imageCheck.setImageResource(R.drawable.ic_sound_play_enable)
    }
}
