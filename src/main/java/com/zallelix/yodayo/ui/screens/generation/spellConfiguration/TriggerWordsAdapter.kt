/*
 * Shows a mixed list for configuring a model inside a RecyclerView: a model info card, a strength
 * slider, a header and containers of selectable trigger words. getItemViewType maps each item's
 * runtime class to a view type. onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder casts the item back by holder class. The inner holders read and change the
 * shared items list through bindingAdapterPosition and report changes to the listener. refresh
 * swaps the contents of that same list instance in place.
 */
package com.zallelix.yodayo.ui.screens.generation.spellConfiguration

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSliderV2Binding
import com.zallelix.yodayo.databinding.ItemLoraInfoBinding
import com.zallelix.yodayo.databinding.ItemSpellTriggerWordsContainerBinding
import com.zallelix.yodayo.databinding.ItemTriggerWrodsHeaderBinding
import com.zallelix.yodayo.ui.customViews.TagViewType
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsHeader
import com.zallelix.yodayo.yoUtils.hapticTick
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * items is the list the caller passes in and is never copied, so refresh clearing and refilling it
 * changes the caller's list as well.
 */
class TriggerWordsAdapter(val items: ArrayList<Any>,
                          val listener: ISpellConfigurationListener): RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * These values link getItemViewType to onCreateViewHolder, so a new item type needs a
     * constant, a class branch and an inflation branch.
     */
    companion object {
        const val TYPE_LORA_MODEL = 1
        const val TYPE_SLIDER = 2
        const val TYPE_TRIGGER_WORDS = 3
        const val TYPE_TRIGGER_WORDS_HEADER = 4
    }

    /**
     * Items whose class is not one of the four handled ones throw here, so items may hold only
     * UIImageGeneratorModel, UISettingsSliderV2, UITriggerWordsContainer or UITriggerWordsHeader.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is UIImageGeneratorModel -> TYPE_LORA_MODEL
        is UISettingsSliderV2 -> TYPE_SLIDER
        is UITriggerWordsContainer -> TYPE_TRIGGER_WORDS
        is UITriggerWordsHeader -> TYPE_TRIGGER_WORDS_HEADER
        else -> throw IllegalStateException("Incorrect type of item")
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)

        return when(viewType) {
            TYPE_LORA_MODEL -> {
                val binding = DataBindingUtil.inflate<ItemLoraInfoBinding>(
                    inflater,
                    R.layout.item_lora_info,
                    parent,
                    false
                )

                LoraModelViewHolder(binding)
            }

            TYPE_SLIDER -> {
                val binding = DataBindingUtil.inflate<ItemGenerationSettingsSliderV2Binding>(
                    inflater,
                    R.layout.item_generation_settings_slider_v2,
                    parent,
                    false
                )

                SliderV2ViewHolder(binding)
            }

            TYPE_TRIGGER_WORDS_HEADER -> {
                val binding = DataBindingUtil.inflate<ItemTriggerWrodsHeaderBinding>(
                    inflater,
                    R.layout.item_trigger_wrods_header,
                    parent,
                    false
                )

                TriggerWordsHeaderViewHolder(binding)
            }

            TYPE_TRIGGER_WORDS -> {
                val binding =
                    DataBindingUtil.inflate<ItemSpellTriggerWordsContainerBinding>(
                        inflater,
                        R.layout.item_spell_trigger_words_container,
                        parent,
                        false
                    )

                TriggerWordsViewHolder(binding)
            }

            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Dispatch is by holder class, not by view type; the casts hold because getItemViewType picked
     * the holder from the same item's class.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>,
                                  position: Int) {
        when (holder) {
            is TriggerWordsViewHolder -> holder.bind(items[position] as UITriggerWordsContainer)
            is SliderV2ViewHolder -> holder.bind(items[position] as UISettingsSliderV2)
            is LoraModelViewHolder -> holder.bind(items[position] as UIImageGeneratorModel)
            is TriggerWordsHeaderViewHolder -> holder.bind(items[position] as UITriggerWordsHeader)
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    fun refresh(mItems: ArrayList<Any>) {
        items.clear()
        items.addAll(mItems)
        notifyDataSetChanged()
    }

    /**
     * Applies one selection state to every trigger word in every container and reports each word
     * to the listener. For example, containers with 3 and 2 words give 5 onTriggerWordSelected
     * calls, followed by one full redraw.
     */
    fun processMultipleSpellSelection(selected: Boolean) {
        for (item in items) {
            if (item is UITriggerWordsContainer) {
                for (tw in item.triggerWords) {
                    tw.selected = selected
                    listener.onTriggerWordSelected(tw)
                }
            }
        }

        notifyDataSetChanged()
    }

    inner class TriggerWordsHeaderViewHolder(val binding: ItemTriggerWrodsHeaderBinding) : BaseViewHolder<UITriggerWordsHeader>(binding.root) {
        override fun bind(item: UITriggerWordsHeader) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class TriggerWordsViewHolder(val binding: ItemSpellTriggerWordsContainerBinding) : BaseViewHolder<UITriggerWordsContainer>(binding.root) {

        /**
         * Listeners are attached once per holder because holders are reused. The tag click
         * forwards the tag itself, so no adapter position is needed.
         */
        init {
            binding.tagView.setTagViewType(TagViewType.SELECTOR)
            binding.tagView.setOnTagClickListener {
                listener.onTriggerWordSelected(it)
            }
        }

        override fun bind(item: UITriggerWordsContainer) {
            binding.state = item
            binding.executePendingBindings()

            // The tags are the container's triggerWords objects, the same ones
            // processMultipleSpellSelection changes before its redraw.
            binding.tagView.addTags(item.triggerWords)
        }

    }

    inner class LoraModelViewHolder(val binding: ItemLoraInfoBinding): BaseViewHolder<UIImageGeneratorModel>(binding.root) {

        init {
            // The position given to the lambda indexes the shared items list, so it must still
            // point at a UIImageGeneratorModel.
            binding.likeContainer.setOnClickListenerWithValidPosition(this) {
                listener.likeClick(items[it] as UIImageGeneratorModel)
            }

            binding.description.title.setText(R.string.Description)

            binding.versions.setTagViewType(TagViewType.CATEGORIES_PLUS)
            binding.versions.setOnTagClickListener {
                // bindingAdapterPosition is negative, as NO_POSITION, while the holder is unbound
                // or being removed. Tags without an identifier are also ignored.
                val adapterPosition = bindingAdapterPosition
                if (adapterPosition < 0) return@setOnTagClickListener
                val identifier = it.identifier ?: return@setOnTagClickListener

                val item = items[adapterPosition] as UIImageGeneratorModel

                // The version choice is stored in the model itself. notifyItemChanged then rebinds
                // this row, which reloads the image and the version description for the new
                // version.
                item.selectModelVersionByUUID(identifier)

                notifyItemChanged(adapterPosition)
            }
        }

        override fun bind(item: UIImageGeneratorModel) {
            binding.state = item
            binding.executePendingBindings()

            binding.description.description.setText(item.description.get())

            // Version tags are added on every bind, so the versions view follows whichever model
            // this recycled holder now shows.
            binding.versions.addTags(item.getVersionsAsTags())

            // Without a selected version, the image is cleared, the version description is hidden
            // and the link handling below is skipped.
            val currentVersion = item.selectedModelVersion ?: run {
                GlideApp.with(binding.image.context).clear(binding.image)
                binding.descriptionVersionContainer.visibility = View.GONE
                return
            }

            // The image comes from the first photo of the selected version. The photos list or its
            // url may be null, and that null is passed straight to load.
            GlideApp.with(binding.image.context)
                .load(currentVersion.photos?.firstOrNull()?.url)
                .into(binding.image)

            // Trimming hides text made only of whitespace. For example, "  " trims to "" and hides
            // the container, while "v2" shows it.
            if (currentVersion.description?.trim().isNullOrEmpty()) {
                binding.descriptionVersionContainer.visibility = View.GONE
            } else {
                binding.descriptionVersion.title.setText(R.string.Version_Description)
                binding.descriptionVersion.description.setText(currentVersion.description ?: "")
                binding.descriptionVersionContainer.visibility = View.VISIBLE
            }

            // Links are added after the text is set because Linkify only scans the current text.
            // LinkMovementMethod makes the resulting spans clickable. When no version is selected,
            // the early return above skips both steps.
            Linkify.addLinks(binding.description.description, Linkify.WEB_URLS)
            Linkify.addLinks(binding.descriptionVersion.description, Linkify.WEB_URLS)
            binding.description.description.movementMethod = LinkMovementMethod.getInstance();
            binding.descriptionVersion.description.movementMethod = LinkMovementMethod.getInstance();
        }
    }

    inner class SliderV2ViewHolder(val binding: ItemGenerationSettingsSliderV2Binding):
        BaseViewHolder<UISettingsSliderV2>(binding.root) {

        init {
            // fromUser is not checked, so every progress change, including one set from code,
            // updates the item and triggers a haptic tick.
            binding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    val adapterPosition = bindingAdapterPosition
                    if (adapterPosition == -1) return

                    val item = items[adapterPosition] as UISettingsSliderV2

                    item.changeProgress(progress)

                    seekBar.hapticTick()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                // The listener is told only on release, so a drag reports one strength value
                // instead of one per step. Progress is applied again from seekBar.progress so that
                // getCurrentValue reads the final position.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val adapterPosition = bindingAdapterPosition
                    if (adapterPosition == -1) return

                    val item = items[adapterPosition] as UISettingsSliderV2
                    val progress = seekBar.progress
                    item.changeProgress(progress)

                    listener.strengthChanged(item.getCurrentValue())
                }
            })
        }

        /**
         * The slider's displayed state comes only from the binding's state, and progress changes
         * flow back through the listener set in init.
         */
        override fun bind(item: UISettingsSliderV2) {
            binding.state = item
            binding.executePendingBindings()
        }
    }
}
