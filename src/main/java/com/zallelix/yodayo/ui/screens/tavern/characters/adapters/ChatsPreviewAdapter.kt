/*
 * Shows chat previews in a RecyclerView, as full cards or as single lines with a date, chosen once
 * by inlineView. The items list passed in is the adapter's backing store and is changed in place:
 * row count, binding and clicks all read it. submitList replaces it on a first page and appends to
 * it otherwise, submitSavedState replaces it, and deleteChat removes one entry. Each holder sets
 * its click handlers once, then looks up the row's current item when an event fires and passes it
 * to the listener.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemChatPreviewBinding
import com.zallelix.yodayo.databinding.ItemChatPreviewLineBinding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.yoUtils.hapticLongPress
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import java.util.UUID

class ChatsPreviewAdapter(
    val items: ArrayList<UIChatPreview>,
    val listener: IChatsPreviewListener,
    val inlineView: Boolean = false
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    private val diffCallback = ChatItemDiffCallback()
    /**
     * Receives each submitted list, but row count and binding read items directly rather than this
     * differ's list.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    init {
        // Set in init because RecyclerView rejects a change to stable ids once observers are
        // attached; getItemId supplies the ids.
        setHasStableIds(true)
    }

    /**
     * Two entries are the same row when their uuids match, and unchanged when the thumbnailUrl
     * also matches; changes to name, date or groupChat alone don't count as new content.
     */
    class ChatItemDiffCallback : DiffUtil.ItemCallback<UIChatPreview>() {
        override fun areItemsTheSame(oldItem: UIChatPreview, newItem: UIChatPreview): Boolean {
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(oldItem: UIChatPreview, newItem: UIChatPreview): Boolean {
            return oldItem.uuid == newItem.uuid
                    && oldItem.thumbnailUrl == newItem.thumbnailUrl
        }
    }

    override fun getItemId(position: Int): Long {
        // The uuid must be a valid UUID string, or fromString throws IllegalArgumentException.
        // Only the upper 64 bits are used as the id.
        // An item with no uuid keeps an id tied to that item object.
        val uuid = this.items[position].uuid
            ?: return System.identityHashCode(this.items[position]).toLong()
        // For uuid 123e4567-e89b-12d3-a456-426614174000 the id is 0x123e4567e89b12d3, read as a
        // signed Long.
        return UUID.fromString(uuid)
            .mostSignificantBits
    }

    fun submitList(uiPaginatedPage: UIPaginatedPage<UIChatPreview>) {
        // A first page drops all earlier rows; a later page is appended, so 20 rows plus a page of
        // 20 gives 40.
        if (uiPaginatedPage.firstPage) {
            this.items.clear()
            this.items.addAll(uiPaginatedPage.items)
        } else {
            this.items.addAll(uiPaginatedPage.items)
        }
        differ.submitList(this.items)
        // Rebinds every row; with stable ids, RecyclerView can keep the views of rows whose ids
        // are unchanged.
        notifyDataSetChanged()
    }

    /**
     * Replaces every row without going through the differ; the entries are copied into items, so
     * later changes to the argument list don't reach the adapter.
     */
    fun submitSavedState(items: ArrayList<UIChatPreview>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType is ignored, so every holder this adapter creates has the same layout.
        if (inlineView) {
            val view = DataBindingUtil.inflate<ItemChatPreviewLineBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_chat_preview_line,
                parent,
                false
            )
            return ChatPreviewLineViewHolder(view)
        } else {
            val view = DataBindingUtil.inflate<ItemChatPreviewBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_chat_preview,
                parent,
                false
            )
            return ChatPreviewViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = getItem(position)
        // Any other holder type is left unbound.
        when (holder) {
            is ChatPreviewViewHolder -> {
                holder.bind(item)
            }

            is ChatPreviewLineViewHolder -> {
                holder.bind(item)
            }
        }
    }

    private fun getItem(position: Int) = this.items[position]

    /**
     * Card row with title, group-chat icon and profile photo.
     */
    inner class ChatPreviewViewHolder(val binding: ItemChatPreviewBinding) :
        BaseViewHolder<UIChatPreview>(binding.root) {
        init {
            // The item is looked up by position when the click happens, so a recycled holder
            // reports the chat it shows now.
            binding.root.setOnClickListenerWithValidPosition(this) { pos ->
                val item = getItem(pos)
                listener.onChatClick(item)
            }
            binding.root.setOnLongClickListener {
                val pos = absoluteAdapterPosition
                // A negative position (no position, for example while the row is being removed)
                // still returns true, which consumes the long press so no click follows it.
                if (pos < 0) return@setOnLongClickListener true
                binding.root.hapticLongPress()
                listener.onChatLongClick(getItem(pos))
                true
            }
        }

        override fun bind(item: UIChatPreview) {
            // A null name clears the title text.
            binding.title.text = item.name ?: ""
            binding.groupChatIcon.isVisible = item.groupChat
            // A non-null thumbnail is loaded from its URL, and an empty one loads the placeholder;
            // while a URL loads, the placeholder is shown.
            item.thumbnailUrl?.let { thumbnailUrl ->
                if (thumbnailUrl.isEmpty()) {
                    GlideApp.with(binding.profilePhoto)
                        .load(R.drawable.im_user_profile_placeholder)
                        .centerInside()
                        .placeholder(R.drawable.im_user_profile_placeholder)
                        .into(binding.profilePhoto)
                } else {
                    GlideApp.with(binding.profilePhoto)
                        .load(item.thumbnailUrl)
                        .centerInside()
                        .placeholder(R.drawable.im_user_profile_placeholder)
                        .into(binding.profilePhoto)
                }
            }
            // A null thumbnail also gets the placeholder, so a recycled view never keeps the
            // previous chat's photo.
            if (item.thumbnailUrl == null) {
                GlideApp.with(binding.profilePhoto)
                    .load(R.drawable.im_user_profile_placeholder)
                    .centerInside()
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.profilePhoto)
            }
        }
    }

    /**
     * Single-line row; it works like the card holder and also shows the chat date, with an empty
     * date when it is null.
     */
    inner class ChatPreviewLineViewHolder(val binding: ItemChatPreviewLineBinding) :
        BaseViewHolder<UIChatPreview>(binding.root) {
        init {
            binding.root.setOnClickListenerWithValidPosition(this) { pos ->
                val item = getItem(pos)
                listener.onChatClick(item)
            }
            binding.root.setOnLongClickListener {
                val pos = absoluteAdapterPosition
                if (pos < 0) return@setOnLongClickListener true
                binding.root.hapticLongPress()
                listener.onChatLongClick(getItem(pos))
                true
            }
        }

        override fun bind(item: UIChatPreview) {
            binding.title.text = item.name ?: ""
            binding.groupChatIcon.isVisible = item.groupChat
            binding.date.text = item.date ?: ""
            item.thumbnailUrl?.let { thumbnailUrl ->
                if (thumbnailUrl.isEmpty()) {
                    GlideApp.with(binding.profilePhoto)
                        .load(R.drawable.im_user_profile_placeholder)
                        .centerInside()
                        .placeholder(R.drawable.im_user_profile_placeholder)
                        .into(binding.profilePhoto)
                } else {
                    GlideApp.with(binding.profilePhoto)
                        .load(item.thumbnailUrl)
                        .centerInside()
                        .placeholder(R.drawable.im_user_profile_placeholder)
                        .into(binding.profilePhoto)
                }
            }
            if (item.thumbnailUrl == null) {
                GlideApp.with(binding.profilePhoto)
                    .load(R.drawable.im_user_profile_placeholder)
                    .centerInside()
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.profilePhoto)
            }
        }
    }

    fun deleteChat(chat: UIChatPreview) {
        // Matches by uuid, so a different object for the same chat still works; only the first
        // match is removed, and two null uuids count as a match.
        val indexToRemove = items.indexOfFirst { it.uuid == chat.uuid }
        if (indexToRemove >= 0) {
            items.removeAt(indexToRemove)
            // Animates only the removed row; for uuids a, b, c, deleting b removes index 1.
            notifyItemRemoved(indexToRemove)
        }
    }
}
