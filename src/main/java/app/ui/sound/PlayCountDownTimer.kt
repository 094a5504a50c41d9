/*
 * Counts a chosen delay down in one-second steps on PlayAct and shows the remaining seconds in
 * binding.t. At the end it plays the sound at currentIndex if isDownloaded returns true for its
 * URL, or asks the activity to download it otherwise. PlayDurationSpinnerListener creates and
 * starts it.
 */
package app.ui.sound

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import com.privomex.sound.pranks.hilarious.effects.R
import com.privomex.sound.pranks.hilarious.effects.activity.PlayAct

class PlayCountDownTimer(millis: Long, private val activity: PlayAct) :
    CountDownTimer(millis, 1000L) {

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        val seconds = (millisUntilFinished / 1_000).toInt()
        activity.binding.t.text = "${seconds}s"
        // With 1,999 ms left, seconds truncates to 1, so this runs on the last-second tick and
        // restores the play icon one second later.
        if (seconds == Companion.DEFAULT_VALUE + 1) {
            Handler().postDelayed({
                // The delayed block can run after the screen has closed, so it skips the view
                // update then.
                if (activity.isDestroyed || (activity.isFinishing)) {
                    return@postDelayed
                }
                activity.binding.imageView8.setImageResource(R.drawable.ic_sound_play_enable)
            }, 1000L)
        }
    }

    override fun onFinish() {
        // prepared is set before the branch, so it is true whether the sound plays or downloads.
        activity.prepared.set(true)
        if (com.google.gson.internal.b_2.isDownloaded(activity.sounds[activity.currentIndex].sourceUrl!!)) {
            activity.cancelTimer()
            activity.binding.t.visibility = View.GONE
            if (activity.looping) {
                activity.binding.relativeLayout4.visibility = View.VISIBLE
            } else {
                activity.binding.relativeLayout4.visibility = View.GONE
            }
            // Moving the spinner back to position 0 sends PlayDurationSpinnerListener down its
            // position-0 path when the selection changes. That path sets timerMillis to 0 and
            // starts no timer.
            activity.binding.spinner.setSelection(Companion.DEFAULT_VALUE)
            if (activity.looping) {
                activity.binding.iconRight.setImageResource(R.drawable.ic_sound_repeat_enable)
            }
            activity.playSound()
            activity.showAnimation()
        } else {
            activity.downloadSound()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0;
    }
}
