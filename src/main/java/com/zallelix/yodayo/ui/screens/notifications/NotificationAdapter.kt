/*
 * Displays a list of notification rows in a RecyclerView and turns taps on a row's avatar or
 * content preview into listener callbacks. The adapter owns one mutable items list, given by the
 * caller, that submitList or submitSavedState fills and that getItemCount, onBindViewHolder and
 * the click handlers read directly. The same list instance is also handed to an AsyncListDiffer.
 * After each change, notifyDataSetChanged rebinds every visible row. NotificationViewHolder sets
 * the text, chooses the avatar image from the notification action, and shows or hides the content
 * preview depending on contentUrl.
 */
package com.zallelix.yodayo.ui.screens.notifications

import android.graphics.drawable.Drawable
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
import com.zallelix.yodayo.databinding.ItemNotificationBinding
import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationResourceSource
import com.zallelix.yodayo.ui.model.UIDivider
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.notifications.UINotification
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * The caller's items list is stored as it is, so changes the caller makes to it later show up in
 * the next count or bind.
 */
class NotificationAdapter constructor(val items: ArrayList<UINotification>,
                                      val listener: INotificationAdapterListener) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    private val diffCallback = NotificationItemDiffCallback()
    /**
     * Receives the same list object as items on every submit, while rows are drawn from items and
     * not from the differ's current list.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    init {
        differ.submitList(items)
    }

    /**
     * Replaces all rows with allItems in one step, ignoring any paging.
     */
    fun submitSavedState(allItems: ArrayList<UINotification>) {
        // Clearing and refilling keeps the same list object, which the click handlers index into.
        items.clear()
        items.addAll(allItems)
        differ.submitList(items)
        notifyDataSetChanged()
    }

    /**
     * A first page replaces the rows and later pages append them: with 20 rows shown, a non-first
     * page of 20 gives 40 rows, while a first page of 20 leaves exactly those 20.
     */
    fun submitList(page: UIPaginatedPage<UINotification>) {
        if (page.firstPage) {
            items.clear()
            items.addAll(page.items)
        } else {
            items.addAll(page.items)
        }
        differ.submitList(items)
        // Rebinds every row, since the list given to the differ was changed in place.
        notifyDataSetChanged()
    }

    /**
     * Since items holds only UINotification, every position maps to TYPE_NOTIFICATION.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UINotification -> TYPE_NOTIFICATION
            else -> {
                throw IllegalStateException("Incorrect type of view")
            }
        }
    }

    /**
     * Inflates a data binding layout for each view type, and an unknown type throws instead of
     * returning a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
            with(LayoutInflater.from(parent.context)) {
                return when (viewType) {
                    TYPE_NOTIFICATION -> NotificationViewHolder(DataBindingUtil.inflate(this, R.layout.item_notification, parent, false))
                    TYPE_DIVIDER -> DividerViewHolder(DataBindingUtil.inflate(this, R.layout.item_divider, parent, false))
                    else -> {
                        throw IllegalStateException("Incorrect type of view")
                    }
                }
            }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Dispatches on the holder's class and casts the item to the type that holder binds, and a
     * holder of any other class throws.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is NotificationViewHolder -> holder.bind(item as UINotification)
            is DividerViewHolder -> holder.bind(item as UIDivider)
            else -> throw IllegalStateException("Incorrect type of view holder")
        }
    }

    inner class NotificationViewHolder constructor(val binding: ItemNotificationBinding)
        : BaseViewHolder<UINotification>(binding.root) {

        /**
         * Both status icons are resolved once per holder and reused on every bind, and either may
         * be null if the drawable cannot be loaded.
         */
        val removeIcon: Drawable? = ContextCompat.getDrawable(binding.profilePhoto.context, R.drawable.ic_notification_delete_40dp)

        val warningIcon: Drawable? = ContextCompat.getDrawable(binding.profilePhoto.context, R.drawable.ic_notification_warning_40dp)

        init {
            // The lambda receives a position used to read the notification from items, and the
            // profile opens only when author navigation is allowed and author is non-null, which
            // is then passed on as the user UUID.
            binding.profilePhoto.setOnClickListenerWithValidPosition(this) {
                val notification = items[it]
                if (notification.canNavigateToAuthor()) {
                    notification.author?.let { listener.onProfileClick(it) }
                }
            }

            // The post area and the post photo both open the referenced content
            binding.postLayout.setOnClickListenerWithValidPosition(this) {
                val notification = items[it]
                // A notification without a resource UUID ignores the tap, otherwise resourceSource
                // chooses the post or character callback and any other source does nothing.
                val link = notification.resource_uuid ?: return@setOnClickListenerWithValidPosition
                if (notification.canNavigateToContent()) {
                    when (notification.resourceSource) {
                        YoNotificationResourceSource.post -> listener.onPostClick(link)
                        YoNotificationResourceSource.character -> listener.onCharacterClick(link)
                        else -> {}
                    }
                }
            }

            binding.postPhoto.setOnClickListenerWithValidPosition(this) {
                val notification = items[it]
                val link = notification.resource_uuid ?: return@setOnClickListenerWithValidPosition
                if (notification.canNavigateToContent()) {
                    when (notification.resourceSource) {
                        YoNotificationResourceSource.post -> listener.onPostClick(link)
                        YoNotificationResourceSource.character -> listener.onCharacterClick(link)
                        else -> {}
                    }
                }
            }
        }

        override fun bind(item: UINotification) {
            // Flushing the state binding first means the text set directly below is not
            // overwritten by a later pending binding pass.
            binding.state = item
            binding.executePendingBindings()

            binding.title.text = item.text
            binding.date.text = item.date

            // The action string decides the avatar: "updated" shows the warning icon, "removed"
            // shows the delete icon, and any other action shows the photo at photoUrl.
            if (item.action == "updated") {
                GlideApp.with(binding.profilePhoto)
                        .load(warningIcon)
                        .into(binding.profilePhoto)
            } else if (item.action == "removed") {
                GlideApp.with(binding.profilePhoto)
                        .load(removeIcon)
                        .into(binding.profilePhoto)
            } else {
                // A null or empty photoUrl loads the placeholder itself, so a recycled view does
                // not keep the previous row's avatar.
                if ((item.photoUrl != null && item.photoUrl.isNotEmpty())) {
                    GlideApp.with(binding.profilePhoto)
                            .load(item.photoUrl)
                            .placeholder(R.drawable.im_user_profile_placeholder)
                            .into(binding.profilePhoto)
                } else {
                    GlideApp.with(binding.profilePhoto)
                            .load(R.drawable.im_user_profile_placeholder)
                            .placeholder(R.drawable.im_user_profile_placeholder)
                            .into(binding.profilePhoto)
                }
            }

            val itemContentUrl = item.contentUrl
            // Without a content URL the preview is hidden and its Glide request cleared, so a
            // recycled holder neither shows nor later receives another row's image.
            if (itemContentUrl != null && itemContentUrl.isNotEmpty()) {
                binding.postPhoto.visibility = View.VISIBLE
                GlideApp.with(binding.postPhoto)
                        .load(item.contentUrl)
                        .into(binding.postPhoto)
            } else {
                binding.postPhoto.visibility = View.GONE
                GlideApp.with(binding.postPhoto)
                        .clear(binding.postPhoto)
            }
        }
    }

    inner class DividerViewHolder constructor(val binding: ItemDividerBinding)
        : BaseViewHolder<UIDivider>(binding.root) {
        /**
         * Only flushes pending bindings, because the divider item has no fields to set here.
         */
        override fun bind(item: UIDivider) {
            binding.executePendingBindings()
        }
    }

    inner class NotificationItemDiffCallback : DiffUtil.ItemCallback<UINotification>() {

        /**
         * Both identity and contents compare only uuid, so an item whose other fields change while
         * its uuid stays the same counts as unchanged.
         */
        override fun areItemsTheSame(oldItem: UINotification, newItem: UINotification): Boolean {
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(oldItem: UINotification, newItem: UINotification): Boolean {
            return oldItem.uuid == newItem.uuid
        }

    }

    companion object {
        /**
         * View type codes returned by getItemViewType and matched in onCreateViewHolder.
         */
        const val TYPE_NOTIFICATION = 1
        const val TYPE_DIVIDER = 2
    }
}
