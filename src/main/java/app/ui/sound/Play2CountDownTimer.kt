/*
 * Counts a chosen delay down in one-second steps on Play2Act and shows the remaining seconds in
 * binding.textView. When the delay runs out, it either plays the sound or asks the activity to
 * download it. Play2DurationSpinnerListener builds and starts it, and the timer reads and writes
 * activity state directly.
 */
package app.ui.sound

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import com.privomex.sound.pranks.hilarious.effects.R
import com.privomex.sound.pranks.hilarious.effects.activity.Play2Act

class Play2CountDownTimer(millis: Long, private val activity: Play2Act) :
    CountDownTimer(millis, 1000L) {

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        val seconds = (millisUntilFinished / 1_000).toInt()
        activity.binding.textView.text = "${seconds}s"
        // Division truncates, so 1,999 ms left reads as 1: this fires on the last-second tick and
        // posts Play2TipRunnable one second later.
        if (seconds == Companion.DEFAULT_VALUE + 1) {
            Handler().postDelayed(Play2TipRunnable(activity, Companion.DEFAULT_VALUE + 1), 1000L)
        }
    }

    override fun onFinish() {
        // With no sound set, the timer ends without touching the UI.
        val sound = activity.sound ?: return
        // The sound plays at once when it is local or when isDownloaded returns true for its
        // source URL. Otherwise downloadSound is called.
        if (sound.isLocal || com.google.gson.internal.b_2.isDownloaded(sound.sourceUrl!!)) {
            activity.prepared.set(true)
            activity.cancelTimer()
            activity.binding.textView.visibility = View.GONE
            if (activity.looping) {
                activity.binding.relativeLayout2.visibility = View.VISIBLE
            } else {
                activity.binding.relativeLayout2.visibility = View.GONE
            }
            activity.binding.spinner.setSelection(Companion.DEFAULT_VALUE)
            if (activity.looping) {
                activity.binding.iconRight.setImageResource(R.drawable.ic_sound_repeat_enable)
            }
            activity.playSound()
            activity.showBackgroundAnimation()
        } else {
            activity.downloadSound()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0;
    }
}
