/*
 * Lists user personas in a RecyclerView and keeps one of them flagged as selected. refresh
 * replaces the adapter's own list and removePersona trims it by uuid, while bind pushes each item
 * into its row binding. Row taps in the ViewHolder move the selection flag and hand the item to
 * the listener. The menu button asks the listener for an options dialog.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPersona

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemUserPersonaPreviewBinding
import com.zallelix.yodayo.ui.model.chat.UIUserPersona
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class UserPersonasAdapter(
    private val items: ArrayList<UIUserPersona>,
    val listener: IUserPersonaListener
) : RecyclerView.Adapter<UserPersonasAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The generic inflate result is cast to the row binding type, which only works for the
        // binding generated from this layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_user_persona_preview, parent, false
        ) as ItemUserPersonaPreviewBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount() = items.size

    fun refresh(items: ArrayList<UIUserPersona>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun getSelectedPersona(): UIUserPersona? {
        // Falls back to the first item when none is flagged, so three unselected personas yield
        // the first one; an empty list yields null.
        return items.firstOrNull { it.selected.get() }
            ?: items.firstOrNull()
    }

    fun removePersona(persona: UIUserPersona) {
        // Matches by raw uuid rather than object identity; a miss gives -1, which fails the
        // indices check, so nothing is removed.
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
        val binding: ItemUserPersonaPreviewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListenerWithValidPosition(this) {
                val item = items[it]
                // Tapping the row that is already selected does nothing, so the listener is not
                // called twice for the same choice.
                if(item.selected.get()) return@setOnClickListenerWithValidPosition

                items.forEach {
                    it.select(false)
                }
                item.select(true)

                listener.setupUserPersona(item)
            }

            binding.menuBtn.setOnClickListenerWithValidPosition(this) {
                val item = items[it]
                listener.showPersonaOptionDialog(binding.menuBtn, item)
            }
        }

        fun bind(item: UIUserPersona) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

}
