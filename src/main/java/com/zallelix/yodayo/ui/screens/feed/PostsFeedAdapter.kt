/*
 * Shows post previews as cards in a RecyclerView and routes taps to an IPostListener. The caller's
 * items list is the adapter's own store. submitList appends pages to it or replaces its contents,
 * and submitSavedState overwrites it. Both then hand the list to an AsyncListDiffer and force a
 * full refresh. Each CardPostViewHolder sets its click, long-press and single/double-tap handlers
 * once, when it is created. On bind it loads the preview image, blurred for some NSFW posts, and
 * the author avatar with Glide.
 */
package com.zallelix.yodayo.ui.screens.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemPostCardBinding
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.hapticLongPress
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.setSingleAndDoubleClickListener

/**
 * items is changed in place by both submit methods, so the list the caller passed in changes along
 * with the adapter.
 */
class PostsFeedAdapter(
    val items: ArrayList<UIPostPreview>,
    val listener: IPostListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    private val diffCallback = ImageItemDiffCallback()
    /**
     * getItem reads posts from the differ's current list, while getItemCount and getItemId read
     * items directly.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    init {
        // This must run before the adapter is attached, because RecyclerView throws if stable-id
        // mode changes after observers are registered.
        setHasStableIds(true)
        differ.submitList(items)
    }

    /**
     * displayId is the stable id, so two posts sharing a displayId would be treated as one item
     * for recycling and animations.
     */
    override fun getItemId(position: Int): Long {
        return items[position].displayId
    }

    /**
     * A first page replaces the whole list and any later page is appended; for example, 20 loaded
     * posts plus a next page of 20 gives 40.
     */
    fun submitList(uiPaginatedPage: UIPaginatedPage<UIPostPreview>) {
        if (uiPaginatedPage.firstPage) {
            items.clear()
            items.addAll(uiPaginatedPage.items)
        } else {
            items.addAll(uiPaginatedPage.items)
        }
        differ.submitList(items)
        notifyDataSetChanged()
    }

    /**
     * The argument's elements are copied into items and the argument list itself is not kept.
     */
    fun submitSavedState(items: java.util.ArrayList<UIPostPreview>) {
        this.items.clear()
        this.items.addAll(items)
        differ.submitList(this.items)
        notifyDataSetChanged()
    }

    /**
     * Every row uses the same post card layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        val binding: ItemPostCardBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_post_card,
                parent,
                false
            )
        return CardPostViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only CardPostViewHolder rows are bound; any other holder type is left untouched.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = getItem(position)
        if (holder is CardPostViewHolder) {
            holder.bind(item)
        }
    }

    /**
     * The handlers look up the post by position when the click happens rather than capturing it at
     * bind time, so a recycled holder acts on the post it currently shows.
     */
    inner class CardPostViewHolder(val binding: ItemPostCardBinding) :
        BaseViewHolder<UIPostPreview>(binding.root) {
        var lastTouchX = 0
        var lastTouchY = 0

        init {
            // A preview URL that is null, empty or only whitespace (such as " ") shows the
            // not-found dialog instead of opening the post.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                val post = getItem(position)
                val url = post.imagePreviewUrl
                if (url.isNullOrEmpty() || url.trim().isEmpty()) {
                    DialogBuilder.showPostNotFoundDialog(binding.root.context)
                } else {
                    listener.onPostClick(
                        post
                    )
                }
            }
            binding.likeContainer.setOnClickListenerWithValidPosition(this) { position ->
                val post = getItem(position)
                listener.likeClick(post)
            }
            // A long press reuses the action button's click, so it opens the same menu as tapping
            // that button.
            binding.cardView.setOnLongClickListener {
                binding.root.hapticLongPress()
                binding.actionBtn.performClick()
                return@setOnLongClickListener true
            }
            binding.actionBtn.setOnClickListenerWithValidPosition(this) { position ->
                val post = getItem(position)
                listener.showMenu(
                    post,
                    binding.actionBtn,
                    lastTouchX,
                    lastTouchY
                )
            }
            // single tap opens the post, double tap likes it
            binding.cardView.setSingleAndDoubleClickListener({
                val position = bindingAdapterPosition
                // NO_POSITION means the holder is being removed or is not laid out yet, so the tap
                // is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    val post = getItem(position)
                    val url = post.imagePreviewUrl
                    if (url.isNullOrEmpty() || url.trim().isEmpty()) {
                        DialogBuilder.showPostNotFoundDialog(binding.root.context)
                    } else {
                        listener.onPostClick(
                            post
                        )
                    }

                }
            }, {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val post = getItem(position)
                    listener.likeClick(post)
                    binding.cardView.hapticConfirm()
                }
            })
        }

        override fun bind(item: UIPostPreview) {
            binding.state = item
            // Applies the new state immediately so a recycled card does not briefly show the
            // previous post's data.
            binding.executePendingBindings()
            item.ratio?.let {
                // The cast requires the card's parent to be a ConstraintLayout; dimensionRatio
                // then sizes the card to the post's ratio.
                val param = (
                        binding.cardView.layoutParams
                        ) as ConstraintLayout.LayoutParams
                param.dimensionRatio = item.ratio
                binding.cardView.layoutParams = param
            }
            item.imagePreviewUrl?.takeIf { it.isNotEmpty() }
                ?.let {
                    // The image is blurred only when nsfw is true, the post is not the user's own
                    // and the user's setting asks for blurring; a null nsfw counts as not NSFW.
                    if (item.raw.nsfw == true && (!item.raw.injectedIsMyPost) && UserLocalManager.needToBlurNSFWImage()) {
                        GlideApp.with(binding.cardView).load(item.imagePreviewUrl)
                            .centerInside()
                            .transform(AppConstants.BLUR_TRANSFORMATION)
                            .placeholder(postPlaceHolder)
                            .into(binding.cardView)
                    } else {
                        GlideApp.with(binding.cardView)
                            .load(item.imagePreviewUrl)
                            .centerInside()
                            .placeholder(postPlaceHolder)
                            .into(binding.cardView)

                    }


                } ?: run {
                // A null or empty preview URL shows the placeholder drawable itself.
                GlideApp.with(binding.cardView)
                    .load(R.drawable.bg_placeholder_history_greed)
                    .into(binding.cardView)
            }

            item.authorImageUrl?.takeIf {
                it.isNotEmpty()
            }?.let {
                GlideApp.with(binding.profilePhoto)
                    .load(item.authorImageUrl)
                    .centerInside()
                    .placeholder(avatarPlaceHolder)
                    .into(binding.profilePhoto)
            } ?: run {
                // With no avatar URL, the placeholder is loaded as the image so the previous
                // author's photo is replaced.
                GlideApp.with(binding.profilePhoto)
                    .load(avatarPlaceHolder)
                    .centerInside()
                    .placeholder(avatarPlaceHolder)
                    .into(binding.profilePhoto)
            }
        }

        /**
         * These are declared after init and bind but are read only inside bind, which runs after
         * construction, so the drawables are ready by then.
         */
        private val postPlaceHolder =
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.bg_placeholder_history_greed
            )

        private val avatarPlaceHolder =
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.im_user_profile_placeholder
            )

    }

    private fun getItem(position: Int): UIPostPreview {
        return differ.currentList[position]
    }

    /**
     * Identity is the uuid; contents count as unchanged while uuid and preview URL both match, so
     * edits to any other field are not reported as changes by the differ.
     */
    class ImageItemDiffCallback : DiffUtil.ItemCallback<UIPostPreview>() {
        override fun areItemsTheSame(
            oldItem: UIPostPreview,
            newItem: UIPostPreview
        ): Boolean {
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(
            oldItem: UIPostPreview,
            newItem: UIPostPreview
        ): Boolean {
            return oldItem.uuid == newItem.uuid && oldItem.imagePreviewUrl == newItem.imagePreviewUrl
        }
    }
}
