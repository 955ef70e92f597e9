/*
 * Shows image generator models in a RecyclerView, each row inflated from one full-width
 * data-binding layout. Pages arrive through submit, which replaces the backing list on the first
 * page and appends to it otherwise; submitSavedState restores a whole list at once. Rows are read
 * from items, and each holder's click handlers look up the model at the position they are given in
 * that same list before passing it to the listener.
 */
package com.zallelix.yodayo.ui.screens.modelHub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationModelPreviewFullWidthV2Binding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationSpellsAdapter
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class ModelHubAdapter(
    var items: ArrayList<UIImageGeneratorModel>,
    val listener: IModelHubListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    private val diffCallback = ImageGenerationSpellsAdapter.ModelItemDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    /**
     * Clears and refills the existing items list rather than swapping the reference, then redraws
     * every row.
     */
    fun submitSavedState(allItems: ArrayList<UIImageGeneratorModel>) {
        items.clear()
        items.addAll(allItems)
        notifyDataSetChanged()
    }

    fun submit(page: UIPaginatedPage<UIImageGeneratorModel>) {
        // A first page starts the list over. With 20 rows shown, a first page of 10 leaves 10
        // rows, while a later page of 10 makes 30.
        if(page.firstPage) {
            items.clear()
            items.addAll(page.items)
        } else {
            items.addAll(page.items)
        }
        differ.submitList(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding: ItemGenerationModelPreviewFullWidthV2Binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_generation_model_preview_full_width_v2,
            parent,
            false
        )
        return ModelPreviewViewV2Holder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ModelPreviewViewV2Holder -> holder.bind(items[position])
        }
    }

    inner class ModelPreviewViewV2Holder(
        val binding: ItemGenerationModelPreviewFullWidthV2Binding
    ) : BaseViewHolder<UIImageGeneratorModel>(binding.root) {

        init {
            // Both handlers index items with the position passed in when the tap happens, so they
            // report whatever model that slot holds at that moment.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                listener.onModelClick(items[position])
            }
            binding.likeContainer.setOnClickListenerWithValidPosition(this) { position ->
                listener.likeClick(items[position])
            }
        }

        override fun bind(item: UIImageGeneratorModel) {
            binding.apply {
                state = item
                executePendingBindings()
            }
        }
    }
}
