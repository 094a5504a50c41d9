/*
 * Sets the music stream volume directly from a seek bar. It ignores whether the user or code moved
 * the bar.
 */
package app.ui.sound

import android.media.AudioManager
import android.widget.SeekBar

class Play2VolumeSeekListener(private val audioManager: AudioManager) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress is used unchanged as the volume index, and flags 0 shows no system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }
}
