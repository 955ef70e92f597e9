/*
 * Shows imported media slots in a RecyclerView and keeps its own items list in step with the
 * lastMedia model passed to refresh. Tapping a slot without media asks the listener to open the
 * gallery. The remove button deletes from both lists unless the model is locked. Drag moves swap
 * entries in both lists one step at a time. lastMedia starts null, so until refresh runs, removals
 * touch only items and isItemMovable returns false.
 */
package com.zallelix.yodayo.ui.screens.postCreation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemImportedMediaCardBinding
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationMedia
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.recyclerView.ItemTouchAdapter
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import java.util.Collections

class ImportedMediaAdapter(
    val edit: Boolean,
    val items: ArrayList<UIImportedMedia>,
    val listener: IPostCreationListener
) : RecyclerView.Adapter<BaseViewHolder<*>>(), ItemTouchAdapter {

    /**
     * Model that items mirrors. It is null until refresh, and while null, model-side swaps and
     * removals are skipped.
     */
    var lastMedia: UIPostCreationMedia? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val item = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_imported_media_card,
            parent,
            false
        ) as ItemImportedMediaCardBinding
        return ImportedMediaViewHolder(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ImportedMediaViewHolder -> holder.bind(items[position])
        }
    }

    fun refresh(media: UIPostCreationMedia) {
        this.lastMedia = media
        items.clear()
        // Copies the entries into the adapter's own list; the !! cannot fail because lastMedia was
        // assigned just above.
        items.addAll(lastMedia!!.items)
        notifyDataSetChanged()
    }

    inner class ImportedMediaViewHolder(val binding: ItemImportedMediaCardBinding) :
        BaseViewHolder<UIImportedMedia>(binding.root) {
        init {
            // Slots that already hold media ignore taps, so only an empty slot opens the gallery
            // picker.
            binding.root.setOnClickListenerWithValidPosition(this) {
                items[it].let { media ->
                    if (media.hasMedia)
                        return@setOnClickListenerWithValidPosition
                }
                listener.pickMediaFromGallery()
            }

            binding.removeBtn.setOnClickListenerWithValidPosition(this) {
                // A locked model blocks removal completely, and neither list changes.
                if (this@ImportedMediaAdapter.lastMedia?.locked == true)
                    return@setOnClickListenerWithValidPosition
                // Removes the same index from items and from the model so that positions stay
                // aligned.
                items.removeAt(it)
                this@ImportedMediaAdapter.lastMedia?.removeAt(it)
                notifyItemRemoved(it)
                // The model re-adds an empty slot once a full set loses an item; show it too.
                this@ImportedMediaAdapter.lastMedia?.items?.let { model ->
                    if (model.size > items.size) {
                        // When the model now has more entries than items, its last entry is
                        // appended so both lists end up the same size.
                        items.add(model.last())
                        notifyItemInserted(items.size - 1)
                    }
                }
            }
        }

        override fun bind(item: UIImportedMedia) {
            // In edit mode the remove icon is hidden again on every bind.
            if (edit)
                item.removeIconVisibility.set(View.GONE)

            binding.state = item
            binding.executePendingBindings()

            // A non-empty link takes priority over a local uri; when neither is present, Glide is
            // not called.
            if (!item.link.isNullOrEmpty()) {
                Glide.with(binding.content).load(item.link).into(binding.content)
            } else if (item.uri != null) {
                Glide.with(binding.content).load(item.uri).into(binding.content)
            }

        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {

        var toPosition = toPosition

        // A trailing slot without media cannot be a drop target, so the target moves up by one.
        // For example, with five items and an empty last slot, a drop at 4 becomes 3, and that
        // adjusted position is also passed to notifyItemMoved.
        if (toPosition == items.size - 1 && items[toPosition].hasMedia == false) {
            toPosition = items.size - 2
        }

        // Adjacent swaps shift every entry between the two positions by one, in both items and the
        // model list. For example, a move from 0 to 2 swaps (0,1) and then (1,2).
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
                lastMedia?.let { Collections.swap(it.items, i, i + 1) }
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
                lastMedia?.let { Collections.swap(it.items, i, i - 1) }
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * A slot is movable only when a model exists, the model is unlocked, and the slot holds media.
     */
    override fun isItemMovable(position: Int): Boolean {
        return lastMedia?.locked == false && items[position].hasMedia
    }

}
