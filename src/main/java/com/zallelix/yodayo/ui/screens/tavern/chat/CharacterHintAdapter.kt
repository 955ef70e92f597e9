/*
 * Shows characters as avatar-and-name rows in a RecyclerView and passes a tapped row's character
 * to the listener. onCreateViewHolder inflates the item layout through data binding.
 * onBindViewHolder takes the item at the position and binds it into the holder. Count and binding
 * both read the passed items list directly, so the list's contents decide what the rows show.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemCharacterHintBinding
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.yoUtils.ISomeItemClickListener
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

class CharacterHintAdapter(
    val items: ArrayList<UICharacter>, val listener: ISomeItemClickListener<UICharacter>
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    inner class CharacterHintViewHolder(val binding: ItemCharacterHintBinding) :
        BaseViewHolder<UICharacter>(binding.root) {
        override fun bind(item: UICharacter) {
            // A null or empty URL loads the placeholder drawable itself, so every bind starts a
            // Glide load that replaces whatever image the recycled view showed before.
            if (item.thumbnailUrl.isNullOrEmpty()) {
                GlideApp.with(binding.botAvatar)
                    .load(R.drawable.im_user_profile_placeholder)
                    .centerCrop()
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.botAvatar)
            } else {
                GlideApp.with(binding.botAvatar)
                    .load(item.thumbnailUrl)
                    .centerCrop()
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.botAvatar)
            }
            // The name holder is read with get() and copied into the title once, at bind time.
            binding.title.text = item.name.get()
            // The click listener is set again on every bind, so a recycled row reports the item it
            // shows now.
            binding.root.setOnClickListener { listener.onClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return CharacterHintViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_character_hint, parent, false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        // onCreateViewHolder only creates CharacterHintViewHolder, so this check always passes; it
        // narrows the star-projected holder so bind accepts a UICharacter.
        if (holder is CharacterHintViewHolder) {
            holder.bind(item)
        }
    }
}
