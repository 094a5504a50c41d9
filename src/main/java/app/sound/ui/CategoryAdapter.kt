/*
 * Shows paged categories in a RecyclerView and, while ads are on, inserts an ad row after every
 * four categories. submitData feeds an AsyncPagingDataDiffer. getItemCount, getItem and
 * getItemViewType convert between adapter positions and differ indexes. onBindViewHolder either
 * fills a category row or starts an ad load into the ad row's FrameLayout.
 */
package app.sound.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import ads.InnerAdManager
import app.ui.binding.FrameBinding
import app.ui.binding.IconTextItemBinding
import com.bumptech.glide.Glide
import com.tordara.lib_room.entity.Category
import com.privomex.sound.pranks.hilarious.effects.utils.SoundUtil

/**
 * Paged category list where, while adsEnabled is true, an ad row follows every fourth category.
 */
class CategoryAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface CategoryClickListener {
        fun onCategoryClick(category: Category)
    }

    var clickListener: CategoryClickListener? = null
    /**
     * getItemCount, getItem and getItemViewType all read this flag, so they must see the same
     * value for positions to line up.
     */
    var adsEnabled = true

    // The ad rows shift every category after them, so any change to the paged list redraws the grid.
    private val differ = AsyncPagingDataDiffer(diffCallback, object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = notifyDataSetChanged()
        override fun onRemoved(position: Int, count: Int) = notifyDataSetChanged()
        override fun onMoved(fromPosition: Int, toPosition: Int) = notifyDataSetChanged()
        override fun onChanged(position: Int, count: Int, payload: Any?) = notifyDataSetChanged()
    })

    suspend fun submitData(pagingData: PagingData<Category>) = differ.submitData(pagingData)

    /**
     * Only full groups of four get an ad. For example, 10 categories give 10 + 2 = 12 rows, with
     * ads at 4 and 9, and the last two categories get none.
     */
    override fun getItemCount() = differ.itemCount + if (adsEnabled) differ.itemCount / 4 else 0

    /**
     * Subtracts the ads that come before this position. Position 7 has one ad before it, so it
     * reads index 6. Position 12 has two, so it reads index 10.
     */
    private fun getItem(position: Int) = differ.getItem(if (adsEnabled) position - position / 5 else position)

    /** Type 1 is an ad row and type 2 a category row. Positions 4, 9, 14 and so on are ads. */
    override fun getItemViewType(position: Int): Int {
        // 只有在广告启用且满足间隔条件时才插入广告
        return if (adsEnabled && (position + 1) % 5 == 0) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                // Null while the item is a placeholder that has not loaded yet; the row is then
                // not updated.
                getItem(position)?.let { category ->
                    holder.binding.im2.setImageResource(SoundUtil.categoryIcons[position % 6])
                    holder.binding.t3.text = category.categoryName
                    // 使用 Glide 加载在线图片
                    Glide.with(context).load(category.imageUrl).into(holder.binding.im3)

                    holder.binding.root.setOnClickListener {
                        clickListener?.onCategoryClick(category)
                    }
                }
            }
            is AdViewHolder -> {
                // Each bind of an ad row builds a new manager with the music-list config and loads
                // again, because nothing keeps the manager between binds.
                InnerAdManager(context, MusicListConfig()).apply {
                    setAdListener(AdLoadListener())
                    setFullscreenListener(AdEventListener(context))
                }.load(AdContainerProvider(holder.binding.ll))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> AdViewHolder(FrameBinding.inflate(LayoutInflater.from(context), parent, false))
            else -> CategoryViewHolder(IconTextItemBinding.inflate(LayoutInflater.from(context), parent, false))

        }
    }

    class CategoryViewHolder(var binding: IconTextItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AdViewHolder(var binding: FrameBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean =
                oldItem._id == newItem._id

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean =
                oldItem == newItem
        }
    }
}
