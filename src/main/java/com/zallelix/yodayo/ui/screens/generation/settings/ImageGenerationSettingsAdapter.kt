/*
 * Drives a RecyclerView of generation-settings rows whose list holds mixed model objects. Each
 * row's view type comes from the runtime class of its item, and the matching holder inflates a
 * data-bound layout. Holders write user edits (text, slider progress) straight back into the
 * shared items list, looked up by bindingAdapterPosition. They report dialogs, photo picks and
 * price changes through ISettingEventListener. The getCurrent* methods later scan that same list
 * to build IGSettings, IGEnhanceSettings, IGUpscaleSettings or VideoGenerationSettings, so a value
 * reaches them only after its holder has stored it in the item. The control-net helpers copy
 * selector and weight values into the control-net item when called.
 */
package com.zallelix.yodayo.ui.screens.generation.settings

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemControlNetPhotosBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsCanvasSizeBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsInputBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSelectorBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSliderBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSliderV2Binding
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoCanvasSize
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSamplingMethod
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoVaeMethod
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGCanvasSize
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGEnhanceSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGUpscaleSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGUpscaler
import com.zallelix.yodayo.storages.videoGenerationManager.model.VideoGenerationSettings
import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UICustomCanvasSize
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsInput
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider
import com.zallelix.yodayo.ui.model.imageGeneration.settings.progressValue
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.yoUtils.hapticTick
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * The adapter works on items by reference: refresh, addCustomSizeSettings and the holders'
 * listeners all change this same list. Every read casts an element by index, so an element's class
 * must match the view type it was given.
 */
