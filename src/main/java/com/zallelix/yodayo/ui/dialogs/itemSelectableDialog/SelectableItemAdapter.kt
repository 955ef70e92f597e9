/*
 * RecyclerView adapter that shows each ISelectableItem's display name in a row and reports taps
 * through OnItemClickListener. It keeps its own mutable list; refresh replaces the contents and
 * redraws every row. ViewHolders are inner classes, so their click handler reads the adapter's
 * current list at the tapped position.
 */
package com.zallelix.yodayo.ui.dialogs.itemSelectableDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemSelectableBinding
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class SelectableItemAdapter(
    private val items: ArrayList<ISelectableItem>,
    private val itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<SelectableItemAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemSelectableBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_selectable,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size


    inner class ViewHolder(
        val binding: ItemSelectableBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder at creation. The item is looked up by the position passed in,
            // not captured at bind time, so a recycled holder reports the row it now shows.
            binding.root.setOnClickListenerWithValidPosition(this) { pos ->
                val item = items[pos]
                itemClickListener.onItemClick(item)
            }
        }

        fun bind(item: ISelectableItem) {
            // A String is shown as is and an Int is resolved as a string resource; any other type
            // leaves the title unchanged.
            when (val displayName = item.displayName) {
                is String -> binding.title.text = displayName
                is Int -> binding.title.text = binding.root.context.resources.getString(displayName)
            }
        }
    }

    fun refresh(items: ArrayList<ISelectableItem>) {
        // Copies the given items into the adapter's own list instead of keeping the caller's
        // reference.
        this.items.clear()
        this.items.addAll(items)
        // Redraws every row, since there is no per-item diff.
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(item: ISelectableItem)
    }
}
