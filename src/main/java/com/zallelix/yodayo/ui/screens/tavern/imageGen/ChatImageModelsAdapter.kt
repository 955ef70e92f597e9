/*
 * Lists the image models to choose from, binds each one to its preview layout through data
 * binding, and forwards taps to IChatImageListener.onModelClick. Stable ids let RecyclerView keep
 * rows matched to models across changes. refresh swaps the whole contents of the shared items list
 * and redraws everything.
 */
package com.zallelix.yodayo.ui.screens.tavern.imageGen

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemChatGenerationModelPreviewBinding
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition


class ChatImageModelsAdapter(
    val items: ArrayList<UIImageGeneratorModel>,
    val listener: IChatImageListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    init {
        // This must run before the adapter is attached, because setHasStableIds throws once
        // observers are registered.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id is the uuid's string hash widened to Long; for example, uuid "a" gives 97. A
        // model with no uuid falls back to its identity hash, which stays the same only while that
        // exact object remains in the list.
        return items[position].uuid?.hashCode()?.toLong()
            ?: System.identityHashCode(items[position]).toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ItemChatGenerationModelPreviewBinding>(
                layoutInflater,
                R.layout.item_chat_generation_model_preview,
                parent,
                false
            )
        return ModelPreviewViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ModelPreviewViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    fun refresh(newItems: java.util.ArrayList<UIImageGeneratorModel>) {
        // The list is emptied and refilled in place, so whoever passed items to the constructor
        // sees the new contents too.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    inner class ModelPreviewViewHolder(val binding: ItemChatGenerationModelPreviewBinding) :
        BaseViewHolder<UIImageGeneratorModel>(binding.root) {

        init {
            // The item is read by click-time position, so a tap still resolves to the right model
            // after refresh.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                val selectedItem = items[position]
                listener.onModelClick(selectedItem)
            }
        }

        override fun bind(item: UIImageGeneratorModel) {
            binding.state = item
            // The new state is applied immediately rather than on the next frame, so a recycled
            // row doesn't briefly show the previous model.
            binding.executePendingBindings()
        }
    }
}
