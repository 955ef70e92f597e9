/*
 * Shows a mixed list of chat menu entries, plain menu rows, dividers and spacers in a
 * RecyclerView, with one view type, layout and holder for each kind of item. getItemViewType maps
 * the item's sealed subtype to an integer. onCreateViewHolder inflates the data-binding layout for
 * that integer. onBindViewHolder then casts the item at the position to the subtype its holder
 * expects. Holders look up the shared items list when a click happens and pass clicks and switch
 * toggles to the listener.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.rootSettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemChatSettingsBinding
import com.zallelix.yodayo.databinding.ItemDividerBinding
import com.zallelix.yodayo.databinding.ItemMenuBinding
import com.zallelix.yodayo.databinding.ItemSpacerBinding
import com.zallelix.yodayo.ui.model.menu.UIChatMenu
import com.zallelix.yodayo.yoUtils.ISomeItemClickListener
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * The constructor list is kept, not copied, and refresh clears and refills it, so the caller's
 * list changes with it.
 */
class ChatMenuAdapter(
    private val items: ArrayList<ChatMenuItem>,
    val listener: ISomeItemClickListener<ChatMenuItem>,
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * These values only need to be distinct, because they link getItemViewType to the matching
     * branch of onCreateViewHolder.
     */
    companion object {
        const val TYPE_CHAT_MENU = 1
        const val TYPE_BASE_MENU = 2
        const val TYPE_DIVIDER = 3
        const val TYPE_SPACER = 4
    }

    override fun getItemViewType(position: Int): Int {
        // For example, the list [ChatMenu, Divider, BaseMenuItem] gives the view types 1, 3 and 2.
        return when (items[position]) {
            is ChatMenuItem.ChatMenu -> TYPE_CHAT_MENU
            is ChatMenuItem.BaseMenuItem -> TYPE_BASE_MENU
            is ChatMenuItem.Divider -> TYPE_DIVIDER
            is ChatMenuItem.Spacer -> TYPE_SPACER
            else -> error("Incorrect type of view holder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_CHAT_MENU -> ChatMenuViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_chat_settings, parent, false)
            )
            TYPE_BASE_MENU -> BaseMenuViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_menu, parent, false)
            )
            TYPE_DIVIDER -> DividerViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_divider, parent, false)
            )
            TYPE_SPACER -> SpacerViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_spacer, parent, false)
            )
            else -> error("Incorrect type of view holder")
        }
    }

    /**
     * Each cast relies on the holder having been created for the view type of the item now at this
     * position; a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ChatMenuViewHolder -> holder.bind(items[position] as ChatMenuItem.ChatMenu)
            is BaseMenuViewHolder -> holder.bind(items[position] as ChatMenuItem.BaseMenuItem)
            is DividerViewHolder -> holder.bind(items[position] as ChatMenuItem.Divider)
            is SpacerViewHolder -> holder.bind(items[position] as ChatMenuItem.Spacer)
            else -> error("Incorrect type of view holder")
        }
    }

    override fun getItemCount() = items.size

    inner class ChatMenuViewHolder(val binding: ItemChatSettingsBinding) : BaseViewHolder<ChatMenuItem.ChatMenu>(binding.root) {
        init {
            // The item is read from items at click time, not captured at bind, so a click after
            // refresh acts on the current entry.
            binding.root.setOnClickListenerWithValidPosition(this) {
                val menu = items[it] as ChatMenuItem.ChatMenu
                // Locked menus ignore clicks
                if (menu.menu.locked)
                    return@setOnClickListenerWithValidPosition
                listener.onClick(menu)
            }
        }

        /**
         * Binds a UIChatMenu directly, doing the same as the override below without unwrapping a
         * ChatMenuItem.
         */
        fun bind(item: UIChatMenu) {
            binding.state = item
            binding.executePendingBindings()
        }

        /**
         * This is the overload the adapter calls, through onBindViewHolder.
         */
        override fun bind(item: ChatMenuItem.ChatMenu) {
            binding.state = item.menu
            binding.executePendingBindings()
        }
    }

    inner class BaseMenuViewHolder(val binding: ItemMenuBinding) : BaseViewHolder<ChatMenuItem.BaseMenuItem>(binding.root) {
        init {
            binding.root.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as ChatMenuItem.BaseMenuItem
                listener.onClick(item)
            }
            // The switch has its own listener, so a tap on it does not also trigger the row click
            // above.
            binding.mSwitch.setOnClickListener {
                val position = bindingAdapterPosition
                // The holder may have no position while it is being removed or before layout, and
                // indexing items with NO_POSITION (-1) would throw.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // A disabled switch neither changes the value nor notifies the listener.
                if (binding.mSwitch.isEnabled) {
                    val item = items[position] as ChatMenuItem.BaseMenuItem
                    // The value is flipped before onSwitch, so the listener reads the new state:
                    // true becomes false, and then the callback runs.
                    item.menu.switchValue.set(!item.menu.switchValue.get())
                    listener.onSwitch(item)
                }
            }
        }

        override fun bind(item: ChatMenuItem.BaseMenuItem) {
            binding.state = item.menu
            binding.executePendingBindings()
        }
    }

    /**
     * Dividers and spacers carry no data, so bind only flushes the layout's pending bindings.
     */
    inner class DividerViewHolder(val binding: ItemDividerBinding) : BaseViewHolder<ChatMenuItem.Divider>(binding.root) {
        override fun bind(item: ChatMenuItem.Divider) {
            binding.executePendingBindings()
        }
    }

    inner class SpacerViewHolder(val binding: ItemSpacerBinding) : BaseViewHolder<ChatMenuItem.Spacer>(binding.root) {
        override fun bind(item: ChatMenuItem.Spacer) {
            binding.executePendingBindings()
        }
    }

    /**
     * The whole list is replaced and every row is rebound, because no diff is computed.
     */
    fun refresh(items: ArrayList<ChatMenuItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
