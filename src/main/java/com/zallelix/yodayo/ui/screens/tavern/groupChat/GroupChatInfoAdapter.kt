/*
 * Backs a RecyclerView for a group chat info screen that holds three kinds of items in one untyped
 * list: UIChatMember rows, a UIChatPreview summary and String section headers. The runtime class
 * of each item picks its view type, which picks the layout and holder, and onBindViewHolder casts
 * the item back according to the holder's class. The holders are inner classes, so they share the
 * adapter's items list and listener and read the current item at the clicked position. refresh
 * replaces the list contents and caches the first UIChatPreview in chatPreview, and the summary
 * holder's text watcher writes the typed chat name into that cached object.
 */
package com.zallelix.yodayo.ui.screens.tavern.groupChat

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGroupChatInfoSummaryBinding
import com.zallelix.yodayo.databinding.ItemGroupChatMemberBinding
import com.zallelix.yodayo.databinding.ItemHeaderTitleBinding
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.ui.model.chat.group.UIChatMember
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class GroupChatInfoAdapter(
    val items: ArrayList<Any>,
    val listener: IGroupChatListener,
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Each constant matches exactly one item class in getItemViewType.
     */
    companion object {
        const val CHAT_MEMBER = 1
        const val CHAT_SUMMARY = 2
        const val CHAT_HEADER = 3
    }

    /**
     * This is set only by refresh. It stays null until refresh runs, or when the list has no
     * UIChatPreview, and in that case name edits are dropped by the safe call in the text watcher.
     */
    var chatPreview: UIChatPreview? = null

    /**
     * The new contents are copied into the existing items list, so the holders keep reading the
     * same ArrayList instance. notifyDataSetChanged rebinds every row because no diff is computed.
     */
    fun refresh(mItems: ArrayList<Any>) {
        items.clear()
        items.addAll(mItems)
        // as? gives null when no UIChatPreview is present, and with several present only the first
        // is kept.
        chatPreview = mItems.find { it is UIChatPreview } as? UIChatPreview
        notifyDataSetChanged()
    }

    /**
     * Any other item class throws, so items must contain only these three types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UIChatMember -> CHAT_MEMBER
            is UIChatPreview -> CHAT_SUMMARY
            is String -> CHAT_HEADER
            else -> throw IllegalStateException("Incorrect type of view")
        }
    }

    /**
     * viewType always comes from getItemViewType. attachToRoot is false because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CHAT_MEMBER -> {
                val binding: ItemGroupChatMemberBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_group_chat_member,
                        parent,
                        false
                    )
                ChatMemberViewHolder(binding)
            }
            CHAT_SUMMARY -> {
                val binding: ItemGroupChatInfoSummaryBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_group_chat_info_summary,
                        parent,
                        false
                    )
                ChatSummaryViewHolder(binding)
            }
            CHAT_HEADER -> {
                val binding: ItemHeaderTitleBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_header_title,
                        parent,
                        false
                    )
                ItemHeaderViewHolder(binding)
            }
            else -> {
                throw IllegalStateException("Incorrect type of view")
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * Each cast depends on getItemViewType having paired this position with this holder class.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ChatMemberViewHolder -> {
                holder.bind(items[position] as UIChatMember)
            }
            is ChatSummaryViewHolder -> {
                holder.bind(items[position] as UIChatPreview)
            }
            is ItemHeaderViewHolder -> {
                holder.bind(items[position] as String)
            }
            else -> throw IllegalStateException("Incorrect type of view")
        }
    }

    /**
     * A null or empty URL loads the placeholder drawable directly. Any other value loads the URL
     * and shows the placeholder while the request is pending. Glide.with(view) ties the request to
     * the view's lifecycle.
     */
    fun loadImageIntoView(view: ImageView, image: String?) {
        if (image.isNullOrEmpty()) {
            Glide.with(view)
                .load(R.drawable.im_user_profile_placeholder)
                .placeholder(R.drawable.im_user_profile_placeholder)
                .into(view)
        } else {
            Glide.with(view)
                .load(image)
                .placeholder(R.drawable.im_user_profile_placeholder)
                .into(view)
        }
    }

    inner class ChatMemberViewHolder(val binding: ItemGroupChatMemberBinding) :
        BaseViewHolder<UIChatMember>(binding.root) {

        /**
         * The drawable is loaded once per holder and reused each time an action-button row is
         * bound.
         */
        val addBtnImage: Drawable? = ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.ic_plus_big_44dp
        )

        init {
            binding.apply {
                // The member is read from items at click time rather than captured at bind time,
                // so it reflects the latest refresh.
                menuBtn.setOnClickListenerWithValidPosition(this@ChatMemberViewHolder) { position ->
                    listener.onMemberMenuClick(items[position] as UIChatMember, menuBtn)
                }
                // Only the action-button row reacts to a root click. Ordinary member rows do
                // nothing here and rely on their menu button instead.
                root.setOnClickListenerWithValidPosition(this@ChatMemberViewHolder) { position ->
                    if ((items[position] as UIChatMember).actionButton) {
                        listener.onAddCharacterClick()
                    }
                }
            }
        }

        override fun bind(item: UIChatMember) {
            binding.state = item
            binding.executePendingBindings()
            // Both branches set profilePhoto, so a recycled holder never keeps the image from a
            // previous row.
            if (item.actionButton) {
                binding.profilePhoto.setImageDrawable(addBtnImage)
            } else if (!item.actionButton) {
                loadImageIntoView(binding.profilePhoto, item.avatar)
            }
        }
    }

    inner class ChatSummaryViewHolder(
        val binding: ItemGroupChatInfoSummaryBinding,
    ) : BaseViewHolder<UIChatPreview>(binding.root) {

        val avatarsLayout: LinearLayout = binding.avatarsLayout
        val lp = LinearLayout.LayoutParams(38.px, 38.px)

        /**
         * The watcher is added once per holder. It writes to the adapter's chatPreview rather than
         * to the item last bound.
         */
        init {
            binding.name.inputField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    chatPreview?.inputName = text.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }

        override fun bind(item: UIChatPreview) {
            binding.state = item
            binding.executePendingBindings()
            // A null uuid shows the editable name field, limited to one line, and hides the fixed
            // chat name. Otherwise the reverse applies.
            if (item.uuid == null) {
                binding.nameInputContainer.visibility = View.VISIBLE
                binding.name.title.text =
                    binding.root.context.getString(R.string.Chat_name)
                binding.name.inputField.maxLines = 1
                binding.chatName.visibility = View.GONE
            } else {
                binding.nameInputContainer.visibility = View.GONE
                binding.chatName.visibility = View.VISIBLE
            }
            // setText also fires afterTextChanged, which copies inputName back into
            // chatPreview.inputName.
            binding.name.inputField.setText(item.inputName)
            // Clearing first keeps a rebind from stacking a second set of avatars. For example,
            // three URLs always produce exactly three views.
            avatarsLayout.removeAllViews()
            // One image view is created per avatar and appended in list order, each with a fresh
            // generated id.
            item.characterAvatars.forEach { avatarUrl ->
                ShapeableImageView(binding.root.context).apply {
                    id = View.generateViewId()
                    layoutParams = LinearLayout.LayoutParams(44.px, 44.px)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // All four corners use the ROUNDED family with a corner size of 50.
                    this.shapeAppearanceModel =
                        this.shapeAppearanceModel.toBuilder().setAllCorners(
                            CornerFamily.ROUNDED,
                            50f
                        ).build()
                    avatarsLayout.addView(this)
                    // The same helper is used as for member photos, so an empty avatar URL shows
                    // the profile placeholder.
                    loadImageIntoView(this, avatarUrl)
                }
            }
        }
    }

    inner class ItemHeaderViewHolder(val binding: ItemHeaderTitleBinding) :
        BaseViewHolder<String>(binding.root) {

        init {
            // setTextSize(float) uses sp units. The size is set once here because it does not
            // change per item.
            binding.title.textSize = 12f
        }

        override fun bind(item: String) {
            binding.title.text = item
        }
    }
}
