/*
 * RecyclerView adapter for the batch pager with a single view type, where each YoImage is shown in
 * a data-bound page whose image view is loaded through Glide. refresh replaces the list contents
 * and notifies a full data change. The type, create and bind methods throw IllegalStateException
 * for any type or holder they don't recognise.
 */
package com.zallelix.yodayo.ui.customViews.batchImagesViewPager

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemBatchImageBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

class BatchImagesViewPagerAdapter(val items: ArrayList<YoImage>) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {
        const val TYPE_PHOTO = 1
    }

    /**
     * Copies the argument into this adapter's list after clearing it, so the caller must pass a
     * different list object; passing the same list would empty it first.
     */
    fun refresh(_items: ArrayList<YoImage>) {
        items.clear()
        items.addAll(_items)
        notifyDataSetChanged()
    }

    /**
     * Every element is a YoImage, so this returns TYPE_PHOTO.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is YoImage -> TYPE_PHOTO
        else -> throw (IllegalStateException("Incorrect type of view"))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Inflated without attaching to the parent, because RecyclerView attaches item views
            // itself.
            TYPE_PHOTO -> PostImageViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_batch_image,
                    parent,
                    false
                )
            )
            else -> throw (IllegalStateException("Incorrect type of view"))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is PostImageViewHolder -> {
                val item = items[position]
                holder.bind(item)
            }
            else -> throw (IllegalStateException("Incorrect type of view holder"))
        }
    }

    inner class PostImageViewHolder(val binding: ItemBatchImageBinding) : BaseViewHolder<YoImage>(binding.root) {
        override fun bind(item: YoImage) {
            val url = item.url
            // A null or empty URL shows the placeholder directly without calling Glide. A failed
            // load falls back to the same drawable.
            if (!url.isNullOrEmpty())
                GlideApp.with(binding.root.context)
                    .load(url)
                    .placeholder(R.drawable.bg_placeholder_history_horizontal)
                    .error(R.drawable.bg_placeholder_history_horizontal)
                    .into(binding.photoView)
            else
                binding.photoView.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context, R.drawable.bg_placeholder_history_horizontal))
        }
    }
}
