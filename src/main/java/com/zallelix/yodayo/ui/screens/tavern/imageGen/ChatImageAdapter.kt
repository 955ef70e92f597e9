/*
 * Renders a mixed list of chat image-generation settings, such as prompt fields, model and spell
 * pickers, image count, selectors, switches and menu rows, each as its own row type. The row type
 * is picked from the runtime class of each entry in one shared list. That list is also read back
 * by position inside every click handler. The inner view holders do not change data themselves
 * beyond calling methods on the clicked entry; they pass every user action to the single
 * IChatImageListener, which decides what happens next. The model and spell rows each host a
 * horizontal nested list that joins chosen items with an optional placeholder cell.
 */
package com.zallelix.yodayo.ui.screens.tavern.imageGen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemBaseSwitchBinding
import com.zallelix.yodayo.databinding.ItemChatGenerationImagesCountBinding
import com.zallelix.yodayo.databinding.ItemChatGenerationModelBinding
import com.zallelix.yodayo.databinding.ItemChatGenerationSpellsBinding
import com.zallelix.yodayo.databinding.ItemGenerationNegativePromptFieldBinding
import com.zallelix.yodayo.databinding.ItemGenerationPromptFieldBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSelectorBinding
import com.zallelix.yodayo.databinding.ItemMenuBinding
import com.zallelix.yodayo.ui.model.imageGeneration.UIGenerationModelPlaceholder
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationImagesCount
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationModelContainer
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType
import com.zallelix.yodayo.yoUtils.ISomeItemClickListener
import com.zallelix.yodayo.yoUtils.copyToClipboard
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.hideWithAnimation
import com.zallelix.yodayo.yoUtils.rotateAndKeepRotation
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.showFLUXModelWarning
import com.zallelix.yodayo.yoUtils.showWithAnimation
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

/**
 * The items list is held by reference and read by the inner holders at click time, so any change
 * to it must be followed by a notify call, as refresh does.
 */
