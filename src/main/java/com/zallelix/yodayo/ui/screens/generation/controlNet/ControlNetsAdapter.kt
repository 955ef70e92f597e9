/*
 * Shows control net types in a RecyclerView as cards with a title and thumbnail. The adapter owns
 * the items list that refresh replaces, and view holders read it both when binding and when a
 * click arrives. Taps on the image or the info button reach the listener with the item at that
 * position.
 */
package com.zallelix.yodayo.ui.screens.generation.controlNet

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemControlNetTypeBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetType
import com.zallelix.yodayo.rest.api.imageGeneration.model.thumbnailPhoto
import com.zallelix.yodayo.rest.api.imageGeneration.model.titleForUI
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class ControlNetsAdapter(
    val items: ArrayList<YoControlNetType>,
    val listener: IControlNetAdapterListener
) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Refills the same list instead of swapping it, so the click handlers, which read items, see
     * the new data; notifyDataSetChanged then rebinds every visible row.
     */
    fun refresh(mItems: ArrayList<YoControlNetType>) {
        items.clear()
        items.addAll(mItems)
        notifyDataSetChanged()
    }

    /**
     * Ignores viewType, so every row is a ControlNetViewHolder, inflated unattached because
     * RecyclerView adds it to parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = DataBindingUtil.inflate<ItemControlNetTypeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_control_net_type,
            parent,
            false
        )
        return ControlNetViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (holder is ControlNetViewHolder) {
            val item = items[position]
            holder.bind(item)
        }
    }

    /**
     * Inner so its click handlers can reach the adapter's items and listener.
     */
    inner class ControlNetViewHolder(val binding: ItemControlNetTypeBinding) :
        BaseViewHolder<YoControlNetType>(binding.root) {

        /**
         * Resolved once per holder and reused on every bind; getDrawable can return null.
         */
        val placeholder: Drawable? = ContextCompat.getDrawable(
            binding.root.context,
            R.drawable.bg_placeholder_greed_light
        )

        init {
            // Handlers index items with the position passed at click time, not the item last
            // bound.
            binding.image.setOnClickListenerWithValidPosition(
                this,
                {
                    listener.onControlNetClick(items[it])
                })
            binding.infoBtn.setOnClickListenerWithValidPosition(
                this,
                {
                    listener.onControlNetInfoClick(items[it])
                })
        }

        override fun bind(item: YoControlNetType) {
            binding.title.text = item.titleForUI
            val url = item.thumbnailPhoto?.mediaUrl
            if (url != null) {
                GlideApp.with(binding.image)
                    .load(url)
                    .centerInside()
                    .placeholder(placeholder)
                    .into(binding.image)
            } else {
                // Loading the placeholder through Glide replaces any pending request from this
                // recycled row's earlier URL.
                GlideApp.with(binding.image)
                    .load(placeholder)
                    .into(binding.image)
            }
        }
    }
}
