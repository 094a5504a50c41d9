/*
 * Shows a paged, numbered list of categories with no ad rows. PagingDataAdapter holds the data and
 * does the diffing, while this class binds rows and passes on clicks. Each row gets a rotating
 * icon, a 1-based number, the name and a Glide-loaded thumbnail.
 */
package app.sound.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CategoryListItemBinding
import com.bumptech.glide.Glide
import com.tordara.lib_room.entity.Category
import com.privomex.sound.pranks.hilarious.effects.utils.SoundUtil

class CategoryListAdapter(private val context: Context) :
    PagingDataAdapter<Category, RecyclerView.ViewHolder>(diffCallback) {

    interface CategoryItemClickListener {
        fun onCategoryClick(category: Category)
    }

    var clickListener: CategoryItemClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryListViewHolder -> {
                // getItem returns null for a placeholder that has not loaded yet; the row is then
                // left as it was.
                getItem(position)?.let { category ->
                    holder.binding.icon.setImageResource(SoundUtil.categoryListIcons[position % 6])
                    // Numbers start at 1: position 0 shows "1." and position 9 shows "10.".
                    val number = (position + 1).toString() + "."
                    holder.binding.number.text = number
                    holder.binding.title.text = category.categoryName
                    Glide.with(context).load(category.imageUrl).into(holder.binding.thumb)

                    holder.binding.root.setOnClickListener {
                        // The listener is read when the click happens, so a null listener just
                        // ignores taps.
                        clickListener?.onCategoryClick(category)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when has only an else branch, so every view type gets the same holder.
        return when (viewType) {
            else -> CategoryListViewHolder(
                CategoryListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }
    }

    class CategoryListViewHolder(var binding: CategoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    companion object {
        /**
         * Rows count as the same item when their _id matches, and as unchanged only when the whole
         * Category is equal.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean =
                oldItem._id == newItem._id

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean =
                oldItem == newItem
        }
    }
}
