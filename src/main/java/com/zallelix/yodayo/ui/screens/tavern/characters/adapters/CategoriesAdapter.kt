/*
 * Shows a list of category items in a RecyclerView and turns taps into selection changes that are
 * reported to a listener. In the default mode, selection can be multiple or single, and an
 * optional placeholder item at index 0 stands for "nothing selected"; reports wait 400 ms so rapid
 * taps produce one callback. In simple mode, tapping selects one item and reports it at once. The
 * shared `items` list is changed in place by the holders and replaced by `refresh` or `restore`,
 * which then redraw everything.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemCategoryBinding
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CategoriesAdapter(
    val items: ArrayList<UICharactersCategory>,
    val listener: ICategoriesListener,
    private val coroutineScope: CoroutineScope,
    private val singleSelection: Boolean = false,
    private val simpleViewHolder: Boolean = false)
    : RecyclerView.Adapter<BaseViewHolder<*>>() {

    init {
        // Stable ids come from `displayId`, so every item needs a distinct `displayId`.
        setHasStableIds(true)
    }

    /**
     * This is shared by all `CategoryViewHolder`s, so a tap on any row cancels a report that is
     * still waiting from another row.
     */
    private var clickJob: Job? = null

    override fun getItemId(position: Int): Long {
        return items[position].displayId
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        val itemLayoutBinding: ItemCategoryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_category,
                parent,
                false
            )
        // Both holder types inflate the same layout and differ only in how they handle clicks.
        return if (simpleViewHolder) SimpleCategoryViewHolder(itemLayoutBinding)
        else CategoryViewHolder(itemLayoutBinding)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is CategoryViewHolder -> holder.bind(items[position])
            is SimpleCategoryViewHolder -> holder.bind(items[position])
        }
    }

    inner class CategoryViewHolder(
        val binding: ItemCategoryBinding
    )
        : BaseViewHolder<UICharactersCategory>(binding.root) {

        init {
            binding.root.setOnClickListenerWithValidPosition(this) {
                val category = items[it]

                // Tapping a placeholder that is already selected does nothing, so the placeholder
                // cannot be cleared directly.
                if (category.placeholder && category.selected) {
                    return@setOnClickListenerWithValidPosition
                } else if (category.placeholder && !category.selected) {
                    // Choosing the placeholder clears every real selection.
                    items.forEach { item -> item.deselect() }
                    category.select()
                    submitCategory()
                    return@setOnClickListenerWithValidPosition
                }

                // In single-selection mode every item, including the tapped one, is cleared before
                // the tapped item's state changes.
                if (singleSelection) {
                    items.forEach { item -> item.deselect() }
                }
                category.changeState()

                // These titles are only checked for emptiness; the report rebuilds its own list
                // after the delay.
                val selectedStates = items
                    .filter { el -> el.selected && !el.placeholder }
                    .map { el -> el.title.get() ?: "" }

                // The placeholder follows the selection: deselecting the last real category
                // reselects it, and selecting any real category clears it.
                if (selectedStates.isEmpty()) {
                    if (items.firstOrNull()?.placeholder == true) items.first().select()
                    submitCategory()
                } else {
                    if (items.firstOrNull()?.placeholder == true) items.first().deselect()
                    submitCategory()
                }
            }
        }

        fun submitCategory() {
            // If there are three taps within 400 ms, the first two jobs are cancelled and only the
            // last one reports, using the final state.
            clickJob?.cancel()
            // Debounce rapid clicks before notifying the listener
            clickJob = coroutineScope.launch {
                delay(400)

                // The list is read after the delay, so it reflects the selection when the report
                // is sent.
                val selectedStates = items
                    .filter { el -> el.selected && !el.placeholder }
                    .mapNotNull { el -> el.title.get() }

                // No selected category is reported as an empty list.
                if (isActive) { listener.onCategoryClick(selectedCategories = selectedStates) }
            }
        }

        override fun bind(item: UICharactersCategory) {
            binding.state = item
            // The binding is applied at once, so a recycled row does not briefly show the previous
            // item's state.
            binding.executePendingBindings()
        }
    }

    inner class SimpleCategoryViewHolder(
        val binding: ItemCategoryBinding
    )
        : BaseViewHolder<UICharactersCategory>(binding.root) {

        init {
            binding.root.setOnClickListenerWithValidPosition(this) {
                val category = items[it]
                // Tapping the selected item again sends no callback.
                if (category.selected) return@setOnClickListenerWithValidPosition
                items.forEach { item -> item.deselect() }
                category.select()
                // There is no debounce here, so every real change is reported immediately.
                listener.onSingleCategorySelected(category)
            }
        }

        override fun bind(item: UICharactersCategory) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    fun refresh(title: String? = null, categories: ArrayList<UICharactersCategory>) {
        this.items.clear()
        // With a title, a placeholder is put at index 0; it starts selected only when none of the
        // incoming categories is selected.
        if (title != null) {
            items.add(
                element = UICharactersCategory(
                    title = title,
                    placeholderSelected = (categories.count { it.selected } == 0)
                )
            )
        }
        this.items.addAll(categories)
        notifyDataSetChanged()
    }

    /**
     * Unlike `refresh`, this adds no placeholder and takes the list exactly as given.
     */
    fun restore(categories: ArrayList<UICharactersCategory>) {
        this.items.clear()
        items.addAll(categories)
        notifyDataSetChanged()
    }
}