class ImageGenerationSettingsAdapter(val items: ArrayList<Any>, val listener: ISettingEventListener) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * View type codes returned by getItemViewType and used by onCreateViewHolder; each code maps
     * to exactly one layout and holder class.
     */
    companion object {
        const val TYPE_SELECTOR = 1
        const val TYPE_SLIDER = 2
        const val TYPE_INPUT = 3
        const val TYPE_CANVAS_SIZE = 4
        const val TYPE_CONTROL_NET_PHOTO = 5
        const val TYPE_SLIDER_V2 = 6
    }

    /**
     * Replaces the contents in place rather than swapping the list, so holders keep reading the
     * same list object; notifyDataSetChanged then rebinds every visible row.
     */
    fun refresh(item: ArrayList<Any>) {
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)

        // Unknown codes throw, which can only happen if getItemViewType returns a code with no
        // case here.
        return when (viewType) {
            TYPE_SELECTOR -> {
                SelectorViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_generation_settings_selector, parent, false))
            }

            TYPE_SLIDER -> {
                SliderViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_generation_settings_slider, parent, false))
            }

            TYPE_INPUT -> {
                InputViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_generation_settings_input, parent, false))
            }

            TYPE_CANVAS_SIZE -> {
                CanvasViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_generation_settings_canvas_size, parent, false))
            }

            TYPE_CONTROL_NET_PHOTO -> {
                ControlNetPhotoViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_control_net_photos, parent, false))
            }

            TYPE_SLIDER_V2 -> {
                SliderV2ViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_generation_settings_slider_v2, parent, false))
            }

            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Dispatch is by holder class, and the item is then cast to the model that holder expects.
     * Because getItemViewType picked the holder from the same item's class, the casts hold as long
     * as the list is not changed between layout and bind without a notify.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is SelectorViewHolder -> {
                holder.bind(items[position] as UISettingsSelector)
            }

            is SliderViewHolder -> {
                holder.bind(items[position] as UISettingsSlider)
            }

            is SliderV2ViewHolder -> {
                holder.bind(items[position] as UISettingsSliderV2)
            }

            is InputViewHolder -> {
                holder.bind(items[position] as UISettingsInput)
            }

            is CanvasViewHolder -> {
                holder.bind(items[position] as UICustomCanvasSize)
            }

            is ControlNetPhotoViewHolder -> {
                holder.bind(items[position] as UIControlNetTypeSettings)
            }

            else -> {
                throw IllegalStateException("Incorrect type of item")
            }
        }
    }

    /**
     * The first matching is-check wins, so the branch order decides the type of any item that
     * would satisfy more than one check.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UISettingsSelector -> TYPE_SELECTOR
            is UISettingsSlider -> TYPE_SLIDER
            is UISettingsInput -> TYPE_INPUT
            is UICustomCanvasSize -> TYPE_CANVAS_SIZE
            is UIControlNetTypeSettings -> TYPE_CONTROL_NET_PHOTO
            is UISettingsSliderV2 -> TYPE_SLIDER_V2
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    /**
     * Each field stays null when no SliderV2 row of that type exists. If several rows share a
     * type, the last one in list order wins because later assignments overwrite earlier ones.
     */
    fun getCurrentVideoSettings(): VideoGenerationSettings {
        var inferenceSteps: Float? = null
        var scale: Float? = null
        var frameCount: Float? = null
        var videoLength: Float? = null
        items.forEach { currentItem ->
            if (currentItem is UISettingsSliderV2) {
                // The four checks compare one type value against different constants, so each row
                // sets at most one field.
                if (currentItem.type == UIImageGenerationSettingsType.STEPS) inferenceSteps = currentItem.getCurrentValue()
                if (currentItem.type == UIImageGenerationSettingsType.SCALE) scale = currentItem.getCurrentValue()
                if (currentItem.type == UIImageGenerationSettingsType.FRAMES) frameCount = currentItem.getCurrentValue()
                if (currentItem.type == UIImageGenerationSettingsType.LENGTH) videoLength = currentItem.getCurrentValue()
            }
        }
        return VideoGenerationSettings(
            inferenceSteps,
            scale,
            frameCount,
            videoLength
        )
    }

    /**
     * Starts from the IGSettings defaults and overwrites only the fields whose rows are present.
     * Rows are visited in list order, so a later row replaces what an earlier one set.
     */
    fun getCurrentSettings(): IGSettings {
        val igSettings = IGSettings()
        items.forEach { currentItem ->
            when (currentItem) {
                is UISettingsSelector -> {
                    if (currentItem.type == UIImageGenerationSettingsType.SAMPLING_METHODS) {
                        // A null selection, or one of another class, leaves the field at its
                        // default instead of failing the cast.
                        if (currentItem.selectedItem != null
                            && currentItem.selectedItem is YoSamplingMethod
                        ) {
                            igSettings.samplingMethod =
                                currentItem.selectedItem as YoSamplingMethod
                        }
                    }

                    // The CANVAS_SIZE selector can hold either an IGCanvasSize or a YoCanvasSize.
                    // These two checks send the first kind to defaultCanvasSize and the second to
                    // canvasSize; a selection of any other class changes neither field.
                    if (currentItem.type == UIImageGenerationSettingsType.CANVAS_SIZE) {
                        if (currentItem.selectedItem != null
                            && currentItem.selectedItem is IGCanvasSize
                        ) {
                            igSettings.defaultCanvasSize =
                                currentItem.selectedItem as IGCanvasSize
                        }
                    }

                    if (currentItem.type == UIImageGenerationSettingsType.CANVAS_SIZE) {
                        if (currentItem.selectedItem != null
                            && currentItem.selectedItem is YoCanvasSize
                        ) {
                            igSettings.canvasSize =
                                currentItem.selectedItem as YoCanvasSize
                        }
                    }

                    // Only the selected VAE's identifierAsString is stored, not the object itself.
                    if (currentItem.type == UIImageGenerationSettingsType.VAE) {
                        if (currentItem.selectedItem != null
                            && currentItem.selectedItem is YoVaeMethod
                        ) {
                            igSettings.vaeMethod =
                                currentItem.selectedItem?.identifierAsString
                        }
                    }
                }

                is UISettingsSlider -> {
                    // Old-style sliders supply scale and steps through progressValue. A SliderV2
                    // with SCALE or STEPS type is not read here; only getCurrentVideoSettings
                    // reads those.
                    if (currentItem.type == UIImageGenerationSettingsType.SCALE) {
                        igSettings.scale = currentItem.progressValue
                    } else if (currentItem.type == UIImageGenerationSettingsType.STEPS) {
                        igSettings.steps = currentItem.progressValue
                    }
                }

                is UISettingsSliderV2 -> {
                    // toInt truncates getCurrentValue toward zero, e.g. 2.9 becomes 2.
                    if (currentItem.type == UIImageGenerationSettingsType.CLIP_SKIP) {
                        igSettings.clipSkip = currentItem.getCurrentValue().toInt()
                    }
                }

                is UISettingsInput -> {
                    // currentValue is copied as the item holds it; nothing is parsed here.
                    if (currentItem.type == UIImageGenerationSettingsType.SEED) {
                        igSettings.seed = currentItem.currentValue
                    }
                }

                is UICustomCanvasSize -> {
                    // Invalid custom dimensions fall back to the row's defaultPreset and turn
                    // custom sizing off. Because this runs in list order, it also overrides any
                    // defaultCanvasSize set by a CANVAS_SIZE selector placed earlier, as happens
                    // when addCustomSizeSettings has appended the row.
                    if (currentItem.invalidData) {
                        igSettings.defaultCanvasSize = currentItem.defaultPreset
                        igSettings.customCanvasSize = false
                    } else if (!currentItem.invalidData) {
                        igSettings.apply {
                            customCanvasSize = true
                            customWidth = currentItem.width
                            customHeight = currentItem.height
                        }
                    }
                }
            }
        }

        return igSettings
    }

    /**
     * enable comes from the argument, not from any row. The other fields keep their
     * IGEnhanceSettings defaults when their rows are absent.
     */
    fun getCurrentEnhanceSettings(enhance: Boolean): IGEnhanceSettings {
        val igEnhanceSettings = IGEnhanceSettings()
        igEnhanceSettings.enable = enhance

        items.forEach { currentItem ->
            when (currentItem) {
                is UISettingsSliderV2 -> {
                    // UPSCALE is read here from a SliderV2 row. The UPSCALE type tested in
                    // checkUpscaleAndWidth belongs to old-style UISettingsSlider rows, so the two
                    // paths look at different row classes.
                    if (currentItem.type == UIImageGenerationSettingsType.UPSCALE) {
                        igEnhanceSettings.scale = currentItem.getCurrentValue()
                    } else if (currentItem.type == UIImageGenerationSettingsType.HIRES_STEPS) {
                        igEnhanceSettings.hiresSteps = currentItem.getCurrentValue()
                    } else if (currentItem.type == UIImageGenerationSettingsType.DENOISING_STRENGTH) {
                        igEnhanceSettings.denoisingStrength = currentItem.getCurrentValue()
                    }
                }
                is UISettingsSelector -> {
                    if (currentItem.type == UIImageGenerationSettingsType.UPSCALER_METHOD) {
                        if (currentItem.selectedItem != null
                            && currentItem.selectedItem is IGUpscaler
                        ) {
                            igEnhanceSettings.upscaler =
                                currentItem.selectedItem as IGUpscaler
                        }
                    }
                }
            }
        }

        return igEnhanceSettings
    }

    /**
     * Reads only old-style slider and selector rows with the UPSCALE_* types; fields stay at their
     * IGUpscaleSettings defaults when those rows are missing.
     */
    fun getCurrentUpscaleSettings(): IGUpscaleSettings {
        val igUpscaleSettings = IGUpscaleSettings()

        items.forEach { currentItem ->
            when (currentItem) {
                is UISettingsSlider -> {
                    if (currentItem.type == UIImageGenerationSettingsType.UPSCALE_SCALE_FACTOR) {
                        // Stores progressValue as it is. The slider listeners instead report
                        // progressValue * 0.1f to the listener, so this field and the reported
                        // value differ by a factor of ten.
                        igUpscaleSettings.scaleFactor = currentItem.progressValue
                    }
                }
                is UISettingsSelector -> {
                    if (currentItem.type == UIImageGenerationSettingsType.UPSCALE_UPSCALER_METHOD) {
                        if (currentItem.selectedItem != null
                            && currentItem.selectedItem is IGUpscaler
                        ) {
                            igUpscaleSettings.upscaler = currentItem.selectedItem as IGUpscaler
                        }
                    }
                }
            }
        }

        return igUpscaleSettings
    }

    /**
     * Locks only UISettingsSlider and UISettingsSelector rows; SliderV2, input, canvas and
     * control-net rows are left as they are. No notify call is made here, so the adapter itself
     * triggers no rebind.
     */
    fun lockSettings() {
        items.forEach { currentItem ->
            when (currentItem) {
                is UISettingsSlider -> {
                    currentItem.lock()
                }

                is UISettingsSelector -> {
                    currentItem.lock()
                }
            }
        }
    }

    /**
     * Mirror of lockSettings over the same two row classes, also without a notify call.
     */
    fun unlockSettings() {
        items.forEach { currentItem ->
            when (currentItem) {
                is UISettingsSlider -> {
                    currentItem.unlock()
                }

                is UISettingsSelector -> {
                    currentItem.unlock()
                }
            }
        }
    }

    /**
     * Keeps at most one custom canvas row: a second call does nothing, even if the new canvasSize
     * differs. The row is appended to the end without a notify call, so it appears only after the
     * caller notifies the adapter or refreshes.
     */
    fun addCustomSizeSettings(canvasSize: UICustomCanvasSize) {
        val existedSize = items.find {
            it is UICustomCanvasSize
        }

        if (existedSize != null) return
        items.add(canvasSize)
    }

    /**
     * Binds the custom width/height row and validates each field as the user types, colouring
     * invalid text with the fail colour.
     */
    inner class CanvasViewHolder(val binding: ItemGenerationSettingsCanvasSizeBinding) : BaseViewHolder<UICustomCanvasSize>(binding.root) {

        /**
         * Resolved once per holder and reused on every keystroke.
         */
        val errorColor: Int = binding.root.context.getColor(R.color.fail)
        val defaultColor: Int = binding.root.context.getColor(R.color.text_details)

        init {
            binding.width.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The position is looked up at edit time rather than captured in bind, because
                    // the holder is recycled across rows. NO_POSITION means the holder has no
                    // current row, and the edit is then dropped.
                    val adapterPosition = this@CanvasViewHolder.bindingAdapterPosition

                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val item = items[adapterPosition] as UICustomCanvasSize
                        // setWidth both takes the text and reports whether it was accepted. A
                        // false result turns the text to the fail colour and true restores
                        // text_details; nothing else in the holder reacts.
                        val result = item.setWidth(binding.width.text.toString())
                        if (!result) {
                            binding.width.setTextColor(errorColor)
                        } else {
                            binding.width.setTextColor(defaultColor)
                        }
                    }
                }
            })

            binding.height.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Same flow as the width watcher, but through setHeight on the height field.
                override fun afterTextChanged(s: Editable?) {
                    val adapterPosition = this@CanvasViewHolder.bindingAdapterPosition

                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val item = items[adapterPosition] as UICustomCanvasSize
                        val result = item.setHeight(binding.height.text.toString())
                        if (!result) {
                            binding.height.setTextColor(errorColor)
                        } else {
                            binding.height.setTextColor(defaultColor)
                        }
                    }
                }
            })
        }

        /**
         * executePendingBindings applies the new state at once, so a recycled row does not keep
         * the previous item's values until the next frame.
         */
        override fun bind(item: UICustomCanvasSize) {
            binding.state = item
            binding.executePendingBindings()

            // The format arguments pass availableSize.first twice and then availableSize.second
            // twice, so the string resource must use them in that order. For availableSize (1024,
            // 768) the arguments are 1024, 1024, 768, 768.
            binding.title.text = binding.root.context.getString(
                R.string.Width_and_Height_must_be_at_most_W_H,
                item.availableSize.first,
                item.availableSize.first,
                item.availableSize.second,
                item.availableSize.second
            )
        }
    }

    /**
     * Shows the control-net input image with its pick and remove actions, plus an output preview
     * and a progress indicator driven by the item's flags.
     */
    inner class ControlNetPhotoViewHolder(val binding: ItemControlNetPhotosBinding) : BaseViewHolder<UIControlNetTypeSettings>(binding.root) {

        /**
         * The static parts are set once per holder: the input prompt text is filled in, and the
         * output slot's icon, description and remove button are hidden for good.
         */
        init {
            binding.inputImport.description.text = binding.root.context.getText(R.string.Please_select_input_image)
            binding.outputImport.icon.visibility = View.GONE
            binding.outputImport.description.visibility = View.GONE
            binding.outputImport.removeImg.visibility = View.GONE
            // Picking and removal are handed to the listener with the current item; removePhoto
            // also receives the clicked position.
            binding.inputImport.image.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIControlNetTypeSettings
                listener.pickControlNetPhoto(item)
            }

            binding.inputImport.removeImg.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIControlNetTypeSettings
                listener.removePhoto(it, item)
            }
        }

        override fun bind(item: UIControlNetTypeSettings) {
            if (item.inProgress) {
                binding.progress.visibility = View.VISIBLE
            } else {
                binding.progress.visibility = View.GONE
            }

            // INVISIBLE keeps the output container's space in the layout, so the row height stays
            // the same when shouldRunProcess changes.
            if (item.shouldRunProcess) {
                binding.outputContainer.visibility = View.VISIBLE
            } else {
                binding.outputContainer.visibility = View.INVISIBLE
            }

            // With an input image, the placeholder icon and text are hidden and the remove button
            // is shown. Without one, both images are cleared so a recycled holder shows no picture
            // left over from another row.
            if (item.getMediaUrl() != null) {
                GlideApp.with(binding.inputImport.image)
                    .load(item.getMediaUrl())
                    .into(binding.inputImport.image)

                binding.inputImport.icon.visibility = View.GONE
                binding.inputImport.description.visibility = View.GONE
                binding.inputImport.removeImg.visibility = View.VISIBLE
            } else {
                GlideApp.with(binding.inputImport.image).clear(binding.inputImport.image)
                GlideApp.with(binding.outputImport.image).clear(binding.outputImport.image)

                binding.inputImport.removeImg.visibility = View.GONE
                binding.inputImport.description.visibility = View.VISIBLE
                binding.inputImport.icon.visibility = View.VISIBLE
            }

            // The output preview is handled apart from the input, so an output URL is shown or
            // cleared whatever the input state; an empty string counts as no output.
            if (item.outputPhotoUrl.isNullOrEmpty()) {
                GlideApp.with(binding.outputImport.image).clear(binding.outputImport.image)
                binding.outputImport.image.visibility = View.GONE
            } else {
                binding.outputImport.image.visibility = View.VISIBLE
                GlideApp.with(binding.outputImport.image)
                    .load(item.outputPhotoUrl)
                    .into(binding.outputImport.image)
            }
        }
    }

    /**
     * Binds a free-text value row, read as the seed by getCurrentSettings when its type is SEED,
     * and writes every edit straight into the item.
     */
    inner class InputViewHolder(val binding: ItemGenerationSettingsInputBinding) : BaseViewHolder<UISettingsInput>(binding.root) {

        init {
            binding.value.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val adapterPosition = this@InputViewHolder.bindingAdapterPosition

                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val item = items[adapterPosition] as UISettingsInput
                        item.setValue(binding.value.text)
                    }
                }
            })

            // This does not touch the item directly. The text watcher above picks up "-1" and
            // stores it through setValue, so it reaches the item only while the holder has a valid
            // position.
            binding.firstIcon.setOnClickListener {
                binding.value.setText("-1")
            }

            // Restores the item's savedValue into the field, again through the text watcher; when
            // savedValue is null the tap does nothing.
            binding.secondIcon.setOnClickListenerWithValidPosition(this) {
                val position = items[it] as UISettingsInput
                val savedValue = position.savedValue

                if (savedValue != null) {
                    binding.value.setText(savedValue.toString())
                }
            }
        }

        override fun bind(item: UISettingsInput) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    /**
     * Shows the current choice of a list setting, and on a tap opens a selection dialog through
     * the listener, passing the position and the item.
     */
    inner class SelectorViewHolder(val binding: ItemGenerationSettingsSelectorBinding) :
        BaseViewHolder<UISettingsSelector>(binding.root) {

        init {
            binding.root.setOnClickListenerWithValidPosition(this) {
                listener.showItemSelectionDialog(
                    it,
                    items[it] as UISettingsSelector
                )
            }
        }

        override fun bind(item: UISettingsSelector) {
            // displayName may be plain text or a string resource id; for any other type this block
            // leaves the text view unchanged.
            when (val displayName = item.displayName) {
                is String -> {
                    binding.value.text = displayName
                }

                is Int -> {
                    binding.value.text = binding.root.context.resources.getString(displayName)
                }
            }

            binding.state = item
            binding.executePendingBindings()
        }
    }

    /**
     * Old-style slider row: it updates the item live while the user drags. When the drag ends, it
     * applies the upscale/resize locking rule and asks for a price update.
     */
    inner class SliderViewHolder(val binding: ItemGenerationSettingsSliderBinding) :
        BaseViewHolder<UISettingsSlider>(binding.root) {

        init {
            binding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // SeekBar calls this for programmatic progress changes as well as touches, and
                // fromUser is not checked. Any setProgress therefore also runs changeProgress, a
                // haptic tick and the scale-factor report.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    val adapterPosition = this@SliderViewHolder.bindingAdapterPosition

                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val item = items[adapterPosition] as UISettingsSlider
                        item.changeProgress(progress)
                        seekBar.hapticTick()

                        if (item.type == UIImageGenerationSettingsType.UPSCALE_SCALE_FACTOR) {
                            // The listener gets a tenth of progressValue, e.g. a progressValue of
                            // 15 is reported as 1.5.
                            listener.updateFloatValue(UIImageGenerationSettingsType.UPSCALE_SCALE_FACTOR, item.progressValue * 0.1f)
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val adapterPosition = this@SliderViewHolder.bindingAdapterPosition

                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val item = items[adapterPosition] as UISettingsSlider
                        // Re-applies the final progress before checkUpscaleAndWidth, so the lock
                        // check reads the settled value, and only then asks for a new price.
                        item.changeProgress(seekBar.progress)
                        checkUpscaleAndWidth(item)
                        listener.updatePrice()

                        if (item.type == UIImageGenerationSettingsType.UPSCALE_SCALE_FACTOR) {
                            listener.updateFloatValue(UIImageGenerationSettingsType.UPSCALE_SCALE_FACTOR, item.progressValue * 0.1f)
                        }
                    }
                }
            })
        }

        override fun bind(item: UISettingsSlider) {
            binding.state = item
            binding.executePendingBindings()
        }

        // Upscale and resize width/height exclude each other: a non-zero value on one side locks the other
        fun checkUpscaleAndWidth(item: UISettingsSlider) {
            // Compares currentValue, not progressValue, against 0. Upscale is unlocked only when
            // width and height are both zero; for example, width 0 with height 512 keeps it
            // locked. No notify call follows any lock change.
            if (item.type == UIImageGenerationSettingsType.UPSCALE) {
                if (item.currentValue == 0) {
                    items.filterIsInstance<UISettingsSlider>()
                        .filter {
                            it.type == UIImageGenerationSettingsType.RESIZE_WIDTH || it.type == UIImageGenerationSettingsType.RESIZE_HEIGHT
                        }.forEach {
                            it.unlock()
                        }
                } else {
                    items.filterIsInstance<UISettingsSlider>()
                        .filter {
                            it.type == UIImageGenerationSettingsType.RESIZE_WIDTH || it.type == UIImageGenerationSettingsType.RESIZE_HEIGHT
                        }.forEach {
                            it.lock()
                        }
                }
            } else if (item.type == UIImageGenerationSettingsType.RESIZE_WIDTH || item.type == UIImageGenerationSettingsType.RESIZE_HEIGHT) {
                // If the counterpart slider is missing, the method returns without changing any
                // lock.
                val counterpartSet: UISettingsSlider = when (item.type) {
                    UIImageGenerationSettingsType.RESIZE_WIDTH -> {
                        items.find { it is UISettingsSlider && it.type == UIImageGenerationSettingsType.RESIZE_HEIGHT } as? UISettingsSlider ?: return
                    }

                    UIImageGenerationSettingsType.RESIZE_HEIGHT -> {
                        items.find { it is UISettingsSlider && it.type == UIImageGenerationSettingsType.RESIZE_WIDTH } as? UISettingsSlider ?: return
                    }

                    else -> return
                }

                if (item.currentValue == 0 && counterpartSet.currentValue == 0) {
                    items.filterIsInstance<UISettingsSlider>()
                        .filter {
                            it.type == UIImageGenerationSettingsType.UPSCALE
                        }.forEach {
                            it.unlock()
                        }

                } else {
                    items.filterIsInstance<UISettingsSlider>()
                        .filter {
                            it.type == UIImageGenerationSettingsType.UPSCALE
                        }.forEach {
                            it.lock()
                        }
                }
            }
        }
    }

    /**
     * Newer slider row: it keeps the item in step with the bar while the user drags and requests a
     * price update when the drag ends. It applies no locking rule and sends no scale-factor
     * report.
     */
    inner class SliderV2ViewHolder(val binding: ItemGenerationSettingsSliderV2Binding) : BaseViewHolder<UISettingsSliderV2>(binding.root) {

        init {
            binding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    val adapterPosition = this@SliderV2ViewHolder.bindingAdapterPosition

                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val item = items[adapterPosition] as UISettingsSliderV2
                        item.changeProgress(progress)
                        // As in SliderViewHolder, fromUser is ignored, so programmatic progress
                        // changes also tick and update the item.
                        seekBar.hapticTick()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val adapterPosition = this@SliderV2ViewHolder.bindingAdapterPosition

                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val item = items[adapterPosition] as UISettingsSliderV2
                        item.changeProgress(seekBar.progress)
                        listener.updatePrice()
                    }
                }
            })
        }

        override fun bind(item: UISettingsSliderV2) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    /**
     * Works on the first control-net row only and returns null when there is none. It attaches the
     * media, marks the row in progress, and copies the current preprocessor, model and weight into
     * the row before returning it.
     */
    fun fillControlNetImage(media: UIImportedMedia): UIControlNetTypeSettings? {
        val index = items.indexOfFirst { it is UIControlNetTypeSettings }
        if (index < 0) return null
        val currentItem = items[index] as UIControlNetTypeSettings
        currentItem.setupPhoto(media)
        currentItem.inProgress = true
        // A missing selector sets module or model to null rather than keeping the old value.
        val moduleList = items.find { it is UISettingsSelector && it.type == UIImageGenerationSettingsType.CN_PREPROCESSOR } as? UISettingsSelector
        currentItem.module = moduleList?.selectedValue

        val modelSelector = items.find { it is UISettingsSelector && it.type == UIImageGenerationSettingsType.CN_MODELS } as? UISettingsSelector
        currentItem.model = modelSelector?.selectedValue

        val weightSelector = items.find { it is UISettingsSlider && it.type == UIImageGenerationSettingsType.WEIGHT } as? UISettingsSlider
        if (weightSelector != null) {
            // The weight row's progressValue is passed unchanged to the item's own slider through
            // changeProgress. With no WEIGHT row, the item keeps its current weight.
            currentItem.slider.changeProgress(weightSelector.progressValue)
        }

        // Only this row is rebound, which shows the new image and the progress indicator.
        notifyItemChanged(index)
        return currentItem
    }

    /**
     * Copies module, model and weight into the first control-net row the same way
     * fillControlNetImage does. It leaves the photo and inProgress as they are, sends no notify,
     * and returns null when no control-net row exists.
     */
    fun getControlNetSettings(): UIControlNetTypeSettings? {
        val index = items.indexOfFirst { it is UIControlNetTypeSettings }
        if (index < 0) return null
        val currentItem = items[index] as UIControlNetTypeSettings
        val moduleList = items.find { it is UISettingsSelector && it.type == UIImageGenerationSettingsType.CN_PREPROCESSOR } as? UISettingsSelector
        currentItem.module = moduleList?.selectedValue

        val modelSelector = items.find { it is UISettingsSelector && it.type == UIImageGenerationSettingsType.CN_MODELS } as? UISettingsSelector
        currentItem.model = modelSelector?.selectedValue

        val weightSelector = items.find { it is UISettingsSlider && it.type == UIImageGenerationSettingsType.WEIGHT } as? UISettingsSlider
        if (weightSelector != null) {
            currentItem.slider.changeProgress(weightSelector.progressValue)
        }

        return currentItem
    }
}
