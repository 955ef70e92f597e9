/*
 * Shows a mixed list of voice-settings rows in a RecyclerView: characters with their voices, price
 * info, title and subtitle text, and switches. getItemViewType maps each item's runtime class to a
 * view type constant, onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder casts the item to the model type of that holder. The items list is shared
 * mutable state: refresh replaces its contents, applySelectedVoice updates a character inside it
 * in place, and the holders' click listeners read from it by adapter position and pass the item to
 * ChatVoiceSettingsListener.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemBaseSwitchBinding
import com.zallelix.yodayo.databinding.ItemCharacterVoiceSettingsBinding
import com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding
import com.zallelix.yodayo.databinding.ItemVoicePriceBinding
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.chat.UIVoicePrice
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * Adapter for Voice Settings Screen
 */
class ChatVoiceSettingsAdapter(
    val items: ArrayList<Any>,
    val listener: ChatVoiceSettingsListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    override fun getItemViewType(position: Int): Int {
        // The first matching branch wins. Any item that is not one of these four classes throws,
        // so callers may only put these model types into items.
        return when (items[position]) {
            is UICharacter -> TYPE_CHARACTER_VOICE
            is UIVoicePrice -> TYPE_PRICE_INFO
            is UITitleSubtitle -> TYPE_TITLE
            is UISettingsSwitch -> TYPE_SWITCH
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        val inflater = LayoutInflater.from(parent.context)

        val viewHolder: BaseViewHolder<*> = when (viewType) {
            TYPE_CHARACTER_VOICE -> {
                val binding: ItemCharacterVoiceSettingsBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_character_voice_settings, parent, false
                )
                CharacterVoiceViewHolder(binding)
            }

            TYPE_PRICE_INFO -> {
                val binding: ItemVoicePriceBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_voice_price, parent, false
                )
                // This return leaves onCreateViewHolder at once, skipping the shared return below,
                // but the result is the same as in the other branches.
                return VoicePriceViewHolder(binding)
            }

            TYPE_TITLE -> {
                val binding: ItemIntoTitleSubtitleBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_into_title_subtitle, parent, false
                )
                ItemTitleSubtitleViewHolder(binding)
            }
            TYPE_SWITCH -> {
                val binding = DataBindingUtil.inflate<ItemBaseSwitchBinding>(
                    inflater, R.layout.item_base_switch, parent, false
                )
                SwitchSettingsViewHolder(binding)
            }
            else -> throw IllegalStateException("Incorrect View Type")
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {

        val uiModel = items[position]

        // The holder class was chosen by getItemViewType for this same position, so each cast
        // holds as long as items has not changed between creating the holder and binding it.
        if (holder is CharacterVoiceViewHolder) {
            holder.bind(uiModel as UICharacter)
        } else if (holder is VoicePriceViewHolder) {
            holder.bind(uiModel as UIVoicePrice)
        } else if (holder is ItemTitleSubtitleViewHolder) {
            holder.bind(uiModel as UITitleSubtitle)
        } else if (holder is SwitchSettingsViewHolder) {
            holder.bind(uiModel as UISettingsSwitch)
        } else {
            throw IllegalStateException("Incorrect View Type")
        }
    }

    /**
     * Clearing happens before copying, so mItems must be a different list from items; passing
     * items itself would leave the adapter empty.
     */
    fun refresh(mItems: ArrayList<Any>) {
        items.clear()
        items.addAll(mItems)
        // Every row is rebound, because the new list gives no per-item change information.
        notifyDataSetChanged()
    }

    /** Applies the selected voice to the character with the given UUID */
    fun applySelectedVoice(
        characterUUID: String, selectedVoice: UIVoiceSpeaker
    ) {

        // Get Character
        val character = (items.firstOrNull { it is UICharacter && it.uuid == characterUUID } as? UICharacter)
            ?: return

        // Update state
        character.updateVoice(selectedVoice.raw)
    }

    /** Holder used to view [UICharacter] */
    inner class CharacterVoiceViewHolder(
        val binding: ItemCharacterVoiceSettingsBinding
    ) : BaseViewHolder<UICharacter>(binding.root) {

        /**
         * Listeners are attached once per holder and look up the item by position only at click
         * time. This way a recycled holder acts on the row it currently shows, not on the row it
         * was created for.
         */
        init {

            // Play Listener
            binding.voiceBinding.playLayout.setOnClickListenerWithValidPosition(this) { position ->
                val character = items[position] as UICharacter
                listener.onPlayClick(character)
            }

            // Select Voice Container Listener
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                val character = items[position] as UICharacter
                // Tapping the whole row and tapping the empty layout both lead to voice selection;
                // only playLayout is routed to onPlayClick.
                listener.onSelectVoice(character)
            }

            // Select Voice Layout Listener
            binding.emptyLayout.setOnClickListenerWithValidPosition(this) { position ->
                val character = items[position] as UICharacter
                listener.onSelectVoice(character)
            }
        }

        override fun bind(item: UICharacter) {

            // Bind state
            binding.state = item
            // Forces the pending data-binding updates to run now rather than on the next frame, so
            // the row shows the new state before it is drawn.
            binding.executePendingBindings()

            // Update avatar
            if (item.thumbnailUrl.isNullOrEmpty()) {
                GlideApp.with(binding.image)
                    .load(R.drawable.bg_placeholder_greed_light)
                    .placeholder(R.drawable.bg_placeholder_greed_light)
                    .into(binding.image)
            } else {
                GlideApp.with(binding.image)
                    .load(item.thumbnailUrl)
                    .centerInside()
                    .placeholder(R.drawable.bg_placeholder_greed_light)
                    .into(binding.image)
            }
        }
    }

    /** Holder used to view [UIVoicePrice] */
    inner class VoicePriceViewHolder(
        val binding: ItemVoicePriceBinding
    ) : BaseViewHolder<UIVoicePrice>(binding.root) {

        override fun bind(item: UIVoicePrice) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    /** Used for title and description */
    inner class ItemTitleSubtitleViewHolder(val binding: ItemIntoTitleSubtitleBinding) :
        BaseViewHolder<UITitleSubtitle>(binding.root) {

        override fun bind(item: UITitleSubtitle) {

            item.title?.let {
                // title holds a string resource id and is resolved through the context, while
                // subtitle is already text. When either is null, that view keeps whatever text it
                // had before.
                binding.title.text = binding.root.context.getString(it)
            }

            item.subtitle?.let {
                binding.description.text = it
            }
        }
    }

    // Base view holder for switch
    inner class SwitchSettingsViewHolder(val binding: ItemBaseSwitchBinding) :
        BaseViewHolder<UISettingsSwitch>(binding.root) {

        init {
            binding.mSwitch.setOnClickListenerWithValidPosition(this) { position ->
                val uiss = items[position] as UISettingsSwitch
                // Reads the current observable value and inverts it, so a switch at false becomes
                // true. The listener then gets the same already-changed object.
                val newValue = !uiss.switchValue.get()
                uiss.changeValue(newValue)
                listener.onSwitchStateChanged(uiss)
            }
        }

        override fun bind(item: UISettingsSwitch) {

            binding.state = item
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * These values only need to be distinct; getItemViewType produces them and
         * onCreateViewHolder switches on them.
         */
        const val TYPE_CHARACTER_VOICE = 1
        const val TYPE_PRICE_INFO = 2
        const val TYPE_TITLE = 3
        const val TYPE_SWITCH = 4
    }
}
