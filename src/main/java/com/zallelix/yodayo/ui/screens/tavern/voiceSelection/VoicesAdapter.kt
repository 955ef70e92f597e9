/*
 * Shows voice speakers in a RecyclerView, one data-bound row per entry, and turns row taps into
 * IVoicesListener calls. The adapter edits the list it was given in place, so the caller's list
 * changes with it. submitPage merges pages, where a first page clears the list and puts a blank
 * entry in front. removeVoice drops one entry by uuid.
 */
package com.zallelix.yodayo.ui.screens.tavern.voiceSelection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemVoicePreviewBinding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

import java.util.ArrayList

class VoicesAdapter(
    val items: ArrayList<UIVoiceSpeaker>,
    val listener: IVoicesListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    inner class VoiceSpeakerVoiceHolder(
        val binding: ItemVoicePreviewBinding
    ) : BaseViewHolder<UIVoiceSpeaker>(binding.root) {

        init {
            // The lambda receives an index into items, so each handler looks the entry up at tap
            // time rather than keeping the item it was bound with.
            binding.playLayout.setOnClickListenerWithValidPosition(this) {
                    val item = items[it]
                    if (!item.canBeSelected) return@setOnClickListenerWithValidPosition // Ignore play clicks on items that can't be selected
                    listener.onPlayClick(item)
                }

            binding.root.setOnClickListenerWithValidPosition(this) {
                listener.onItemClick(items[it])
            }

            binding.deleteBtn.setOnClickListenerWithValidPosition(this) {
                listener.onDeleteClick(items[it])
            }
        }

        override fun bind(item: UIVoiceSpeaker) {
            // Running pending bindings at once means a recycled row shows the new entry before it
            // is drawn.
            binding.state = item
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return VoiceSpeakerVoiceHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_voice_preview,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]

        when (holder) {
            is VoiceSpeakerVoiceHolder -> {
                (holder as? VoiceSpeakerVoiceHolder)?.bind(item)
            }
            else -> {}
        }
    }

    /**
     * Copies the given entries into the adapter's own list and redraws every row.
     */
    fun refresh(items: ArrayList<UIVoiceSpeaker>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun submitPage(uiPaginatedPage: UIPaginatedPage<UIVoiceSpeaker>) {
        if (uiPaginatedPage.firstPage) {
            this.items.clear()
            // A first page of 3 speakers gives 4 entries, with the blank one at index 0; later
            // pages go after them.
            this.items.add(UIVoiceSpeaker()) // Leading placeholder entry
            this.items.addAll(uiPaginatedPage.items)
        } else {
            this.items.addAll(uiPaginatedPage.items)
        }

        notifyDataSetChanged()
    }

    fun removeVoice(item: UIVoiceSpeaker) {
        // Matching is by raw uuid, so the passed object need not be the same instance. Only the
        // first match is removed, and a missing uuid gives -1, which returns early.
        val index = items.indexOfFirst { it.raw.uuid == item.raw.uuid }

        if (index < 0 || index >= items.size) return

        items.removeAt(index)
        notifyItemRemoved(index)
    }
}
