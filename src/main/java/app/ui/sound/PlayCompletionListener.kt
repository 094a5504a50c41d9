/*
 * A MediaPlayer completion callback for PlayAct that keeps no state of its own. Each completion
 * calls the activity's hideAnimation and then resets the right-hand icon through the activity's
 * binding.
 */
package app.ui.sound

import android.media.MediaPlayer
import com.privomex.sound.pranks.hilarious.effects.R
import com.privomex.sound.pranks.hilarious.effects.activity.PlayAct

/** At the end of the sound the animation goes and the play button shows "off" again. */
class PlayCompletionListener(private val activity: PlayAct, kind: Int) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        activity.hideAnimation()
        activity.binding.iconRight.setImageResource(R.drawable.new_video_play_off)
    }
}
