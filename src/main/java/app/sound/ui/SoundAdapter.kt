/*
 * Binds paged Sound records into card rows and reports taps to a SoundClickListener.
 * PagingDataAdapter supplies the items and diffs them by _id and by full equality. A bind sets the
 * name, a local or online badge, the favorite icon, the cover image and a rotating card
 * background, then sets up two clicks. The favorite icon reports onSoundPlay and the whole card
 * reports onSoundSelected.
 */
package app.sound.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardBinding
import com.bumptech.glide.Glide
import com.tordara.lib_room.entity.Sound
import com.privomex.sound.pranks.hilarious.effects.MyApp
import com.privomex.sound.pranks.hilarious.effects.R
import com.privomex.sound.pranks.hilarious.effects.utils.SoundUtil

class SoundAdapter(
    private val context: Context
) : PagingDataAdapter<Sound, RecyclerView.ViewHolder>(diffCallback) {

    var clickListener: SoundClickListener? = null

    class SoundViewHolder(var binding: CardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * A placeholder that has not loaded yet returns null, and the row is left as it was.
         */
        val sound = getItem(position) ?: return

        /**
         * The cast holds because onCreateViewHolder only ever creates SoundViewHolder.
         */
        val viewHolder = holder as SoundViewHolder
        viewHolder.binding.t2.text = sound.name
        //是否是本地声音
        if (sound.isLocal) {
            // Badge text, color and background come from application resources through MyApp.app,
            // not from the adapter's context.
            viewHolder.binding.t1.text =
                MyApp.app.getString(R.string.sound_local)
            viewHolder.binding.t1.setTextColor(
                MyApp.app.getResources().getColor(R.color.green_default)
            )
            viewHolder.binding.t1.setBackgroundResource(R.drawable.shape_local)
        } else {
            viewHolder.binding.t1.text =
                MyApp.app.getString(R.string.sound_online)
            viewHolder.binding.t1.setTextColor(
                MyApp.app.getResources().getColor(R.color.purple_default)
            )
            viewHolder.binding.t1.setBackgroundResource(R.drawable.shape_online)
        }

        /**
         * Both branches set a drawable, so a recycled row never keeps another sound's favorite
         * icon.
         */
        if (sound.favorite) {
            viewHolder.binding.imageView1.setImageResource(R.drawable.fav_checked_selector)
        } else {
            viewHolder.binding.imageView1.setImageResource(R.drawable.fav_unchecked_selector)
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so either falls back to the bundled
         * default image.
         */
        if (TextUtils.isEmpty(sound.imageUrl)) {
            Glide.with(context).load(R.drawable.ic_default_head).into(viewHolder.binding.imageView)
        } else {
            Glide.with(context).load(sound.imageUrl).into(viewHolder.binding.imageView)
        }
        /**
         * Backgrounds repeat every six rows; for example, position 7 uses cardBackgrounds[1].
         */
        viewHolder.binding.ll1.setBackgroundResource(SoundUtil.cardBackgrounds[position % 6])

        /**
         * position and sound are the values from this bind, not looked up again at click time.
         */
        viewHolder.binding.imageView1.setOnClickListener {
            clickListener?.onSoundPlay(position, sound)
        }
        viewHolder.binding.root.setOnClickListener {
            clickListener?.onSoundSelected(position, sound)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SoundViewHolder(
            CardBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    interface SoundClickListener {
        fun onSoundPlay(position: Int, sound: Sound)
        fun onSoundSelected(position: Int, sound: Sound)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Sound>() {
            override fun areItemsTheSame(oldItem: Sound, newItem: Sound): Boolean =
                oldItem._id == newItem._id

            override fun areContentsTheSame(oldItem: Sound, newItem: Sound): Boolean =
                oldItem == newItem
        }
    }
}
