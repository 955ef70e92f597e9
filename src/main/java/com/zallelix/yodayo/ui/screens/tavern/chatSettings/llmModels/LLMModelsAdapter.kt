/*
 * Lists UI language models in a RecyclerView with single selection kept in the items' own selected
 * flags. A row tap moves the selection to that item, and the info button forwards the item to the
 * listener. getSelectedLLMModel reads the flags back. The list it works on is the one passed in,
 * not a copy.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.llmModels

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemLlmModelPreviewBinding
import com.zallelix.yodayo.ui.model.tavern.UILLMModel
import com.zallelix.yodayo.yoUtils.ISomeItemClickListener
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class LLMModelsAdapter(
    private val items: ArrayList<UILLMModel>,
    val listener: ISomeItemClickListener<UILLMModel>
) : RecyclerView.Adapter<LLMModelsAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemLlmModelPreviewBinding): RecyclerView.ViewHolder(binding.root) {

        init {
            // Handlers are set once per holder and look up the item by position when the click
            // happens, not when the row is bound.
            binding.root.setOnClickListenerWithValidPosition(this) { pos ->
                items[pos].let { item ->
                    if (!item.selected.get()) {
                        // Tapping an already selected row does nothing. Otherwise every item is
                        // cleared before the tapped one is marked, so after a tap exactly one is
                        // selected.
                        items.onEach { it.select(false) }
                        item.select(true)
                    }
                }
            }

            binding.infoBtn.setOnClickListenerWithValidPosition(this) { pos ->
                items[pos].let { llm ->
                    listener.onClick(llm)
                }
            }
        }

        fun bind(item: UILLMModel) {
            binding.state = item
            // Applies the new state at once instead of on the next frame, so a rebound holder
            // doesn't briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemLlmModelPreviewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_llm_model_preview,
            parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun refresh(items: ArrayList<UILLMModel>) {
        // Replaces the contents in place, keeping the same list instance that the click handlers
        // and getSelectedLLMModel read.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Falls back to the first item when none is selected; for example, three models with no flag
     * set yield the first. On an empty list first() throws NoSuchElementException.
     */
    fun getSelectedLLMModel(): UILLMModel {
        return items.firstOrNull { it.selected.get() }
            ?: items.first()
    }
}
