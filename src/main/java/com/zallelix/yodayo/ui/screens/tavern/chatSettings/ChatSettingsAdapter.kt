/*
 * Renders a mixed list of chat settings as RecyclerView rows: sliders, selectors, text inputs and
 * titles, all backed by the one shared mutable items list. getItemViewType maps each item's
 * runtime class to a TYPE constant, onCreateViewHolder inflates the matching data-binding layout,
 * and onBindViewHolder casts the item back to the model that holder expects. The holders write
 * user edits straight into the item objects in items, found by bindingAdapterPosition at event
 * time, and report to ISettingEventListener for price updates and selector dialogs. applyPreset
 * and applyPresetParams change those same item objects in place and do not call any notify method.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings

import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSelectorBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSliderV2Binding
import com.zallelix.yodayo.databinding.ItemPostCreationInputFieldBinding
import com.zallelix.yodayo.databinding.ItemTitleBinding
import com.zallelix.yodayo.rest.api.llm.model.LLMParamPreset
import com.zallelix.yodayo.rest.api.llm.model.LLMPreset
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.screens.generation.settings.ISettingEventListener
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.hapticTick
import com.zallelix.yodayo.yoUtils.setImeAndInputType
import com.zallelix.yodayo.yoUtils.removeLengthFilters
import com.zallelix.yodayo.yoUtils.setMaxLinesWithNoEnter
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

/**
 * items is kept by reference, so refresh and every holder edit change the caller's list too.
 */
