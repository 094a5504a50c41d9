/*
 * Per-row click listeners. Each forwards a tap to the owning adapter's listener, together with the
 * row's position and sound as they were when the listener was made.
 */
package app.sound.ui

import android.view.View
import com.tordara.lib_room.entity.Sound

/** Row tap in the numbered sound grid. */
class NumberedSoundClickListener(private val adapter: NumberedSoundAdapter, private val position: Int, private val sound: Sound) : View.OnClickListener {
    override fun onClick(v: View) {
        // adapter.listener is read on every tap, so a listener set after binding still receives
        // the tap; with none set, the tap is dropped.
        adapter.listener?.onItemClick(position, sound)
    }
}

/** The middle (clear) icon of a tape row: delete. */
class SoundListDeleteClickListener(private val adapter: SoundListAdapter, private val position: Int, private val sound: Sound) : View.OnClickListener {
    /**
     * Delete, favourite and whole-row taps carry the same row's sound but go to three separate
     * callbacks.
     */
    override fun onClick(v: View) {
        adapter.listener?.onItemDeleteClick(position, sound)
    }
}

/** The right (favourite) icon of a tape row. */
class SoundListFavoriteClickListener(private val adapter: SoundListAdapter, private val position: Int, private val sound: Sound) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.onItemFavoriteClick(position, sound)
    }
}

/** A tap on the whole tape row. */
class SoundListItemClickListener(private val adapter: SoundListAdapter, private val position: Int, private val sound: Sound) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.onItemClick(position, sound)
    }
}
