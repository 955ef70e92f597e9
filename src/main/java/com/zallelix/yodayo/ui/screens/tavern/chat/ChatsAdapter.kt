/*
 * Keeps a newest-first list of chat messages (index 0 is the latest) and shows each one in a
 * single data-bound row type. Streaming, image, continue and paginated updates all change the
 * shared `items` list under its lock and then notify the adapter, and `getItemCount` reads from
 * that list. As messages are added or removed, the adapter moves the "actions enabled" state to
 * the newest bot and user messages. After each structural change it asks the listener to recheck
 * the regeneration button (group chat) or the continue button (one-to-one).
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemChatMessageV2Binding
import com.zallelix.yodayo.rest.api.chat.model.YoChatMessage
import com.zallelix.yodayo.rest.socket.model.WsChatImageMessageData
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.chat.UIChatMessage
import com.zallelix.yodayo.yoUtils.MATCH_PARENT
import com.zallelix.yodayo.yoUtils.WRAP_CONTENT
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.setWidth
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

class ChatsAdapter(
    val items: ArrayList<UIChatMessage>,
    val listener: IChatMessageListener,
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Set through `isGroupChat`. In group chats the bot-action bookkeeping is skipped, and the
     * regeneration-button check is used instead of the continue-button check.
     */
    private var groupChat = false

    private val diffCallback = ChatItemDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    init {
        differ.submitList(items)
    }

    fun isGroupChat(flag: Boolean) {
        groupChat = flag
    }

    /**
     * Identity and content are both judged by uuid alone, so two messages with the same uuid
     * always count as unchanged, even when their text differs.
     */
    class ChatItemDiffCallback : DiffUtil.ItemCallback<UIChatMessage>() {
        override fun areItemsTheSame(oldItem: UIChatMessage, newItem: UIChatMessage): Boolean {
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(oldItem: UIChatMessage, newItem: UIChatMessage): Boolean {
            return oldItem.uuid == newItem.uuid
        }
    }

    /**
     * Does nothing on an empty list. A different uuid with `isContinue` false starts a new message
     * through `submitFirst`. Otherwise a typing indicator on top is removed first, and the top
     * item is re-read. An empty `tempMessage` ends the stream and enables its actions; any other
     * text is passed to the top item as a streaming update.
     */
    fun submitStreamingMessage(message: UIChatMessage, isContinue: Boolean = false) {
        val firstMessage = items.firstOrNull() ?: return
        if (firstMessage.uuid != message.uuid && !isContinue) {
            submitFirst(message)
            return
        }
        if (firstMessage.typingIndicator) {
            // A null uuid is mapped to "" so that a set of non-null strings can be built.
            removeItems(HashSet(listOf(firstMessage.uuid ?: "")))
        }
        val newMessage = items.firstOrNull() ?: return
        if (message.tempMessage.get().isNullOrEmpty()) {
            newMessage.enableActions()
        } else {
            newMessage.updateStreamingMessage(message)
        }
    }

    /**
     * An image event for the message already on top updates that row's image data in place.
     * Anything else is inserted as a new message.
     */
    fun submitImageMessage(message: UIChatMessage, raw: WsChatImageMessageData) {
        val firstMessage = items.firstOrNull()
        if (firstMessage != null && firstMessage.uuid == message.uuid) {
            firstMessage.updateImageWsData(raw)
        } else {
            submitFirst(message)
        }
    }

    /**
     * The duplicate check runs before taking the lock. A typing indicator is not stacked on
     * another one already at the top.
     */
    fun submitFirst(message: UIChatMessage) {
        if (items.any { it.uuid == message.uuid }) return
        synchronized(items) {
            if (message.typingIndicator) {
                val firstMessage = items.firstOrNull()
                if (firstMessage != null && firstMessage.typingIndicator) return
            }
            if (!message.typingIndicator) {
                // A new bot reply takes over actions from the previous bot message, in one-to-one
                // chats only. A new user message does the same with the previous user message.
                if (message.botMessage) {
                    prepareChatForNewBotMessage()
                    if (!groupChat) {
                        message.enableActions()
                    }
                } else {
                    prepareChatForNewUserMessage()
                }
                // The arriving message replaces the typing indicator shown for the same character.
                items.firstOrNull { it.characterUUID == message.characterUUID && it.typingIndicator }?.apply {
                    removeItems(hashSetOf(this.uuid ?: ""))
                }
            }
            // Runs after the enable above, so a streaming message always starts with its actions
            // off until the stream ends.
            if (message.streamingMessage) {
                message.disableActions()
            }
            items.add(0, message)
            differ.submitList(items)
            notifyItemInserted(0)
            if (groupChat) {
                listener.shouldCheckRegenerationButtonState()
            } else {
                listener.shouldCheckContinueButtonState()
            }
        }
    }

    /**
     * A typing indicator is inserted as usual. A real continuation only clears the indicator and
     * redraws row 0, because the content lives in the existing top message.
     */
    fun submitContinueMessage(message: UIChatMessage) {
        if (message.typingIndicator) {
            submitFirst(message)
        } else {
            val firstMessage = items.firstOrNull() ?: return
            if (firstMessage.typingIndicator) {
                removeItems(hashSetOf(firstMessage.uuid ?: ""))
            }
            notifyItemChanged(0)
        }
    }

    fun submitList(uiPaginatedPage: UIPaginatedPage<UIChatMessage>) {
        synchronized(items) {
            // The first page replaces everything and recomputes which newest messages get actions.
            // Later pages are appended at the end as older history.
            if (uiPaginatedPage.firstPage) {
                items.clear()
                notifyDataSetChanged()
                items.addAll(uiPaginatedPage.items)
                findNewFirstBotMessage()
                findNewFirstUserMessage()
            } else {
                items.addAll(uiPaginatedPage.items)
            }
            differ.submitList(items)
            notifyDataSetChanged()
            if (groupChat) {
                listener.shouldCheckRegenerationButtonState()
            } else {
                listener.shouldCheckContinueButtonState()
            }
        }

    }

    /**
     * Replaces the contents with a saved list as it is, without recomputing which messages have
     * actions enabled.
     */
    fun submitSavedState(items: ArrayList<UIChatMessage>) {
        synchronized(this.items) {
            this.items.clear()
            notifyDataSetChanged()
            this.items.addAll(items)
            differ.submitList(this.items)
            notifyDataSetChanged()
            if (groupChat) {
                listener.shouldCheckRegenerationButtonState()
            } else {
                listener.shouldCheckContinueButtonState()
            }
        }
    }

    /**
     * Looks the message up by uuid and does nothing if it is absent. Afterwards actions are
     * restored on the newest message of the same side (bot or user).
     */
    fun removeItem(message: UIChatMessage, position: Int) {
        synchronized(items) {
            val isBot = message.botMessage
            val indexOf = items.indexOfFirst { it.uuid == message.uuid }
            if (indexOf < 0) return
            items.removeAt(indexOf)
            differ.submitList(items)
            notifyItemRemoved(indexOf)
            if (isBot) {
                findNewFirstBotMessage()
            } else {
                findNewFirstUserMessage()
            }
            if (groupChat) {
                listener.shouldCheckRegenerationButtonState()
            } else {
                listener.shouldCheckContinueButtonState()
            }
        }
    }

    /**
     * Returns the non-null uuids of the messages newer than `position`. For example, with [a, b,
     * c] and position 2 it returns [a, b]. Position 0 or an out-of-range position gives an empty
     * list.
     */
    fun getUUIDsUpperPosition(position: Int): List<String> {
        synchronized(items) {
            if (position > 0 && position < items.size) {
                return items.subList(0, position).filter { it.uuid != null }.map { it.uuid!! }
            }
            return arrayListOf()
        }
    }

    /**
     * Removes every message whose uuid is in the set, then refreshes the whole list and recomputes
     * the newest bot and user actions.
     */
    fun removeItems(uuidsForRemove: HashSet<String>) {
        synchronized(items) {
            items.removeIf { uuidsForRemove.contains(it.uuid) }
            differ.submitList(items)
            notifyDataSetChanged()
            findNewFirstBotMessage()
            findNewFirstUserMessage()
            if (groupChat) {
                listener.shouldCheckRegenerationButtonState()
            } else {
                listener.shouldCheckContinueButtonState()
            }
        }
    }

    inner class MessagePreviewViewHolder(
        val binding: ItemChatMessageV2Binding,
    ) : BaseViewHolder<UIChatMessage>(binding.root) {

        /**
         * Each click handler reads `items[pos]` when it fires, so it acts on whatever message
         * currently sits at that position.
         */
        init {
            binding.typingIndicator.setMaxFrame(69)
            binding.botAvatar.setOnClickListenerWithValidPosition(this) { pos ->
                val item = items[pos]
                listener.onCharacterAvatarClick(item.characterUUID)
            }
            binding.prevMessageBtn.setOnClickListenerWithValidPosition(this) { pos ->
                val item = items[pos]
                listener.onVariationChanged(item.previousVariation(), item)
            }
            // Placeholders are ignored, and so are bot messages without actions. If a later
            // variation exists, it steps forward; only on the last one does it regenerate. For
            // example, with 3 variations and selection 1 it moves to 2, and at selection 2 it
            // regenerates.
            binding.generateAgainBtn.setOnClickListenerWithValidPosition(this) { pos ->
                val item = items[pos]
                if (item.placeholder) return@setOnClickListenerWithValidPosition
                if (!item.canMakeAnyActions && item.botMessage) return@setOnClickListenerWithValidPosition
                if (item.variations.isNotEmpty() && item.selectedVariationPosition != item.variations.size - 1) {
                    listener.onVariationChanged(item.nextVariation(), item)
                } else {
                    listener.generateMessageAgain(item, pos)
                }
            }
            binding.menuBtn.setOnClickListenerWithValidPosition(this) { pos ->
                val item = items[pos]
                listener.showMessageMenu(binding.messageContent, binding.menuBtn, item, pos)
            }
            binding.audioContainer.setOnClickListenerWithValidPosition(this) { pos ->
                val item = items[pos]
                listener.onAudioClick(item)
            }
            // Both image slots pass their index (0 or 1) together with the full output image list.
            binding.images.firstImage.setOnClickListenerWithValidPosition(this) { pos ->
                val item = items[pos]
                listener.onImageClick(0, item.imagesState.outputImages)
            }
            binding.images.secondImage.setOnClickListenerWithValidPosition(this) { pos ->
                val item = items[pos]
                listener.onImageClick(1, item.imagesState.outputImages)
            }

        }

        override fun bind(item: UIChatMessage) {
            binding.state = item
            // Flushing the binding first lets the manual visibility changes below take effect
            // instead of being overwritten by a pending binding pass.
            binding.executePendingBindings()

            binding.messageContent.setTextIsSelectable(true)

            // Messages with images never show the typing indicator; the menu and text keep the
            // visibility set by the data binding.
            if (item.hasImages) {
                binding.typingIndicator.visibility = View.GONE
            } else {
                if (item.typingIndicator) {
                    binding.typingIndicator.visibility = View.VISIBLE
                    // INVISIBLE keeps the menu's space in the layout while the indicator shows;
                    // the text is removed entirely.
                    binding.menuBtn.visibility = View.INVISIBLE
                    binding.messageContent.visibility = View.GONE

                } else {
                    binding.typingIndicator.visibility = View.GONE
                    binding.menuBtn.visibility = View.VISIBLE
                    binding.messageContent.visibility = View.VISIBLE
                }
            }

            // Bot messages sit at the start with the bot avatar, and user messages sit at the end
            // with the user avatar.
            if (item.botMessage) {
                (binding.messageContainer.layoutParams as FrameLayout.LayoutParams).gravity =
                    Gravity.START
                // With no URL the placeholder drawable is loaded explicitly, so a recycled row
                // does not keep the previous avatar.
                if (item.avatarURL.isNullOrEmpty()) {
                    GlideApp
                        .with(binding.botAvatar)
                        .load(R.drawable.im_user_profile_placeholder)
                        .centerCrop()
                        .placeholder(R.drawable.im_user_profile_placeholder)
                        .into(binding.botAvatar)
                } else {
                    GlideApp
                        .with(binding.botAvatar)
                        .load(item.avatarURL)
                        .centerCrop()
                        .placeholder(R.drawable.im_user_profile_placeholder)
                        .into(binding.botAvatar)
                }
            } else {
                (binding.messageContainer.layoutParams as FrameLayout.LayoutParams).gravity =
                    Gravity.END
                if (item.avatarURL.isNullOrEmpty()) {
                    GlideApp
                        .with(binding.userAvatar)
                        .load(R.drawable.im_user_profile_placeholder)
                        .centerCrop()
                        .placeholder(R.drawable.im_user_profile_placeholder)
                        .into(binding.userAvatar)
                } else {
                    GlideApp
                        .with(binding.userAvatar)
                        .load(item.avatarURL)
                        .centerCrop()
                        .placeholder(R.drawable.im_user_profile_placeholder)
                        .into(binding.userAvatar)
                }
            }

            binding.messageContainer.apply {
                // Rows with images take the full width; text rows wrap to their content.
                if (item.hasImages) {
                    setWidth(MATCH_PARENT)
                } else {
                    setWidth(WRAP_CONTENT)
                }
            }
        }
    }

    private fun getItem(position: Int): UIChatMessage {
        return differ.currentList[position]
    }

    /**
     * Only one row layout exists, so `viewType` is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val messageBinding = DataBindingUtil.inflate<ItemChatMessageV2Binding>(
            LayoutInflater.from(parent.context),
            R.layout.item_chat_message_v2, parent, false
        )
        return MessagePreviewViewHolder(messageBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val message = getItem(position)
        when (holder) {
            is MessagePreviewViewHolder -> {
                holder.bind(message)
            }
        }
    }

    // Re-enables actions only when the newest message is a bot message.
    private fun findNewFirstBotMessage() {
        // For example, [bot, user] enables the bot at 0, while [user, bot] changes nothing. The
        // bounds test only screens out -1.
        if (groupChat) return
        val indexOfFirst = items.indexOfFirst { it.botMessage }
        if (indexOfFirst >= items.size || indexOfFirst < 0) return
        when (indexOfFirst) {
            0 -> {
                items[indexOfFirst].enableActions()
            }
        }
    }

    /**
     * Enables the newest user message wherever it sits, and does so in group chats too.
     */
    private fun findNewFirstUserMessage() {
        val firstMessage = items.firstOrNull { !it.botMessage } ?: return
        firstMessage.enableActions()
    }

    /**
     * Placeholders are skipped, so actions are taken from the newest real bot message, and only
     * that row is redrawn.
     */
    private fun prepareChatForNewBotMessage() {
        if (groupChat) return
        val indexFirstBotMessage = items.indexOfFirst { it.botMessage && !it.placeholder }
        if (indexFirstBotMessage < 0 || indexFirstBotMessage >= items.size) return
        items[indexFirstBotMessage].disableActions()
        notifyItemChanged(indexFirstBotMessage)
    }

    private fun prepareChatForNewUserMessage() {
        val indexFirstUserMessage = items.indexOfFirst { !it.botMessage }
        if (indexFirstUserMessage < 0 || indexFirstUserMessage >= items.size) return
        items[indexFirstUserMessage].disableActions()
        notifyItemChanged(indexFirstUserMessage)
    }

    /**
     * Only messages that already allow actions have editing and regeneration toggled. No row is
     * redrawn here.
     */
    fun enableActions(value: Boolean) {
        val messages = items.filter { it.canMakeAnyActions }
        messages.forEach { message ->
            message.enableEditing(value)
            message.enableRegeneration(value)
        }
    }

    /**
     * Removes the bot messages newer than the newest user message. For example, [bot, bot, user]
     * removes the first two. Nothing happens if the newest message is from the user (index 0) or
     * if there is no user message (-1).
     */
    fun removeAllFirstBotMessages() {
        val indexFirstUserMessage = items.indexOfFirst { !it.botMessage }
        if (indexFirstUserMessage < 1) return
        val uuidsForRemove = items.subList(0, indexFirstUserMessage).map { it.uuid ?: "" }.toSet()
        removeItems(HashSet(uuidsForRemove))
    }

    /**
     * A null uuid or an unknown message is ignored. Otherwise the message is updated in place and
     * the whole list is redrawn.
     */
    fun updateMessage(raw: YoChatMessage) {
        val uuid = raw.uuid ?: return
        val uiChatMessage = items.firstOrNull { it.uuid == uuid } ?: return
        uiChatMessage.update(raw)
        notifyDataSetChanged()
    }

    /**
     * Resets the message's audio state without notifying the adapter.
     */
    fun stopAudioForMessage(botMessageUUID: String) {
        val message = items.firstOrNull { it.uuid == botMessageUUID }
        message?.resetAudio()
    }
}
