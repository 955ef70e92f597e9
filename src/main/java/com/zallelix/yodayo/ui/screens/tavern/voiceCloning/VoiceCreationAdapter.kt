/*
 * Shows four kinds of model in one list: a recording control, a recorded-voice preview, a settings
 * selector and a text input field. Each one goes into a matching data-bound view holder, and user
 * actions are sent back through IVoiceCreationListener. getItemViewType maps each item's runtime
 * class to a type constant, onCreateViewHolder inflates the layout for that constant, and
 * onBindViewHolder casts the item back according to the holder's class. The items list is shared
 * state: refresh replaces its contents in place, input-field holders write typed text straight
 * into their model, and lockAllItems/unlockAllItems change the selectors and input fields in it.
 * An item of any other class throws IllegalStateException.
 */
package com.zallelix.yodayo.ui.screens.tavern.voiceCloning

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSelectorBinding
import com.zallelix.yodayo.databinding.ItemPostCreationInputFieldBinding
import com.zallelix.yodayo.databinding.ItemVoicePreviewBinding
import com.zallelix.yodayo.databinding.ItemVoiceRecordBinding
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.yoUtils.audioRecorder.YoAudioRecorder
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.setImeAndInputType
import com.zallelix.yodayo.yoUtils.removeLengthFilters
import com.zallelix.yodayo.yoUtils.setMaxLinesWithNoEnter
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * The owner keeps this same list and later reads it back, so edits made through the holders are
 * visible to whoever holds the reference.
 */
