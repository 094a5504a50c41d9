/*
 * A MediaPlayer prepared callback that only calls set(true) on PlayAct's prepared holder; nothing
 * here ever sets it back to false.
 */
package app.ui.sound

import android.media.MediaPlayer
import com.privomex.sound.pranks.hilarious.effects.activity.PlayAct

/** Marks PlayAct's player as prepared (Play2Act does the same inline). */
class PlayPreparedListener(private val activity: PlayAct, kind: Int) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        activity.prepared.set(true)
    }
}
