/*
 * Shows spells, carried as image generator models, as full-width rows that reuse the non-hub model
 * row layout. The adapter keeps a mutable items list, and refresh, submitSavedState and
 * submitMyList all rewrite it in place and then redraw every row. Binding and taps both read that
 * list by adapter position. A tap only forwards the model to the listener and does not change any
 * selection state here.
 */
package com.zallelix.yodayo.ui.screens.generation.viewAll

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationModelPreviewFullWidthBinding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationSpellsAdapter
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * items is read-only as a reference, but its contents are cleared and refilled by every loading
 * method, which the caller's own reference also sees.
 */
class ImageGenerationSpellsFullWidthAdapter(
    val items: ArrayList<UIImageGeneratorModel>,
    val listener: ISpellSelectionListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    private val diffCallback = ImageGenerationSpellsAdapter.ModelItemDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding: ItemGenerationModelPreviewFullWidthBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_generation_model_preview_full_width,
                parent,
                false
            )
        // viewType is ignored, so every row uses the same layout and holder type.
        return SpellPreviewViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (holder is SpellPreviewViewHolder) {
            holder.bind(items[position])
        }
    }

    /**
     * Copies any List into items, so a caller can pass a read-only list; the contents are fully
     * replaced, and an empty input clears all rows.
     */
    fun refresh(spells: List<UIImageGeneratorModel>) {
        items.clear()
        items.addAll(spells)
        notifyDataSetChanged()
    }

    fun submitSavedState(allItems: ArrayList<UIImageGeneratorModel>) {
        items.clear()
        items.addAll(allItems)
        notifyDataSetChanged()
    }

    /**
     * The first page replaces the contents and later pages append. For example, 10 rows plus a
     * 5-item page gives 15 rows, and an empty later page leaves the count unchanged.
     */
    fun submitMyList(page: UIPaginatedPage<UIImageGeneratorModel>) {
        if (page.firstPage) {
            items.clear()
            items.addAll(page.items)
        } else {
            items.addAll(page.items)
        }
        differ.submitList(items)
        notifyDataSetChanged()
    }

    /**********************************************************************************************************************
     ************************************************ SpellPreviewViewHolder***********************************************
     **********************************************************************************************************************/
    inner class SpellPreviewViewHolder(val binding: ItemGenerationModelPreviewFullWidthBinding) :
        BaseViewHolder<UIImageGeneratorModel>(binding.root) {
        init {
            binding.root.setOnClickListenerWithValidPosition(this) {
                val model = items[it]
                // Unlike the model adapter, this neither checks nor sets selected; the listener
                // alone decides what a tap means.
                listener.selectSpell(model)
            }
        }

        override fun bind(item: UIImageGeneratorModel) {
            binding.state = item
            // Applies the new state at once so recycled rows never show stale spell data.
            binding.executePendingBindings()
        }

    }

    interface ISpellSelectionListener {
        fun selectSpell(spell: UIImageGeneratorModel)
    }
}