class VoiceCreationAdapter(
    val items: ArrayList<Any>,
    val listener: IVoiceCreationListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * The type depends only on the item's class, e.g. a UISettingsSelector at position 2 gives 3
     * (TYPE_SELECTOR), so onCreateViewHolder must handle every constant returned here.
     */
    override fun getItemViewType(position: Int) =
        when (items[position]) {
            is UIVoiceRecordState -> TYPE_VOICE_RECORD
            is UIVoiceSpeaker -> TYPE_VOICE_SPEAKER
            is UISettingsSelector -> TYPE_SELECTOR
            is UIPostCreationInputField -> TYPE_INPUT_FIELD
            else -> throw IllegalStateException("incorrectViewType")
        }

    /**
     * The values only need to be distinct, because they are compared solely between
     * getItemViewType and onCreateViewHolder.
     */
    companion object {
        const val TYPE_VOICE_RECORD = 1
        const val TYPE_VOICE_SPEAKER = 2
        const val TYPE_SELECTOR = 3
        const val TYPE_INPUT_FIELD = 4
    }

    /**
     * attachToParent is false because RecyclerView attaches the returned view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_VOICE_RECORD -> {
                val binding: ItemVoiceRecordBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_voice_record,
                    parent,
                    false,
                )
                VoiceRecordViewHolder(binding)
            }

            TYPE_VOICE_SPEAKER -> {
                val binding: ItemVoicePreviewBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_voice_preview,
                    parent,
                    false,
                )
                VoiceSpeakerVoiceHolder(binding)
            }

            TYPE_SELECTOR -> {
                val binding: ItemGenerationSettingsSelectorBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_generation_settings_selector,
                    parent,
                    false,
                )
                SelectorViewHolder(binding)
            }

            TYPE_INPUT_FIELD -> {
                val binding: ItemPostCreationInputFieldBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_post_creation_input_field,
                    parent,
                    false,
                )
                InputFieldViewHolder(binding)
            }

            else -> throw IllegalStateException("incorrectViewType")
        }
    }

    override fun getItemCount(): Int = items.size
    /**
     * The casts hold because each holder was created for the view type that getItemViewType
     * derived from the same item's class.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is VoiceSpeakerVoiceHolder -> holder.bind(items[position] as UIVoiceSpeaker)
            is VoiceRecordViewHolder -> holder.bind(items[position] as UIVoiceRecordState)
            is SelectorViewHolder -> holder.bind(items[position] as UISettingsSelector)
            is InputFieldViewHolder -> holder.bind(items[position] as UIPostCreationInputField)
            else -> throw IllegalStateException("incorrectViewType")
        }
    }

    /**
     * This is an inner class so its click handlers can read the adapter's items and listener,
     * looking the item up by position when the click happens.
     */
    inner class VoiceSpeakerVoiceHolder(
        val binding: ItemVoicePreviewBinding
    ) : BaseViewHolder<UIVoiceSpeaker>(binding.root) {

        init {
            binding.playLayout.setOnClickListenerWithValidPosition(this) {
                listener.onPlayClick(items[it] as UIVoiceSpeaker)
            }

            binding.root.setOnClickListenerWithValidPosition(this) {
                listener.onItemClick(items[it])
            }

            // Delete passes no item, so the listener decides what to discard.
            binding.deleteBtn.setOnClickListenerWithValidPosition(this) {
                listener.onDeleteRecordClick()
            }
        }

        override fun bind(item: UIVoiceSpeaker) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class VoiceRecordViewHolder(
        val binding: ItemVoiceRecordBinding
    ) : BaseViewHolder<UIVoiceRecordState>(binding.root) {
        init {
            // The source is read from the checkbox when the button is tapped: checked sends
            // SYSTEM, unchecked sends MICROPHONE.
            binding.actionBtn.setOnClickListenerWithValidPosition(this) {
                listener.onRecordButtonClick(items[it] as UIVoiceRecordState,
                    if (binding.recordFromInternalSource.isChecked)
                        YoAudioRecorder.SourceType.SYSTEM
                    else YoAudioRecorder.SourceType.MICROPHONE
                )
            }
        }

        override fun bind(item: UIVoiceRecordState) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class SelectorViewHolder(
        val binding: ItemGenerationSettingsSelectorBinding
    ) : BaseViewHolder<UISettingsSelector>(binding.root) {

        init {
            binding.root.setOnClickListenerWithValidPosition(this) {
                listener.showItemSelectionDialog(it, items[it] as UISettingsSelector)
            }
        }

        override fun bind(item: UISettingsSelector) {
            // displayName is untyped. A String is shown as-is, an Int is resolved as a string
            // resource, and any other value leaves the previous text in the view.
            val value = item.displayName

            // The display name is either literal text or a string resource id
            when (value) {
                is String -> {
                    binding.value.text = value
                }

                is Int -> {
                    binding.value.text = binding.root.context.resources.getString(value)
                }

                else -> {}
            }
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class InputFieldViewHolder(
        val binding: ItemPostCreationInputFieldBinding
    ) : BaseViewHolder<UIPostCreationInputField>(binding.root) {

        init {
            // The watcher is added once per holder and stays through every rebind, so it always
            // writes to whichever item sits at the holder's current position.
            binding.promptInputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The write is skipped when the holder has no adapter position, e.g. while it
                    // is being removed.
                    bindingAdapterPosition.takeIf {
                        it != RecyclerView.NO_POSITION
                    }?.let {
                        (items[it] as UIPostCreationInputField).inputValue = binding.promptInputField.text.toString()
                    }
                }
            })
        }

        override fun bind(item: UIPostCreationInputField) {
            // Old length filters are stripped first so that a view recycled from a field with a
            // limit does not keep it, and limits do not pile up through the += below.
            binding.promptInputField.removeLengthFilters()
            binding.state = item
            binding.executePendingBindings()

            // An empty value clears the text. Otherwise setText also fires afterTextChanged, which
            // writes the same value back into the item.
            if (item.inputValue.isEmpty()) {
                binding.promptInputField.text?.clear()
            } else {
                binding.promptInputField.setText(item.inputValue)
            }

            binding.promptInputField.minLines = item.type.minLines
            binding.promptInputField.setMaxLinesWithNoEnter(item.type.maxLines)

            // A one-line field shows a Done action with plain text input. Anything taller allows
            // multiple lines and leaves the IME action unspecified.
            if (item.type.maxLines == 1) {
                binding.promptInputField.setImeAndInputType(EditorInfo.IME_ACTION_DONE, InputType.TYPE_CLASS_TEXT)
            } else {
                binding.promptInputField.setImeAndInputType(EditorInfo.IME_ACTION_UNSPECIFIED, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            }

            // With a limit, e.g. maxLength 100, input stops at 100 characters and a counter
            // showing x/100 appears, which is why the bottom padding drops from 8px to 0.
            if (item.type.maxLength != null) {
                binding.promptInputField.filters += InputFilter.LengthFilter(item.type.maxLength!!.toInt())
                binding.textInputLayout.counterMaxLength = item.type.maxLength!!
                binding.textInputLayout.isCounterEnabled = true
                binding.container.setPadding(0, 4.px, 0, 0)
            } else {
                binding.textInputLayout.isCounterEnabled = false
                binding.container.setPadding(0, 4.px, 0, 8.px)
            }
        }
    }

    /**
     * The list is cleared before copying, so the argument must be a separate list from items.
     * Every row is then rebound.
     */
    fun refresh(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Only selectors and input fields are locked; recording and preview rows are left as they are.
     * No notify call is made here, so any visible change comes from the models themselves.
     */
    fun lockAllItems() {
        items.forEach {
            when (it) {
                is UISettingsSelector -> {
                    it.lock()
                }

                is UIPostCreationInputField -> {
                    it.lock()
                }
            }
        }
    }

    fun unlockAllItems() {
        items.forEach {
            when (it) {
                is UISettingsSelector -> {
                    it.unlock()
                }

                is UIPostCreationInputField -> {
                    it.unlock()
                }
            }
        }
    }
}
