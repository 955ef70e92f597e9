/*
 * Shows a list of user previews in a RecyclerView, each with a photo, a title and a follow or
 * unfollow button. The adapter keeps the caller-supplied items list as its single source. Page
 * loads and saved-state restores rewrite that list in place and then call notifyDataSetChanged,
 * while the item count and binding read items directly. An AsyncListDiffer is also given the same
 * list, keyed by uuid. Clicks on a row or its buttons go to the listener by adapter position, and
 * the follow buttons flip the item's following flag before notifying the listener and redrawing
 * that row.
 */
package com.zallelix.yodayo.ui.screens.userProfile.followers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemDividerBinding
import com.zallelix.yodayo.databinding.ItemUserPreviewBinding
import com.zallelix.yodayo.ui.model.UIDivider
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.user.UIUserPreview
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * The caller passes in the items ArrayList and shares it with the adapter, so the caller sees
 * every change made here.
 */
class UserPreviewAdapter(
    val items: ArrayList<UIUserPreview>,
    val listener: IUserPreviewAdapterListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    private val diffCallback = NotificationItemDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    init {
        differ.submitList(items)
    }

    /**
     * Replaces all rows at once, as when restoring a saved list; the contents of allItems are
     * copied into items rather than the reference being kept.
     */
    fun submitSavedState(allItems: ArrayList<UIUserPreview>) {
        items.clear()
        items.addAll(allItems)
        differ.submitList(items)
        notifyDataSetChanged()
    }

    /**
     * A first page replaces the list and any other page is appended: with 20 rows shown, a 20-row
     * second page gives 40 rows. No check for repeated uuids is made.
     */
    fun submitList(page: UIPaginatedPage<UIUserPreview>) {
        if (page.firstPage) {
            items.clear()
            items.addAll(page.items)
        } else {
            items.addAll(page.items)
        }

        differ.submitList(items)
        notifyDataSetChanged()
    }

    /**
     * Every element of items is typed UIUserPreview, so this yields TYPE_USER_PREVIEW for each
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UIUserPreview -> TYPE_USER_PREVIEW
            else -> throw IllegalStateException("Incorrect type of view")
        }
    }

    /**
     * Only TYPE_USER_PREVIEW is inflated; any other view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_USER_PREVIEW -> {
                val binding = DataBindingUtil.inflate<ItemUserPreviewBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_user_preview, parent, false
                )
                UserPreviewViewHolder(binding)
            }
            else -> {
                throw IllegalStateException("Incorrect type of view")
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is UserPreviewViewHolder -> holder.bind(items[position])
            is DividerViewHolder -> holder.bind(items[position] as UIDivider)
            else -> throw IllegalStateException("Incorrect type of view holder")
        }
    }

    // VIEW HOLDERS
    inner class UserPreviewViewHolder(
        val binding: ItemUserPreviewBinding
    ) : BaseViewHolder<UIUserPreview>(binding.root) {
        init {
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                listener.onProfileClick(items[position])
            }

            binding.followBtn.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position]
                // The flag is flipped before the listener call, so listener.follow receives the
                // item already marked as followed; notifyItemChanged then rebinds the row, which
                // swaps the visible button.
                item.following = !item.following
                listener.follow(item)
                notifyItemChanged(position)
            }

            binding.unfollowBtn.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position]
                // Mirrors the follow handler: the item reaches listener.unfollow already marked as
                // not followed.
                item.following = !item.following
                listener.unfollow(item)
                notifyItemChanged(position)
            }
        }

        /**
         * Loaded once per holder and reused for every row it binds, both as the image for users
         * without a photo and as the loading placeholder.
         */
        private val userPlaceholder = ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.im_user_profile_placeholder
        )

        override fun bind(item: UIUserPreview) {
            // executePendingBindings applies the new state at once, so a recycled row does not
            // keep the previous user's values until the next frame.
            binding.state = item
            binding.executePendingBindings()
            binding.title.text = item.title

            // A null or empty photoUrl loads the placeholder drawable itself, so Glide still
            // replaces whatever image the recycled view held.
            if (item.photoUrl.isNullOrEmpty()) {
                GlideApp.with(binding.profilePhoto)
                    .load(userPlaceholder)
                    .placeholder(userPlaceholder)
                    .into(binding.profilePhoto)
            } else {
                GlideApp.with(binding.profilePhoto)
                    .load(item.photoUrl)
                    .placeholder(userPlaceholder)
                    .into(binding.profilePhoto)
            }

            // Exactly one of the two buttons is visible, chosen from following.
            if (item.following) {
                binding.unfollowBtn.visibility = View.VISIBLE
                binding.followBtn.visibility = View.GONE
            } else {
                binding.unfollowBtn.visibility = View.GONE
                binding.followBtn.visibility = View.VISIBLE
            }
        }
    }

    inner class DividerViewHolder(
        val binding: ItemDividerBinding
    ) : BaseViewHolder<UIDivider>(binding.root) {
        override fun bind(item: UIDivider) {
            binding.executePendingBindings()
        }
    }

    // DIFF CALLBACKS
    inner class NotificationItemDiffCallback : DiffUtil.ItemCallback<UIUserPreview>() {
        /**
         * Both checks compare only uuid, so the differ treats a row whose following flag changed
         * as unchanged; toggles are redrawn through notifyItemChanged instead.
         */
        override fun areItemsTheSame(
            oldItem: UIUserPreview, newItem: UIUserPreview
        ): Boolean = oldItem.uuid == newItem.uuid

        override fun areContentsTheSame(
            oldItem: UIUserPreview, newItem: UIUserPreview
        ): Boolean = oldItem.uuid == newItem.uuid
    }

    // COMPANION
    companion object {
        const val TYPE_USER_PREVIEW = 1
    }
}
