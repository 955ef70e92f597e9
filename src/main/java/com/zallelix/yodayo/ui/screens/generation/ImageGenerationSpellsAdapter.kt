/*
 * Shows a list of image generator models in a RecyclerView, with each row inflated from one
 * data-bound layout; tapping a row passes that row's model to the listener. The `items` list is
 * the only source the adapter reads: the item count, binding, stable ids and click lookups all
 * index into it. `submitSavedState` and `submitMyList` change that list in place and then redraw
 * every row. Ids derived from each model's uuid let RecyclerView match rows across these full
 * refreshes.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationModelPreviewBinding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class ImageGenerationSpellsAdapter(
    val items: ArrayList<UIImageGeneratorModel>,
    val listener: ISpellSelectionListener
) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    init {
        // Stable ids have to be switched on before the adapter is attached to a RecyclerView,
        // because Android throws once the adapter has observers, so this runs in init.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        val item = items[position]
        // The id is the uuid's hash code; with no uuid, the item's identity hash code is used.
        return item.uuid?.hashCode()?.toLong() ?: System.identityHashCode(item).toLong()
    }

    interface ISpellSelectionListener {
        fun selectSpell(lora: UIImageGeneratorModel)
    }

    inner class SpellPreviewViewHolder(val binding: ItemGenerationModelPreviewBinding) :
        BaseViewHolder<UIImageGeneratorModel>(binding.root) {

        init {
            // The position received here indexes `items` directly, so it has to match the list the
            // adapter is showing at the time of the tap.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                val model = items[position]
                listener.selectSpell(model)
            }
        }

        override fun bind(item: UIImageGeneratorModel) {
            binding.state = item
            // Forces the binding to apply now, so a recycled view shows the new item before it is
            // drawn rather than one frame later.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemGenerationModelPreviewBinding>(
            layoutInflater,
            R.layout.item_generation_model_preview,
            parent,
            false
        )

        return SpellPreviewViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Only this holder type is created, and any other holder would silently be left unbound.
        when (holder) {
            is SpellPreviewViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    /**
     * Both checks compare only the uuid, so a model that keeps its uuid but changes other fields
     * counts as unchanged, and two models with null uuids count as the same item.
     */
    class ModelItemDiffCallback : DiffUtil.ItemCallback<UIImageGeneratorModel>() {
        override fun areItemsTheSame(
            oldItem: UIImageGeneratorModel,
            newItem: UIImageGeneratorModel
        ): Boolean {
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(
            oldItem: UIImageGeneratorModel,
            newItem: UIImageGeneratorModel
        ): Boolean {
            return oldItem.uuid == newItem.uuid
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitSavedState(allItems: ArrayList<UIImageGeneratorModel>) {
        // Replaces the contents rather than the reference, so the adapter keeps reading the same
        // list object it was constructed with.
        items.clear()
        items.addAll(allItems)
        notifyDataSetChanged()
    }

    private val diffCallback = ModelItemDiffCallback()

    /**
     * The differ is given this adapter, so it sends its update notifications here.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    @SuppressLint("NotifyDataSetChanged")
    fun submitMyList(page: UIPaginatedPage<UIImageGeneratorModel>) {

        // The first page replaces the list and later pages append to it; for example, a first page
        // of 20 followed by a second page of 20 leaves 40 rows.
        if (page.firstPage) {
            items.clear()
            items.addAll(page.items)
        } else {
            items.addAll(page.items)
        }

        differ.submitList(items)
        // Count and binding read `items`, not the differ's list, and this call redraws every row
        // from it.
        notifyDataSetChanged()
    }
}
