/*
 * Turns a duration spinner choice on PlayAct into a delayed start. It logs the chosen option and
 * maps the position to timerMillis. For any position above 0 it pauses the player, hides the
 * animation, shows the countdown text and starts a PlayCountDownTimer.
 */
package app.ui.sound

import android.view.View
import android.widget.AdapterView
import com.privomex.sound.pranks.hilarious.effects.activity.PlayAct
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil

class PlayDurationSpinnerListener(
    private val activity: PlayAct
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val valueList = activity.timerOptions
        AnalysisUtil.logEvent(
            activity,
            "duration_click",
            mapOf("param_value" to valueList[position])
        )
        // cancelTimer runs before any new timer is created, even for position 0, which starts
        // none.
        activity.cancelTimer()
        // Positions 0 to 6 map to 0, 15, 30, 45, 60, 120 and 300 seconds. Any other position keeps
        // the earlier timerMillis, which the block below then uses.
        when (position) {
            0 -> {
                activity.timerMillis = 0L
            }
            1 -> {
                activity.timerMillis = 15_000L
            }
            2 -> {
                activity.timerMillis = 30_000L
            }
            3 -> {
                activity.timerMillis = 45_000L
            }
            4 -> {
                activity.timerMillis = 60_000L
            }
            5 -> {
                activity.timerMillis = 120_000L
            }
            6 -> {
                activity.timerMillis = 300_000L
            }
            else -> {
                // nothing
            }
        }
        if (position > 0) {
            val millis = activity.timerMillis
            if (activity.mediaPlayer?.isPlaying == true) {
                activity.pausePlayer()
            }
            activity.hideAnimation()
            activity.binding.t.visibility = View.VISIBLE
            activity.countDownTimer = PlayCountDownTimer(millis, activity)
            activity.countDownTimer!!.start()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