class ChatImageAdapter(val items: ArrayList<Any>, val listener: IChatImageListener): RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * The values only need to be distinct. Each must match the same class in getItemViewType,
     * onCreateViewHolder and onBindViewHolder.
     */
    companion object {
        const val TYPE_PROMPT = 1
        const val TYPE_NEGATIVE_PROMPT = 2
        const val TYPE_SELECTED_MODEL = 3
        const val TYPE_SELECTED_SPELLS = 4
        const val TYPE_IMAGE_COUNT = 5
        const val TYPE_SELECTOR = 6
        const val TYPE_SWITCH = 7
        const val TYPE_MENU = 8
    }

    /**
     * Any entry whose class is not listed throws, so a new row kind needs a branch here and in
     * both methods below. For example, a UISettingsSwitch at position 3 yields 7, which leads to a
     * SwitchSettingsViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is UIImageGeneratorPrompt -> TYPE_PROMPT
        is UIImageGeneratorNegativePrompt -> TYPE_NEGATIVE_PROMPT
        is UIChatGenerationModelContainer -> TYPE_SELECTED_MODEL
        is UIChatGenerationSpellsContainer -> TYPE_SELECTED_SPELLS
        is UIChatGenerationImagesCount -> TYPE_IMAGE_COUNT
        is UISettingsSelector -> TYPE_SELECTOR
        is UISettingsSwitch -> TYPE_SWITCH
        is UIMenu -> TYPE_MENU
        else -> throw IllegalStateException("Incorrect type of item")
    }

    /**
     * Each view type inflates its layout through DataBindingUtil with attachToRoot false, because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PROMPT -> { val binding = DataBindingUtil.inflate<ItemGenerationPromptFieldBinding>(layoutInflater, R.layout.item_generation_prompt_field, parent, false); PromptViewHolder(binding) }
            TYPE_NEGATIVE_PROMPT -> { val binding = DataBindingUtil.inflate<ItemGenerationNegativePromptFieldBinding>(layoutInflater, R.layout.item_generation_negative_prompt_field, parent, false); NegativePromptViewHolder(binding) }
            TYPE_SELECTED_MODEL -> { val binding = DataBindingUtil.inflate<ItemChatGenerationModelBinding>(layoutInflater, R.layout.item_chat_generation_model, parent, false); ModelsContainerViewHolder(binding) }
            TYPE_SELECTED_SPELLS -> { val binding = DataBindingUtil.inflate<ItemChatGenerationSpellsBinding>(layoutInflater, R.layout.item_chat_generation_spells, parent, false); SpellsContainerViewHolder(binding) }
            TYPE_IMAGE_COUNT -> { val binding = DataBindingUtil.inflate<ItemChatGenerationImagesCountBinding>(layoutInflater, R.layout.item_chat_generation_images_count, parent, false); ImagesCountViewHolder(binding) }
            TYPE_SELECTOR -> { val binding = DataBindingUtil.inflate<ItemGenerationSettingsSelectorBinding>(layoutInflater, R.layout.item_generation_settings_selector, parent, false); SelectorViewHolder(binding) }
            TYPE_SWITCH -> { val binding = DataBindingUtil.inflate<ItemBaseSwitchBinding>(layoutInflater, R.layout.item_base_switch, parent, false); SwitchSettingsViewHolder(binding) }
            TYPE_MENU -> { val binding = DataBindingUtil.inflate<ItemMenuBinding>(layoutInflater, R.layout.item_menu, parent, false); MenuViewHolder(binding) }
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The cast for each holder relies on getItemViewType having produced that holder for this
     * position. A list changed without a notify call could pair a holder with an entry of another
     * class and fail the cast.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) = when (holder) {
        is PromptViewHolder -> holder.bind(items[position] as UIImageGeneratorPrompt)
        is NegativePromptViewHolder -> holder.bind(items[position] as UIImageGeneratorNegativePrompt)
        is ModelsContainerViewHolder -> holder.bind(items[position] as UIChatGenerationModelContainer)
        is SpellsContainerViewHolder -> holder.bind(items[position] as UIChatGenerationSpellsContainer)
        is ImagesCountViewHolder -> holder.bind(items[position] as UIChatGenerationImagesCount)
        is SelectorViewHolder -> holder.bind(items[position] as UISettingsSelector)
        is SwitchSettingsViewHolder -> holder.bind(items[position] as UISettingsSwitch)
        is MenuViewHolder -> holder.bind(items[position] as UIMenu)
        else -> throw IllegalStateException("Incorrect type of item")
    }

    /**
     * mItems must be a different list from items. Because clear runs first, passing the adapter's
     * own list would leave it empty. notifyDataSetChanged rebinds every row, since no finer change
     * is computed.
     */
    fun refresh(mItems: ArrayList<Any>) {
        items.clear()
        items.addAll(mItems)
        notifyDataSetChanged()
    }

    /**
     * Shows a two-option image count. Each button changes the entry at the holder's position
     * before the price is asked to update, so updatePrice runs after the selection has changed.
     */
    inner class ImagesCountViewHolder(val binding: ItemChatGenerationImagesCountBinding): BaseViewHolder<UIChatGenerationImagesCount>(binding.root) {

        init {
            binding.one.setOnClickListenerWithValidPosition(this) {
                (items[it] as UIChatGenerationImagesCount).selectFirst()
                listener.updatePrice()
            }

            binding.two.setOnClickListenerWithValidPosition(this) {
                (items[it] as UIChatGenerationImagesCount).selectSecond()
                listener.updatePrice()
            }
        }

        override fun bind(item: UIChatGenerationImagesCount) {
            binding.state = item
            binding.executePendingBindings()
        }

    }

    /**
     * A row tap passes the whole UIMenu entry at the clicked position to onMenuClick.
     */
    inner class MenuViewHolder(val binding: ItemMenuBinding): BaseViewHolder<UIMenu>(binding.root) {

        init {
            binding.root.setOnClickListenerWithValidPosition(this) {
                listener.onMenuClick(items[it] as UIMenu)
            }
        }

        override fun bind(item: UIMenu) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    /**
     * Each holder owns its own nested adapters, created once and reused on every bind. Models come
     * first and the placeholder cell is appended after them in the ConcatAdapter.
     */
    inner class ModelsContainerViewHolder(val binding: ItemChatGenerationModelBinding): BaseViewHolder<UIChatGenerationModelContainer>(binding.root) {

        /**
         * The placeholder click ignores its own argument. It looks up the first
         * UIChatGenerationModelContainer in the outer list and does nothing if there is none.
         */
        private val placeHolderAdapter = ChatImageModelPlaceHolderAdapter(ArrayList(), object : ISomeItemClickListener<UIGenerationModelPlaceholder> {
            override fun onClick(item: UIGenerationModelPlaceholder) {
                items.filterIsInstance<UIChatGenerationModelContainer>().firstOrNull()?.let { listener.changeModel(it) }
            }
        })

        private val modelsAdapter = ChatImageModelsAdapter(ArrayList(), listener)

        private val concatAdapter = ConcatAdapter(modelsAdapter, placeHolderAdapter)

        init {
            binding.modelsRV.adapter = concatAdapter
            binding.modelsRV.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.changeBtn.setOnClickListenerWithValidPosition(this) {
                listener.changeModel(items[it] as UIChatGenerationModelContainer)
            }
        }

        /**
         * The placeholder is shown only while the model list is empty. For example, zero models
         * gives one placeholder cell, and one or more models removes it.
         */
        override fun bind(item: UIChatGenerationModelContainer) {
            modelsAdapter.refresh(item.models)
            if (item.models.isEmpty())
                placeHolderAdapter.addPlaceHolder()
            else
                placeHolderAdapter.removePlaceHolder()
        }

    }

    /**
     * The title toggles the prompt area open or closed with animation. The input field opens the
     * editor only while the entry is enabled.
     */
    inner class NegativePromptViewHolder(val binding: ItemGenerationNegativePromptFieldBinding): BaseViewHolder<UIImageGeneratorNegativePrompt>(binding.root) {

        init {
            binding.title.setOnClickListenerWithValidPosition(this) {
                val item = (items[it] as UIImageGeneratorNegativePrompt)
                // The animation branch reads collapsed before it is flipped on the last line of
                // the handler. Flipping it first would reverse show and hide. Expanding a disabled
                // entry also shows the FLUX model warning.
                if (item.collapsed) {
                    binding.promptContainer.showWithAnimation()
                    binding.icon.rotateAndKeepRotation(true)
                    if (!item.enabled.get())
                        binding.root.context.showFLUXModelWarning()
                } else {
                    binding.promptContainer.hideWithAnimation()
                    binding.icon.rotateAndKeepRotation(false)
                }
                item.collapse(!item.collapsed)
            }

            binding.negativePromptInputField.setOnClickListenerWithValidPosition(this) {
                if (!(items[it] as UIImageGeneratorNegativePrompt).enabled.get()) return@setOnClickListenerWithValidPosition
                listener.onPromptEditClick(PromptType.NEGATIVE_PROMPT)
            }
        }

        override fun bind(item: UIImageGeneratorNegativePrompt) {
            binding.state = item
            binding.executePendingBindings()
        }

    }

    /**
     * The copy button and both tap targets act on the prompt. The image-to-text control is hidden
     * for every prompt row when the holder is created.
     */
    inner class PromptViewHolder(val binding: ItemGenerationPromptFieldBinding): BaseViewHolder<UIImageGeneratorPrompt>(binding.root) {

        init {
            binding.copyPrompt.setOnClickListenerWithValidPosition(this) {
                ((items[it] as UIImageGeneratorPrompt).value.get() as String?)?.copyToClipboard(binding.root.context.getString(R.string.Prompt), binding.root.context)
            }
            // These two listeners take no position and always open the editor with
            // PromptType.PROMPT.
            binding.constraintLayout.setOnClickListener { listener.onPromptEditClick(PromptType.PROMPT) }
            binding.promptInputField.setOnClickListener { listener.onPromptEditClick(PromptType.PROMPT) }
            binding.imageToText.visibility = View.GONE
        }

        override fun bind(item: UIImageGeneratorPrompt) {
            binding.state = item
            binding.executePendingBindings()
        }

    }

    /**
     * Padding is set once when the holder is created, because every switch row uses the same
     * values.
     */
    inner class SwitchSettingsViewHolder(val binding: ItemBaseSwitchBinding): BaseViewHolder<UISettingsSwitch>(binding.root) {

        val margin16dp = 16.px
        val margin8dp = 8.px

        init {
            binding.rootLayout.setPadding(margin16dp, margin8dp, margin16dp, margin8dp)

            // The new value is the inverse of the current switchValue, and it is set before the
            // listener receives the same entry.
            binding.mSwitch.setOnClickListenerWithValidPosition(this) {
                val uiss = (items[it] as UISettingsSwitch)
                uiss.changeValue(!uiss.switchValue.get())
                listener.onSwitchStateChanged(uiss)
            }
        }

        override fun bind(item: UISettingsSwitch) {
            binding.state = item
            binding.executePendingBindings()
        }

    }

    /**
     * A row tap passes both the position and the entry to showItemSelectionDialog, so the listener
     * can tell which row to update.
     */
    inner class SelectorViewHolder(val binding: ItemGenerationSettingsSelectorBinding): BaseViewHolder<UISettingsSelector>(binding.root) {

        val margin16dp = 16.px
        val margin8dp = 8.px

        init {
            binding.rootLayout.setPadding(margin16dp, margin8dp, margin16dp, margin8dp)

            binding.root.setOnClickListenerWithValidPosition(this) { listener.showItemSelectionDialog(it, items[it] as UISettingsSelector) }
        }

        override fun bind(item: UISettingsSelector) {
            // displayName may be a String shown as-is, or an Int used as a string resource id. Any
            // other type leaves whatever text the recycled view already held.
            item.displayName.let {
                if (it is String)
                    binding.value.text = it
                else if (it is Int)
                    binding.value.text = binding.root.context.resources.getString(it)
            }
            binding.state = item
            binding.executePendingBindings()
        }

    }

    /**
     * Uses the same nested adapter classes as the model row, fed with the spell list instead.
     */
    inner class SpellsContainerViewHolder(val binding: ItemChatGenerationSpellsBinding): BaseViewHolder<UIChatGenerationSpellsContainer>(binding.root) {

        /**
         * As in the model row, the placeholder ignores its argument and targets the first
         * UIChatGenerationSpellsContainer in the outer list.
         */
        private val placeHolderAdapter = ChatImageModelPlaceHolderAdapter(ArrayList(), object : ISomeItemClickListener<UIGenerationModelPlaceholder> {
            override fun onClick(item: UIGenerationModelPlaceholder) {
                items.filterIsInstance<UIChatGenerationSpellsContainer>().firstOrNull()?.let { listener.changeSpells(it) }
            }
        })

        private val modelsAdapter = ChatImageModelsAdapter(ArrayList(), listener)

        private val concatAdapter = ConcatAdapter(modelsAdapter, placeHolderAdapter)

        init {
            binding.spellsRV.adapter = concatAdapter
            binding.spellsRV.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.changeBtn.setOnClickListenerWithValidPosition(this) {
                listener.changeSpells(items[it] as UIChatGenerationSpellsContainer)
            }
        }

        /**
         * For example, three spells keep both the placeholder and the change button visible, while
         * five or more hide both.
         */
        override fun bind(item: UIChatGenerationSpellsContainer) {
            modelsAdapter.refresh(item.spells)
            // Adding more spells is offered only while fewer than five are chosen
            if (item.spells.isEmpty() || item.spells.size < 5) {
                placeHolderAdapter.addPlaceHolder()
                binding.changeBtn.visibility = View.VISIBLE
            } else {
                placeHolderAdapter.removePlaceHolder()
                binding.changeBtn.visibility = View.GONE
            }
        }

    }

}
