/*
 * Shows a post's media in a pager, with a photo holder for each YoPhoto and a video holder for
 * each YoVideoMedia; any other media type throws. Photos load through Glide, and each video bind
 * builds a fresh ExoPlayer. Both holders call IPostDetailsListener.onImageLoaded: photos once
 * loading ends or is skipped, videos as soon as binding starts. Each prepared player goes to
 * videoPreparedListener with its position, and only the page at position 0 starts playing by
 * itself.
 */
package com.zallelix.yodayo.ui.screens.postDetails

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemImageForViewpagerBinding
import com.zallelix.yodayo.databinding.ItemVideoForViewpagerBinding
import com.zallelix.yodayo.rest.api.posts.model.IYoMedia
import com.zallelix.yodayo.rest.api.posts.model.YoVideoMedia
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.recyclerView.video.ExoPlayerItem
import com.zallelix.yodayo.yoUtils.recyclerView.video.OnVideoPreparedListener
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * refresh clears and refills this list in place, so the list passed to the constructor changes as
 * well.
 */
class PostImageViewPagerAdapter(
    val items: ArrayList<IYoMedia>,
    val listener: IPostDetailsListener,
    var videoPreparedListener: OnVideoPreparedListener,
    val context: Context
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * getItemViewType returns these codes and onCreateViewHolder matches on them, so they must
     * stay distinct.
     */
    companion object {
        const val TYPE_PHOTO = 1
        const val TYPE_VIDEO = 2
    }

    /**
     * Replaces all content and redraws every page, so visible video pages bind again and build new
     * players.
     */
    fun refresh(_items: ArrayList<IYoMedia>) {
        items.clear()
        items.addAll(_items)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on the media class at that position. For example, a YoVideoMedia
        // at index 2 yields TYPE_VIDEO (2).
        return when(items[position]) {
            is YoPhoto -> TYPE_PHOTO
            is YoVideoMedia -> TYPE_VIDEO
            else -> throw IllegalStateException("Incorrect type of view")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when(viewType) {
            TYPE_PHOTO -> {
                val binding: ItemImageForViewpagerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_image_for_viewpager,
                    parent,
                    false
                )
                PostImageViewHolder(binding)
            }
            TYPE_VIDEO -> {
                val binding: ItemVideoForViewpagerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_video_for_viewpager,
                    parent,
                    false
                )
                PostVideoViewHolder(binding)
            }
            else -> throw IllegalStateException("Incorrect type of view")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Each cast matches because the holder was created for the view type of that same
        // position.
        when(holder) {
            is PostImageViewHolder -> holder.bind(items[position] as YoPhoto)
            is PostVideoViewHolder -> holder.bind(items[position] as YoVideoMedia)
            else -> throw IllegalStateException("Incorrect type of view holder")
        }
    }

    inner class PostVideoViewHolder(val binding: ItemVideoForViewpagerBinding) : BaseViewHolder<YoVideoMedia>(binding.root) {
        /**
         * Set anew on every bind, so it holds a value only after the first bind.
         */
        private lateinit var exoPlayer: ExoPlayer

        init {
            // Controls stay hidden until the user taps, and a tap while they are shown hides them.
            binding.playerView.controllerAutoShow = false
            binding.playerView.controllerHideOnTouch = true
        }

        override fun bind(item: YoVideoMedia) {
            // A video page counts as loaded as soon as binding starts, without waiting for the
            // player to be ready.
            listener.onImageLoaded()

            exoPlayer = ExoPlayer.Builder(context).build()
            binding.playerView.player = exoPlayer

            with(exoPlayer) {
                seekTo(0)
                // REPEAT_MODE_ONE loops the current item endlessly.
                repeatMode = ExoPlayer.REPEAT_MODE_ONE

                val videoItem = MediaItem.fromUri(Uri.parse(item.getVideoUrl()))
                setMediaItem(videoItem)
                // prepare starts loading the media, but playback waits for playWhenReady.
                prepare()
            }
            //Start playing localy if postion == 0

            val position = absoluteAdapterPosition
            // Only the first page starts playing here. Other pages are prepared and stay paused.
            if(position == 0) exoPlayer.apply {
                playWhenReady = true
                play()
            }

            //Send to adapter it's exoPlayer
            videoPreparedListener.onVideoPrepared(ExoPlayerItem(exoPlayer, position))

        }

    }

    inner class PostImageViewHolder(val binding: ItemImageForViewpagerBinding) : BaseViewHolder<YoPhoto>(binding.root) {

        override fun bind(item: YoPhoto) {
            val url = item.url
            // A null or empty url skips Glide and sets the placeholder directly, so onImageLoaded
            // still fires once per bind, as it does on the Glide path.
            if(!url.isNullOrEmpty()) {
                GlideApp
                    .with(binding.icon.context)
                    .load(url)
                    .listener(imageDownloadListener)
                    .placeholder(R.drawable.bg_placeholder_history_horizontal)
                    .error(R.drawable.bg_placeholder_history_horizontal)
                    .into(binding.icon)
            } else {
                binding.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_placeholder_history_horizontal
                    )
                )
                listener.onImageLoaded()
            }
        }

        init {
            // Passes the position supplied by setOnClickListenerWithValidPosition on to
            // onPostMediaClick.
            binding.icon.setOnClickListenerWithValidPosition(this) {
                listener.onPostMediaClick(it)
            }
        }

        /**
         * Declared after init, but it is initialized during construction, before any bind can use
         * it.
         */
        private val imageDownloadListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                listener.onImageLoaded()
                // Returning false lets Glide still put the error drawable into the view.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                listener.onImageLoaded()
                // Returning false lets Glide set the loaded drawable into the ImageView itself.
                return false
            }
        }
    }
}
