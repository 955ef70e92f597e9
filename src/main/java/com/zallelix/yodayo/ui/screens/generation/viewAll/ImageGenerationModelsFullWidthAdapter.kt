/*
 * Shows image generator models as full-width rows in a RecyclerView and uses one of two row
 * layouts, picked by the modelHub flag given at construction. The adapter owns a mutable items
 * list. Both loading methods rewrite that list in place, and the view holders read it by adapter
 * position when a row is tapped. Tapping an unselected row marks it selected and reports it to the
 * listener. Tapping a row that is already selected asks the listener to show that model's details.
 */
package com.zallelix.yodayo.ui.screens.generation.viewAll

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationModelPreviewFullWidthBinding
import com.zallelix.yodayo.databinding.ItemGenerationModelPreviewFullWidthV2Binding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationSpellsAdapter
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * The items list passed in is modified in place by clear and addAll, so any other holder of the
 * same list reference sees every page load.
 */
class ImageGenerationModelsFullWidthAdapter(
    var items: ArrayList<UIImageGeneratorModel>,
    val listener: IModelSelectionListener,
    val modelHub:Boolean = false
) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    private val diffCallback = ImageGenerationSpellsAdapter.ModelItemDiffCallback()
    /**
     * The differ receives the same items list on each page load, but rows are counted and bound
     * from items, not from the differ's current list.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    /**
     * Replaces every row with a previously saved list and redraws the whole list, with no diffing.
     */
    fun submitSavedState(allItems: ArrayList<UIImageGeneratorModel>) {
        items.clear()
        items.addAll(allItems)
        notifyDataSetChanged()
    }

    /**
     * The first page replaces the contents and later pages are appended. For example, a 20-item
     * first page followed by a 20-item second page gives 40 rows, while an empty first page leaves
     * the list empty.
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

    interface IModelSelectionListener {
        fun selectModel(model: UIImageGeneratorModel)
        fun showModelDetails(item: UIImageGeneratorModel)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType is ignored, and because modelHub is fixed for the adapter's lifetime, every
        // holder it creates uses the same layout.
        if(modelHub){
            val binding: ItemGenerationModelPreviewFullWidthV2Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.item_generation_model_preview_full_width_v2,parent,false)
            return ModelPreviewViewV2Holder(binding)
        }else{
            val binding: ItemGenerationModelPreviewFullWidthBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.item_generation_model_preview_full_width,parent,false)
            return ModelPreviewViewHolder(binding)
        }

    }

    override fun getItemCount() = items.size

    /**
     * Only the two known holder types are bound; any other BaseViewHolder is left untouched.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (holder is ModelPreviewViewHolder) {
            holder.bind(items[position])
        }
        else if(holder is ModelPreviewViewV2Holder){
            holder.bind(items[position])
        }
    }

    /**********************************************************************************************************************
     ************************************************ ModelPreviewViewHolder***********************************************
     **********************************************************************************************************************/
    inner class ModelPreviewViewHolder(val binding: ItemGenerationModelPreviewFullWidthBinding) :
        BaseViewHolder<UIImageGeneratorModel>(binding.root) {
        init {
            binding.root.setOnClickListenerWithValidPosition(this) {
                // The position handed to the click lambda indexes items directly, so items must
                // match what is on screen.
                val model = items[it]

                // Tapping an already selected model opens its details
                if (model.selected) {
                    listener.showModelDetails(model)
                } else {
                    // The model is marked selected before the listener hears about it, so
                    // selectModel already sees selected as true; other models' selection is not
                    // changed here.
                    model.select(true)
                    listener.selectModel(model)
                }
            }
        }

        override fun bind(item: UIImageGeneratorModel) {
            binding.state = item
            // Applies the new state immediately, so a recycled row does not briefly show the
            // previous model.
            binding.executePendingBindings()
        }

    }
    inner class ModelPreviewViewV2Holder(val binding: ItemGenerationModelPreviewFullWidthV2Binding) :
        BaseViewHolder<UIImageGeneratorModel>(binding.root) {
        init {
            // Same tap rules as ModelPreviewViewHolder, applied to the hub layout.
            binding.root.setOnClickListenerWithValidPosition(this) {
                val model = items[it]

                if (model.selected) {
                    listener.showModelDetails(model)
                } else {
                    model.select(true)
                    listener.selectModel(model)
                }
            }
        }

        override fun bind(item: UIImageGeneratorModel) {
            binding.state = item
            binding.executePendingBindings()
        }

    }

}
