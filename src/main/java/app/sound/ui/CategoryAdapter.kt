package app.sound.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ads.InnerAdManager
import app.ui.binding.FrameBinding
import app.ui.binding.IconTextItemBinding
import com.bumptech.glide.Glide
import com.tordara.lib_room.entity.Category
import com.privomex.sound.pranks.hilarious.effects.utils.SoundUtil

/**
 * Paged category list where, while adsEnabled is true, every fifth row shows an ad instead of a
 * category.
 */
class CategoryAdapter(private val context: Context) :
    PagingDataAdapter<Category, RecyclerView.ViewHolder>(diffCallback) {

    interface CategoryClickListener {
        fun onCategoryClick(category: Category)
    }

    var clickListener: CategoryClickListener? = null
    var adsEnabled = true

    /**
     * Type 1 is an ad row and type 2 a category row. Positions 4, 9, 14 and so on become ads. The
     * ad takes that position's slot, so the category paged in there is not shown.
     */
    override fun getItemViewType(position: Int): Int {
        // 只有在广告启用且满足间隔条件时才插入广告
        return if (adsEnabled && (position + 1) % 5 == 0) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                // getItem is null for a placeholder, and the row then keeps whatever it showed
                // before. Icons repeat every six rows, so categoryIcons needs at least six
                // entries.
                getItem(position)?.let { category ->
                    holder.binding.im2.setImageResource(SoundUtil.iconIdsC[position % 6])
                    holder.binding.t3.text = category.categoryName
                    // 使用 Glide 加载在线图片
                    Glide.with(context).load(category.imageUrl).into(holder.binding.im3)

                    holder.binding.root.setOnClickListener {
                        clickListener?.onCategoryClick(category)
                    }
                }
            }
            is AdViewHolder -> {
                val ctx = context
                // A new manager is built and loaded on every bind, so each rebound ad row requests
                // a fresh ad.
                InnerAdManager(ctx, MusicListConfig()).apply {
                    setAdListener(AdLoadListener())
                    setFullscreenListener(AdEventListener(ctx))
                }.load(AdContainerProvider(holder.binding.ll))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any other type, including 2, inflates a category row.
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
            // Rows match by _id, and full equality decides whether a row is rebound.
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean =
                oldItem._id == newItem._id

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean =
                oldItem == newItem
        }
    }
}