class ChatSettingsAdapter(
    val items: ArrayList<Any>,
    val listener: ISettingEventListener
) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder switches on; the two must
     * stay in step.
     */
    companion object {
        const val TYPE_SLIDER_V2 = 1
        const val TYPE_SELECTOR = 2
        const val TYPE_INPUT = 3
        const val TYPE_TITLE = 4
    }
    /**
     * Refills the existing list instead of replacing it, so the holders keep reading the same
     * instance; notifyDataSetChanged then rebinds every row.
     */
    fun refresh(item: ArrayList<Any>){
        this.items.clear()
        this.items.addAll(item)
        notifyDataSetChanged()
    }
    /**
     * Each type id gets its own layout and holder; an id with no branch throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SLIDER_V2 -> {
                val binding: ItemGenerationSettingsSliderV2Binding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_generation_settings_slider_v2,
                        parent,
                        false
                    )
                SliderV2ViewHolder(binding)
            }
            TYPE_SELECTOR -> {
                val binding: ItemGenerationSettingsSelectorBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_generation_settings_selector,
                        parent,
                        false
                    )
                SelectorViewHolder(binding)
            }
            TYPE_INPUT -> {
                val binding: ItemPostCreationInputFieldBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_post_creation_input_field,
                        parent,
                        false
                    )
                InputFieldViewHolder(binding)
            }
            TYPE_TITLE -> {
                val binding: ItemTitleBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_title,
                        parent,
                        false
                    )
                TitleViewHolder(binding)
            }
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Chooses by runtime class, so any other object in items, such as a plain String, throws as
     * soon as that row is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is UIPostCreationInputField -> TYPE_INPUT
            is UISettingsSliderV2 -> TYPE_SLIDER_V2
            is UISettingsSelector -> TYPE_SELECTOR
            is UITitleSubtitle -> TYPE_TITLE
            else -> {
                throw IllegalStateException("Incorrect View Type")
            }
        }
    }

    /**
     * The casts hold because getItemViewType picked this holder's type from the class of the item
     * at the same position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is SliderV2ViewHolder -> holder.bind(item as UISettingsSliderV2)
            is SelectorViewHolder -> holder.bind(item as UISettingsSelector)
            is InputFieldViewHolder -> holder.bind(item as UIPostCreationInputField)
            is TitleViewHolder -> holder.bind(item as UITitleSubtitle)
            else -> {
                throw IllegalStateException("Incorrect View Type")
            }
        }
    }

    /**
     * Only the first input field of type LLM_SYSTEM_PROMPT is used. If there is none, or the
     * preset's system_prompt is null, the method returns and the current value stays. The row
     * shows the new text only after it is rebound.
     */
    fun applyPreset(preset: LLMPreset) {
        val systemPrompt = items.find { it is UIPostCreationInputField && it.type == InputFieldType.LLM_SYSTEM_PROMPT }as? UIPostCreationInputField
            ?: return
        systemPrompt.inputValue = preset.system_prompt ?: return
    }

    /**
     * Each slider whose type has a matching preset field takes that value. A null field leaves its
     * slider unchanged, and sliders of other types are skipped. For example, temperature set and
     * top_k null changes only the LLM_TEMPERATURE slider.
     */
    fun applyPresetParams(params: LLMParamPreset) {
        for (item in items) {
            if (item is UISettingsSliderV2) {
                when (item.type) {
                    UIImageGenerationSettingsType.LLM_MAX_NEW_TOKENS -> params.response_token_length?.let {
                        item.setValue(it)
                    }

                    UIImageGenerationSettingsType.LLM_MIN_P -> params.min_p?.let {
                        item.setValue(it)
                    }

                    UIImageGenerationSettingsType.LLM_TEMPERATURE -> params.temperature?.let {
                        item.setValue(it)
                    }

                    UIImageGenerationSettingsType.LLM_TOP_K -> params.top_k?.let {
                        item.setValue(it)
                    }

                    UIImageGenerationSettingsType.LLM_TOP_P -> params.top_p?.let {
                        item.setValue(it)
                    }

                    UIImageGenerationSettingsType.LLM_REPETITION -> params.repetition_penalty?.let {
                        item.setValue(it)
                    }

                    else ->{}
                }
            }
        }
    }

    inner class SliderV2ViewHolder(private val binding: ItemGenerationSettingsSliderV2Binding) :
        BaseViewHolder<UISettingsSliderV2>(binding.root) {
        /**
         * The listener is attached once per holder. The position is read on each event because a
         * recycled holder moves between rows.
         */
        init {
            binding.slider.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    val position = bindingAdapterPosition
                    // NO_POSITION means the holder is not bound to a current row, and indexing
                    // items with it would fail.
                    if (position != RecyclerView.NO_POSITION) {
                        val item = items[position] as UISettingsSliderV2
                        // fromUser is not checked, so programmatic progress changes also update
                        // the item and trigger a haptic tick.
                        item.changeProgress(progress)
                        seekBar.hapticTick()
                    }
                }

                override fun onStartTrackingTouch(p0: SeekBar) {

                }

                // On release, the final progress is stored again and updatePrice runs once per
                // drag rather than on every tick.
                override fun onStopTrackingTouch(p0: SeekBar) {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val item = items[position] as UISettingsSliderV2
                        item.changeProgress(p0.progress)
                        listener.updatePrice()
                    }
                }
            })
        }

        /**
         * executePendingBindings applies the new state at once, so a recycled row does not briefly
         * show the previous row's values.
         */
        override fun bind(item: UISettingsSliderV2) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class SelectorViewHolder(private val binding: ItemGenerationSettingsSelectorBinding) :
        BaseViewHolder<UISettingsSelector>(binding.root) {

        init {
            // The click passes both the row position and its item to the listener.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position] as UISettingsSelector
                listener.showItemSelectionDialog(position, item)
            }
        }

        override fun bind(item: UISettingsSelector) {
            // displayName may be a literal String or a string resource id. Any other type skips
            // this assignment.
            when (item.displayName) {
                is String -> {
                    binding.value.text = item.displayName as String
                }

                is Int -> {
                    binding.value.text =
                        binding.root.context.resources.getString(item.displayName as Int)
                }
            }
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class InputFieldViewHolder(private val binding: ItemPostCreationInputFieldBinding) :
        BaseViewHolder<UIPostCreationInputField>(binding.root) {

        init {
            // The watcher also fires when bind sets the text, which writes the same value back
            // into the item.
            binding.promptInputField.doAfterTextChanged {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = items[position] as UIPostCreationInputField
                    item.inputValue = binding.promptInputField.text.toString()
                }
            }
        }

        override fun bind(item: UIPostCreationInputField) {
            binding.state = item
            binding.executePendingBindings()
            // Length filters are cleared first because the code below appends to the existing
            // filters array, and a recycled field could otherwise keep an earlier row's limit.
            binding.promptInputField.removeLengthFilters()
            // An empty value clears the field instead of calling setText with an empty string.
            if (item.inputValue.isEmpty())
                binding.promptInputField.text?.clear()
            else
                binding.promptInputField.setText(item.inputValue)
            binding.promptInputField.minLines = item.type.minLines
            binding.promptInputField.setMaxLinesWithNoEnter(item.type.maxLines)
            // A one-line field gets the Done action and plain text. Any other maxLines value gets
            // the multi-line flag and an unspecified action.
            if (item.type.maxLines == 1) {
                binding.promptInputField.setImeAndInputType(
                    EditorInfo.IME_ACTION_DONE,
                    InputType.TYPE_CLASS_TEXT
                )
            } else {
                binding.promptInputField.setImeAndInputType(
                    EditorInfo.IME_ACTION_UNSPECIFIED,
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                )
            }
            // With a maxLength of 500, typing stops at 500 characters and the counter shows
            // progress toward 500. The bottom padding is then 0, compared with 8.px when there is
            // no counter.
            if (item.type.maxLength != null) {
                binding.promptInputField.filters =
                    binding.promptInputField.filters + InputFilter.LengthFilter(item.type.maxLength!!)
                binding.textInputLayout.counterMaxLength = item.type.maxLength as Int
                binding.textInputLayout.isCounterEnabled = true
                binding.container.setPadding(0, 4.px, 0, 0)
            } else {
                binding.textInputLayout.isCounterEnabled = false
                binding.container.setPadding(0, 4.px, 0, 8.px)
            }
        }
    }

    inner class TitleViewHolder(private val binding: ItemTitleBinding) :
        BaseViewHolder<UITitleSubtitle>(binding.root) {
        override fun bind(item: UITitleSubtitle) {
            // title is read as a string resource id. A null title skips the assignment, so the
            // view keeps whatever text it already had.
            if (item.title != null) {
                binding.title.text = binding.root.context.getText(item.title as Int)
            }
        }
    }
}
