/*
 * Binds paged Sound items to card rows that show a caller-given label with a 1-based row number, a
 * rotating background and the sound's image loaded through Glide. The paging library diffs
 * incoming pages with DIFF_CALLBACK, onCreateViewHolder inflates a card binding for each row, and
 * onBindViewHolder fills it and attaches a click handler built from this adapter, the row position
 * and the sound.
 */
package app.sound.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCardBinding
import com.bumptech.glide.Glide
import com.tordara.lib_room.entity.Sound
import com.privomex.sound.pranks.hilarious.effects.R
import com.privomex.sound.pranks.hilarious.effects.utils.SoundUtil

class NumberedSoundAdapter(val context: Context, val label: String) :
    PagingDataAdapter<Sound, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    var listener: OnItemClickListener? = null

    companion object {
        /**
         * Two sounds count as the same row when their _id matches, and that row is rebound only
         * when equals reports a difference.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Sound>() {
            override fun areItemsTheSame(oldItem: Sound, newItem: Sound) = oldItem._id == newItem._id
            override fun areContentsTheSame(oldItem: Sound, newItem: Sound) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(
            ItemCardBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BindingViewHolder.
        val viewHolder: BindingViewHolder = holder as BindingViewHolder
        // getItem gives null for a placeholder that has not loaded yet, and the row is then left
        // as it was.
        val item: Sound = getItem(position) ?: return
        // Rows cycle through six card backgrounds
        viewHolder.binding?.ll?.setBackgroundResource(SoundUtil.soundBackgrounds[position % 6])
        // Numbering starts at 1, so position 7 with label "Sound" reads "Sound 8" and, by the
        // modulo above, uses background 1.
        viewHolder.binding?.t1?.text = "$label ${position + 1}"
        // A sound without an imageUrl shows the default image, as in the other sound lists.
        val imageUrl = item.imageUrl ?: R.drawable.ic_default_head
        viewHolder.binding?.let { binding ->
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(binding.imageView)
        }
        // The handler receives the position and item as bound here and does not look them up again
        // at click time.
        viewHolder.binding?.root?.setOnClickListener(
            NumberedSoundClickListener(
                this,
                position,
                item
            )
        )
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, sound: Sound)
    }

    class BindingViewHolder(binding: ItemCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ItemCardBinding? = binding
    }
}
