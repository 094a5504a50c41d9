/*
 * Shows paged Sound items as rows with the name, the formatted last-modified date, a favourite
 * icon and an image, and wires three click handlers to each row. The paging library diffs pages
 * with DIFF_CALLBACK. onCreateViewHolder inflates an overlay binding, and onBindViewHolder fills
 * it and gives each handler this adapter, the row position and the sound. OnSoundActionListener
 * declares the callbacks for row, favourite and delete taps.
 */
package app.sound.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OverlayBinding
import com.bumptech.glide.Glide
import com.tordara.lib_room.entity.Sound
import com.privomex.sound.pranks.hilarious.effects.R
import com.privomex.sound.pranks.hilarious.effects.utils.DateUtil
import java.util.Date

class SoundListAdapter(private val context: Context) :
    PagingDataAdapter<Sound, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    var listener: OnSoundActionListener? = null

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Sound>() {
            override fun areItemsTheSame(oldItem: Sound, newItem: Sound) = oldItem._id == newItem._id
            override fun areContentsTheSame(oldItem: Sound, newItem: Sound) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SoundViewHolder(
            OverlayBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item is a placeholder that has not loaded yet, and the row is then left
        // unchanged.
        val item = getItem(position) ?: return

        (holder as SoundViewHolder).binding?.apply {
            t2?.text = item.name
            // If formatting lastModifyDate throws, the date label is blanked and the bind still
            // completes.
            t1?.text = try {
                DateUtil.dateFormat.format(Date(item.lastModifyDate))
            } catch (e: Exception) {
                ""
            }

            // Only an exact true shows the light icon, and false or null shows the dark one.
            imageView12?.setImageResource(if (item.favorite == true) R.drawable.ic_favorite_light else R.drawable.ic_favorite_dark)

            // isEmpty is true for both a null and an empty imageUrl, so either case loads the
            // fallback drawable.
            if (TextUtils.isEmpty(item.imageUrl)) {
                Glide.with(context).load(R.drawable.ic_qt_no).into(imageView)
            } else {
                Glide.with(context).load(item.imageUrl).into(imageView)
            }

            // Only the first row hides this view, and every later row shows it.
            view?.visibility = when {
                position == 0 -> View.GONE
                else -> View.VISIBLE
            }

            // Delete, favourite and row taps each get their own handler, bound to this row's
            // position and item.
            imageView11?.setOnClickListener(SoundListDeleteClickListener(this@SoundListAdapter, position, item))
            imageView12?.setOnClickListener(SoundListFavoriteClickListener(this@SoundListAdapter, position, item))
            root?.setOnClickListener(SoundListItemClickListener(this@SoundListAdapter, position, item))
        }
    }

    interface OnSoundActionListener {
        fun onItemClick(position: Int, sound: Sound)
        fun onItemFavoriteClick(position: Int, sound: Sound)
        fun onItemDeleteClick(position: Int, sound: Sound)
    }

    class SoundViewHolder(binding: OverlayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: OverlayBinding? = binding
    }
}
