/*
 * Backs a RecyclerView of image-generation history entries, shown as grid cells or list rows
 * depending on mItemViewType. The caller-owned items list is the single store: pages replace it or
 * are appended to it, removals edit it in place, and each change is followed by an explicit notify
 * call. An AsyncListDiffer is fed that same list and serves the item lookups used for binding and
 * clicks, while getItemCount reads items directly. Each view holder wires its click listeners
 * once, fetches the item when a click happens, and forwards the tap to IHistoryListener.
 */
package com.zallelix.yodayo.ui.screens.generation.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationHistoryGridViewBinding
import com.zallelix.yodayo.databinding.ItemGenerationHistoryLineViewBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.imageUrl
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.screens.generation.history.ImageGenerationHistoryFragment.HistoryViewType
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * mItemViewType is read only when a view holder is created, so changing it does not restyle
 * holders that already exist; menuAvailable is checked on every bind.
 */
class IGHistoryPagingAdapter(val items: ArrayList<UIImageGenerationHistory>,
                             var mItemViewType: HistoryViewType,
                             val listener: IHistoryListener,
                             val menuAvailable: Boolean = true)
    : RecyclerView.Adapter<BaseViewHolder<*>>() {

    private val diffCallback = ImageItemDiffCallback()
    /**
     * Its currentList is what getItem reads; the adapter's own notify calls, not the differ,
     * refresh the rows after each change.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    init {
        // Stable ids require getItemId to return the same value for the same entry across
        // notifyDataSetChanged calls.
        setHasStableIds(true)
            differ.submitList(items)
    }
    /**
     * An entry with a uuid gets that string's hashCode widened to Long; an entry without a uuid
     * falls back to its object identity hash, which stays fixed only while that same object is in
     * the list.
     */
    override fun getItemId(position: Int): Long {
        return items[position].uuid?.hashCode()?.toLong() ?: System.identityHashCode(items[position]).toLong()
    }
    fun removeByPosition(position: Int, uuid: String) {
        // Both checks guard against a stale position: the index must still be in range and still
        // hold the entry with the given uuid, otherwise nothing is removed or notified.
        if (position in items.indices) {
            val item = items[position]
            if (item.uuid == uuid) {
                items.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    /**
     * A first page replaces the whole list and later pages append, so 20 loaded items plus a
     * 20-item second page give 40 rows, with the new ones at positions 20 to 39.
     */
    fun submitList(page: UIPaginatedPage<UIImageGenerationHistory>) {
        if (page.firstPage) {
            items.clear()
            items.addAll(page.items)
        } else {
            items.addAll(page.items)
        }
        differ.submitList(items)
        // Every row is rebound, because the list was changed in place rather than replaced by a
        // new list.
        notifyDataSetChanged()
    }

    /**
     * Replaces the current contents by copying the given entries into the adapter's own list, so
     * later pages append after them.
     */
    fun submitSavedState(items: ArrayList<UIImageGenerationHistory>) {
        this.items.clear()
        this.items.addAll(items)
        differ.submitList(this.items)
        notifyDataSetChanged()
    }

    /**
     * The viewType argument is ignored: GREED in mItemViewType gives grid cells and LINE gives
     * list rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        when(mItemViewType) {
            HistoryViewType.GREED -> {
                val view: ItemGenerationHistoryGridViewBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_generation_history_grid_view, parent, false
                )
                return IGHistoryGreedViewHolder(view)
            }
            HistoryViewType.LINE -> {
                val view: ItemGenerationHistoryLineViewBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_generation_history_line_view, parent, false
                )
                return IGHistoryLineViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // A position outside the differ's list yields null, and the holder is then left unbound.
        val item = getItem(position) ?: return
        when(holder) {
            is IGHistoryGreedViewHolder -> holder.bind(item)
            is IGHistoryLineViewHolder -> holder.bind(item)
        }
    }
    /**
     * Returns null instead of throwing for an out-of-range position, which both onBindViewHolder
     * and the click handlers rely on.
     */
    internal fun getItem(position: Int): UIImageGenerationHistory? {
        if (position in 0 until differ.currentList.size)
            return differ.currentList[position]
        return null
    }
    /**
     * Entries match by uuid, and contents also compare raw's image URL, so a changed URL counts as
     * a content change while other field changes do not.
     */
    class ImageItemDiffCallback : DiffUtil.ItemCallback<UIImageGenerationHistory>() {
        override fun areItemsTheSame(oldItem: UIImageGenerationHistory, newItem: UIImageGenerationHistory): Boolean {
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(oldItem: UIImageGenerationHistory, newItem: UIImageGenerationHistory): Boolean {
            return oldItem.uuid == newItem.uuid &&
                    oldItem.raw?.let { it.imageUrl } == newItem.raw?.let { it.imageUrl }
        }
    }



    /** ViewHolders */

    inner class IGHistoryGreedViewHolder(val binding: ItemGenerationHistoryGridViewBinding)
        : BaseViewHolder<UIImageGenerationHistory>(binding.root) {

        init {
            // The lambda receives a position when the click happens and the item is fetched then,
            // so a recycled holder reports the item it currently shows; a null lookup skips the
            // callback.
            binding.image.setOnClickListenerWithValidPosition(this) { position ->
                getItem(position)?.let { item ->
                    listener.onClick(position, item)
                }
            }
            binding.actionBtn.setOnClickListenerWithValidPosition(this) { position ->
                getItem(position)?.let { item ->
                    listener.openMenu(position, item)
                }
            }
        }


        override fun bind(item: UIImageGenerationHistory) {
            // INVISIBLE rather than GONE keeps the button's space, so the cell layout stays the
            // same whether or not the menu is offered.
            binding.actionBtn.visibility = if (menuAvailable) View.VISIBLE else View.INVISIBLE
            binding.state = item
            binding.executePendingBindings()
            // VISIBLE restores full-width, wrap-height params; GONE swaps in zero-size params so
            // the entry takes no space; any other value leaves whatever an earlier bind set on
            // this recycled holder.
            when(item.rootVisibility.get()) {
                View.VISIBLE -> {
                    binding.root.visibility = View.VISIBLE
                    binding.root.layoutParams =
                            ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT)
                }
                View.GONE -> {
                    binding.root.visibility = View.GONE
                    binding.root.layoutParams = ConstraintLayout.LayoutParams(0, 0)
                }
                else -> {}
            }
            // Uses raw's image URL when present, otherwise the video thumbnail URL, and gives null
            // if both are absent.
            val imageUrl = item.raw?.let { it.imageUrl } ?: item.rawVideo?.thumbnail_photo?.url
            when {
                // A null or empty URL loads only the grid placeholder drawable.
                imageUrl.isNullOrEmpty() -> {
                    GlideApp.with(binding.image.context)
                        .load(R.drawable.bg_placeholder_history_greed)
                        .into(binding.image)
                }
                imageUrl.isNotEmpty() -> {
                    // Blurred entries get the shared blur transform with the vertical placeholder,
                    // and unblurred ones are center-cropped with the grid placeholder.
                    if (item.needToBlurImage) {
                        GlideApp.with(binding.image.context)
                            .load(imageUrl)
                            .transform(AppConstants.BLUR_TRANSFORMATION)
                            .placeholder(R.drawable.bg_placeholder_history_vertical)
                            .into(binding.image)
                    } else if (!item.needToBlurImage) {
                        GlideApp.with(binding.image.context)
                            .load(imageUrl)
                            .centerCrop()
                            .placeholder(R.drawable.bg_placeholder_history_greed)
                            .into(binding.image)
                    }
                }
                else -> return
            }
        }
    }

    inner class IGHistoryLineViewHolder(val binding: ItemGenerationHistoryLineViewBinding)
        : BaseViewHolder<UIImageGenerationHistory>(binding.root) {
        init {
            // Same click wiring as the grid holder, except that a tap anywhere on the row, not
            // only on the image, reaches onClick.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                getItem(position)?.let { item ->
                    listener.onClick(position, item)
                }
            }
            binding.actionBtn.setOnClickListenerWithValidPosition(this) { position ->
                getItem(position)?.let { item ->
                    listener.openMenu(position, item)
                }
            }
        }

        override fun bind(item: UIImageGenerationHistory) {
            binding.actionBtn.visibility = if (menuAvailable) View.VISIBLE else View.INVISIBLE
            // Same visibility handling as the grid holder, but the collapsed state uses zero-size
            // RecyclerView.LayoutParams.
            when(item.rootVisibility.get()) {
                View.VISIBLE -> {
                    binding.root.visibility = View.VISIBLE
                    binding.root.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT)
                }
                View.GONE -> {
                    binding.root.visibility = View.GONE
                    binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
                else -> {}
            }
            when {
                // Only raw's URL is checked, since this holder does not read rawVideo, so a
                // video-only entry gets the vertical placeholder.
                item.raw?.let { it.imageUrl }.isNullOrEmpty() -> {
                    GlideApp.with(binding.image.context)
                        .load(R.drawable.bg_placeholder_history_vertical)
                        .into(binding.image)
                }
                item.raw?.let { it.imageUrl }.isNullOrEmpty().not() -> {
                    val url = item.raw?.let { it.imageUrl }
                    // Both branches use the vertical placeholder; blur replaces the center crop.
                    if (item.needToBlurImage) {
                        GlideApp.with(binding.image.context)
                            .load(url)
                            .transform(AppConstants.BLUR_TRANSFORMATION)
                            .placeholder(R.drawable.bg_placeholder_history_vertical)
                            .into(binding.image)
                    } else {
                        GlideApp.with(binding.image.context)
                            .load(url)
                            .centerCrop()
                            .placeholder(R.drawable.bg_placeholder_history_vertical)
                            .into(binding.image)
                    }
                }
            }

            // The state is bound after the image requests here, whereas the grid holder binds it
            // before them.
            binding.state = item
            binding.executePendingBindings()
        }
    }
}
