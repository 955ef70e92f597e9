/*
 * Presets use the same selection model as the persona list. The adapter owns a mutable list that
 * refresh swaps out and removePreset trims by uuid. A tap on a row clears every selected flag,
 * flags the tapped preset and passes it to the listener, unless that preset was already selected.
 * The menu button asks the listener for an options dialog anchored at itself.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPresets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemUserPresetPreviewBinding
import com.zallelix.yodayo.ui.model.chat.UIUserPreset
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class UserPresetsAdapter(
    private val items: ArrayList<UIUserPreset>,
    val listener: IUserPresetListener
) : RecyclerView.Adapter<UserPresetsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_user_preset_preview, parent, false
        ) as ItemUserPresetPreviewBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount() = items.size

    fun refresh(items: ArrayList<UIUserPreset>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun getSelectedPreset(): UIUserPreset? {
        // Returns the first flagged preset, otherwise the first in the list; null only when the
        // list is empty.
        return items.firstOrNull { it.selected.get() }
            ?: items.firstOrNull()
    }

    fun removePreset(persona: UIUserPreset) {
        // Compares raw uuids, so a different object for the same preset still matches; the -1 from
        // a miss fails the indices check.
        val index = items.indexOfFirst { it.raw.uuid == persona.raw.uuid }
        if (index in items.indices) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun deselectAll() {
        for (it in items) {
            it.select(false)
        }
    }

    inner class ViewHolder(
        val binding: ItemUserPresetPreviewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListenerWithValidPosition(this) {
                val item = items[it]
                if(item.selected.get()) return@setOnClickListenerWithValidPosition

                // Clearing every flag before setting one keeps at most one preset selected after a
                // tap.
                items.forEach {
                    it.select(false)
                }
                item.select(true)

                listener.setupUserPreset(item)
            }

            binding.menuBtn.setOnClickListenerWithValidPosition(this) {
                val item = items[it]
                listener.showPresetOptionDialog(binding.menuBtn, item)
            }
        }

        fun bind(item: UIUserPreset) {
            binding.setState(item)
            // Applies the binding at once, so a recycled row shows this preset's state right away
            // rather than on the next frame.
            binding.executePendingBindings()
        }
    }

}
