/*
 * Shows a single placeholder row in a RecyclerView and reports taps on it to the listener. The
 * host toggles the row with addPlaceHolder and removePlaceHolder, and each call redraws the whole
 * list only when it actually changes. The adapter keeps a reference to the caller's own ArrayList
 * rather than a copy, so these calls change the caller's list too.
 */
package com.zallelix.yodayo.ui.screens.tavern.imageGen

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemModelPlaceholderBinding
import com.zallelix.yodayo.ui.model.imageGeneration.UIGenerationModelPlaceholder
import com.zallelix.yodayo.yoUtils.ISomeItemClickListener
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class ChatImageModelPlaceHolderAdapter(
    val items: ArrayList<UIGenerationModelPlaceholder>,
    val listener: ISomeItemClickListener<UIGenerationModelPlaceholder>
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    fun addPlaceHolder() {
        // Adding only to an empty list makes repeated calls harmless, because this call never
        // grows the list beyond one placeholder.
        if (items.isEmpty()) {
            items.clear()
            items.add(UIGenerationModelPlaceholder())
            notifyDataSetChanged()
        }
    }

    fun removePlaceHolder() {
        // If the list is already empty, no notify happens, so repeated removals cause no redraw.
        if (items.isNotEmpty()) {
            items.clear()
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ItemModelPlaceholderBinding>(
                layoutInflater,
                R.layout.item_model_placeholder,
                parent,
                false
            )
        return ModelPreviewViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // onCreateViewHolder only ever builds ModelPreviewViewHolder, so every bound holder takes
        // this branch.
        when (holder) {
            is ModelPreviewViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    inner class ModelPreviewViewHolder(val binding: ItemModelPlaceholderBinding) :
        BaseViewHolder<UIGenerationModelPlaceholder>(binding.root) {

        init {
            // The handler is attached once per holder, not per bind. It therefore looks the item
            // up by the position handed over at click time instead of holding the item from bind.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                val selectedItem = items[position]
                listener.onClick(selectedItem)
            }
        }

        override fun bind(item: UIGenerationModelPlaceholder) {
            // The placeholder has no data to bind
        }
    }
}
