/*
 * Shows the profile screen's mixed list of rows, where each item's runtime class selects its view
 * type, layout and view holder. Each holder fills its layout through data binding. Header rows
 * also load the profile photo with Glide. Menu rows, their switches and the logout footer report
 * user actions through the listener. Click handlers find their item by adapter position in the
 * shared items list, so that list must match what the RecyclerView currently shows.
 */
package com.zallelix.yodayo.ui.screens.userProfile.profileMenu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemDividerBinding
import com.zallelix.yodayo.databinding.ItemMenuBinding
import com.zallelix.yodayo.databinding.ItemProfileMenuFooterBinding
import com.zallelix.yodayo.databinding.ItemProfileMenuHeaderBinding
import com.zallelix.yodayo.ui.model.UIDivider
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.user.UILogout
import com.zallelix.yodayo.ui.model.user.UIUserProfile
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * The items list is kept by reference, and refresh changes it in place, so the caller's list
 * changes as well.
 */
class UserProfileMenuAdapter(val items: ArrayList<Any>, val listener: IUserProfileMenuClickListener) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {
    /**
     * These values only need to be distinct. getItemViewType and onCreateViewHolder must map them
     * the same way.
     */
    companion object {
        const val TYPE_DIVIDER = 0
        const val TYPE_HEADER = 1
        const val TYPE_FOOTER = 2
        const val TYPE_MENU = 3
    }

    /**
     * Replaces the whole contents and redraws every row without diffing, so rows do not animate
     * individually.
     */
    fun refresh(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Only the four model classes below are allowed. Any other object in items throws when the row
     * is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UIDivider -> TYPE_DIVIDER
            is UIUserProfile -> TYPE_HEADER
            is UILogout -> TYPE_FOOTER
            is UIMenu -> TYPE_MENU
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_DIVIDER -> {
                DividerViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_divider,
                        parent,
                        false
                    )
                )
            }
            TYPE_HEADER -> {
                HeaderUserProfileViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_profile_menu_header,
                        parent,
                        false
                    )
                )
            }
            TYPE_FOOTER -> {
                FooterLogoutViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_profile_menu_footer,
                        parent,
                        false
                    )
                )
            }
            TYPE_MENU -> {
                MenuViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_menu,
                        parent,
                        false
                    )
                )
            }
            else -> {
                throw IllegalStateException("Incorrect type of item")
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * Each cast holds because getItemViewType picked this holder's type from the same item's class
     * at this position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is DividerViewHolder -> holder.bind(item as UIDivider)
            is HeaderUserProfileViewHolder -> holder.bind(item as UIUserProfile)
            is FooterLogoutViewHolder -> holder.bind(item as UILogout)
            is MenuViewHolder -> holder.bind(item as UIMenu)
            else -> throw IllegalStateException("Incorrect type of view holder")
        }
    }


    inner class HeaderUserProfileViewHolder(val binding: ItemProfileMenuHeaderBinding) :
        BaseViewHolder<UIUserProfile>(binding.root) {
        override fun bind(item: UIUserProfile) {
            binding.state = item
            binding.executePendingBindings()
            // Runs after binding. The same placeholder image is shown while loading and when
            // loading fails.
            GlideApp.with(binding.profilePhoto.context).load(item.icon.get()).placeholder(R.drawable.im_user_profile_placeholder).error(R.drawable.im_user_profile_placeholder).into(binding.profilePhoto)
        }
    }

    inner class DividerViewHolder(val binding: ItemDividerBinding) :
        BaseViewHolder<UIDivider>(binding.root) {
        override fun bind(item: UIDivider) {
            // A divider carries no data, so binding only applies any pending bindings.
            binding.executePendingBindings()
        }
    }

    inner class MenuViewHolder(val binding: ItemMenuBinding) :
        BaseViewHolder<UIMenu>(binding.root) {
        /**
         * Listeners are set once when the holder is created, not in bind. They look up the item by
         * its current position at click time, so a recycled holder never acts on a stale item.
         */
        init {
            binding.root.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIMenu
                listener.onMenuClick(item)
            }
            binding.mSwitch.setOnClickListener {
                val position = bindingAdapterPosition
                // Skips clicks while the holder has no adapter position, such as during a refresh,
                // and ignores a disabled switch.
                if (position != RecyclerView.NO_POSITION && binding.mSwitch.isEnabled) {
                    val menu = items[position] as UIMenu
                    // The value is flipped before the callback so the listener gets the new state.
                    // For example, false becomes true and onMenuSwitchChange(true, menu) is
                    // called.
                    menu.switchValue.set(!menu.switchValue.get())
                    listener.onMenuSwitchChange(menu.switchValue.get(),menu)
                }
            }
        }

        override fun bind(item: UIMenu) {
            binding.state = item
            binding.executePendingBindings()
        }
    }


    inner class FooterLogoutViewHolder(val binding: ItemProfileMenuFooterBinding) :
        BaseViewHolder<UILogout>(binding.root) {
        init {
            // Logout needs no item, so this click skips the position lookup.
            binding.logout.setOnClickListener {
                listener.logout()
            }
        }

        override fun bind(item: UILogout) {
            binding.state = item
            binding.executePendingBindings()
        }
    }
}
