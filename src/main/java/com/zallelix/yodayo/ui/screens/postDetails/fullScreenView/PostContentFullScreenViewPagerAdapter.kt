/*
 * Feeds full-screen media pages to a ViewPager2, using an image page for YoPhoto and YoImage items
 * and a video page for YoVideoMedia items. The fragment builds the adapter with an empty list and
 * fills it with refresh. getItemViewType picks the layout, onCreateViewHolder inflates it with
 * data binding, and onBindViewHolder hands the item to the matching holder. Image pages load the
 * url with Glide and fall back to a placeholder drawable, while the video holder keeps fields for
 * a player and a media source and its bind does nothing.
 */
package com.zallelix.yodayo.ui.screens.postDetails.fullScreenView

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemFullScreenImageBinding
import com.zallelix.yodayo.databinding.ItemVideoForViewpagerBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.posts.model.IYoMedia
import com.zallelix.yodayo.rest.api.posts.model.YoVideoMedia
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.recyclerView.video.OnVideoPreparedListener

class PostContentFullScreenViewPagerAdapter(
    val items: ArrayList<IYoMedia>,
    var videoPreparedListener: OnVideoPreparedListener,
    val context: Context
) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {
        const val TYPE_PHOTO = 1
        const val TYPE_VIDEO = 2
    }

    /**
     * Replaces the whole list and redraws every page; _items must be a different list object from
     * items, or clear() would empty it before addAll.
     */
    fun refresh(_items: ArrayList<IYoMedia>) {
        items.run {
            clear()
            addAll(_items)
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any IYoMedia other than these three classes throws, so only those classes may be passed
        // to refresh.
        return when (items[position]) {
            is YoPhoto, is YoImage -> {
                TYPE_PHOTO
            }
            is YoVideoMedia -> {
                TYPE_VIDEO
            }
            else -> {
                throw IllegalStateException("Incorrect type of view")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch is reached only if getItemViewType returns a view type other than the
        // two constants.
        return when (viewType) {
            TYPE_PHOTO -> {
                val binding: ItemFullScreenImageBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_full_screen_image,
                    parent, false
                )
                PostImageViewHolder(binding)
            }
            TYPE_VIDEO -> {
                val binding: ItemVideoForViewpagerBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_video_for_viewpager,
                    parent, false
                )
                PostVideoViewHolder(binding)
            }
            else -> {
                throw IllegalStateException("Incorrect type of view")
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Dispatches on the class of the holder created for this view type, and the cast assumes
        // the item at this position fits that holder.
        when (holder) {
            is PostImageViewHolder -> {
                holder.bind(items[position] as YoPhoto)
            }
            is PostVideoViewHolder -> {
                holder.bind(items[position] as YoVideoMedia)
            }
            else -> throw IllegalStateException("Incorrect type of view holder")
        }
    }

    inner class PostImageViewHolder(
        val binding: ItemFullScreenImageBinding
    ) : BaseViewHolder<YoPhoto>(binding.root) {
        override fun bind(item: YoPhoto) {
            // Null or empty urls skip Glide and show the placeholder directly; otherwise the same
            // drawable shows while loading and on error.
            if (item.url.isNullOrEmpty()){
                binding.photoView.setImageDrawable(
                    ContextCompat
                        .getDrawable(
                            binding.root.context,
                            R.drawable.bg_placeholder_history_horizontal
                        )
                )
            } else {
                GlideApp.with(binding.root.context)
                    .load(item.url)
                    .placeholder(R.drawable.bg_placeholder_history_horizontal)
                    .error(R.drawable.bg_placeholder_history_horizontal)
                    .into(binding.photoView)
            }
        }
    }

    inner class PostVideoViewHolder(
        val binding: ItemVideoForViewpagerBinding
    ) : BaseViewHolder<YoVideoMedia>(binding.root) {

        /**
         * Kept per holder and start as null; bind leaves them untouched.
         */
        private var exoPlayer: ExoPlayer? = null
        private var mediaSource: MediaSource? = null

        override fun bind(item: YoVideoMedia) {
            // no binding for video items
        }
    }
}
