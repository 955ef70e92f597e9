/*
 * Renders the image generation screen as one vertical RecyclerView whose rows are mixed UI model
 * objects held in items. getItemViewType maps each model class to a TYPE_ constant,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder casts the
 * item and passes it to that holder's bind. User actions inside rows leave through
 * IImageGenerationEventListener, either from inline lambdas or through small handler objects that
 * receive this adapter and often the holder. The models and spells rows each embed a horizontal
 * list backed by one shared ImageGenerationSpellsAdapter, fed by modelPaginationUpdate and
 * spellsPaginationUpdate, and their scroll offsets are saved in positionList on recycle and
 * restored on bind. The owner replaces all content with refresh, while applyImg2Img and
 * applyControlNet change a single row in place and rebind only that row.
 */
package com.zallelix.yodayo.ui.screens.generation

import android.net.Uri
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.geometry.Size
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemActionButtonBinding
import com.zallelix.yodayo.databinding.ItemGenerationImgToImgBinding
import com.zallelix.yodayo.databinding.ItemGenerationModelsBinding
import com.zallelix.yodayo.databinding.ItemGenerationNegativePromptFieldBinding
import com.zallelix.yodayo.databinding.ItemGenerationProcessBinding
import com.zallelix.yodayo.databinding.ItemGenerationPromptFieldBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSwitchBinding
import com.zallelix.yodayo.databinding.ItemGenerationSpellsBinding
import com.zallelix.yodayo.databinding.ItemImageGenerationControlNetBinding
import com.zallelix.yodayo.databinding.ItemPurchaseRemainderBinding
import com.zallelix.yodayo.ui.model.UIButton
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.imageGeneration.ImagesViewStyle
import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationControlNet
import com.zallelix.yodayo.ui.model.imageGeneration.firstInputUrl
import com.zallelix.yodayo.ui.model.imageGeneration.firstOutputUrl
import com.zallelix.yodayo.ui.model.imageGeneration.secondInputUrl
import com.zallelix.yodayo.ui.model.imageGeneration.secondOutputUrl
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationProgress
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGenerationSwitch
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorHiresFixSettings
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorImg2Img
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.spell
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorNegativePrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorPrompt
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseRemainder
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.DelayedTextWatcher
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.setTint
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import timber.log.Timber

/**
 * The adapter holds items by reference and refresh mutates it, so the list passed in is the very
 * object the adapter reads from. Every element must be one of the classes listed in
 * getItemViewType, or the adapter throws.
 */
class ImageGenerationAdapter(
    val items: ArrayList<Any>,
    val listener: IImageGenerationEventListener,
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Index of the first models container row in items, or -1 when there is none. Only refresh
     * sets it, so it reflects items as of the last refresh call, and it is public so code outside
     * this class can read it.
     */
    var modelsContainerIndex = -1
    /**
     * Same rule as modelsContainerIndex, for the first spells container row.
     */
    var spellsContainerIndex = -1
    /**
     * Maps an outer adapter position to the first visible position of the nested horizontal list
     * shown there. onViewRecycled fills it and onBindViewHolder reads it. Entries are keyed by
     * position rather than by item, and refresh does not clear them.
     */
    private val positionList = SparseIntArray()

    override fun onViewRecycled(holder: BaseViewHolder<*>) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder no longer
        // matches an adapter position, for example after its item was removed, so there is no key
        // to save under.
        val pos = holder.bindingAdapterPosition
        if (pos < 0) return

        // Remember the horizontal scroll position of nested lists so it can be restored on rebind
        when (holder) {
            is SpellsContainerViewHolder -> {
                // findFirstVisibleItemPosition returns -1 when the nested list shows nothing, and
                // that -1 is stored as is, which later makes onBindViewHolder skip the restore.
                // Example: a spells row at position 2, scrolled so nested item 7 leads, stores 2
                // -> 7 when recycled.
                val first = holder.mLayoutManager.findFirstVisibleItemPosition()
                positionList.put(pos, first)
            }

            is ModelsContainerViewHolder -> {
                val first = holder.mLayoutManager.findFirstVisibleItemPosition()
                positionList.put(pos, first)
            }
        }

        super.onViewRecycled(holder)
    }

    /**
     * Replaces the whole content: copies the new rows into items, recomputes both container
     * indexes (indexOfFirst gives -1 for an absent row) and rebinds every row with
     * notifyDataSetChanged rather than computing a diff.
     */
    fun refresh(item: ArrayList<Any>) {
        items.clear()
        items.addAll(item)
        modelsContainerIndex = items.indexOfFirst { it is UIImageGeneratorModelsContainer }
        spellsContainerIndex = items.indexOfFirst { it is UIImageGeneratorSpellsContainer }
        notifyDataSetChanged()
    }

    fun isGenerationRunning(): Boolean {
        // Only the first progress row is checked, and with no such row generation counts as not
        // running. It counts as running only while loadingViewVisibility holds View.VISIBLE, so
        // INVISIBLE and GONE both give false.
        val ui = items.find { it is UIImageGenerationProgress } as? UIImageGenerationProgress ?: return false
        return ui.loadingViewVisibility.get() == View.VISIBLE
    }

    /**
     * Both nested adapters share this listener, so clicks from either horizontal list are routed
     * the same way. A spell goes to onSpellSelectedV2. A non-spell entry that is already selected
     * opens its details, and an unselected one becomes the selected model. Example: tapping the
     * current model calls showModelDetails, and tapping another model calls onModelSelected.
     */
    val loraSelectionListener = object : ImageGenerationSpellsAdapter.ISpellSelectionListener {
        override fun selectSpell(lora: UIImageGeneratorModel) {
            if (lora.spell) {
                listener.onSpellSelectedV2(lora)
            } else if (!lora.spell) {
                if (lora.selected) {
                    listener.showModelDetails(lora)
                } else {
                    listener.onModelSelected(lora)
                }
            }
        }
    }

    /**
     * Kotlin initializes properties in declaration order, so this must come after
     * loraSelectionListener; declared above it, the listener would still be null when passed here.
     * One instance serves every models row holder, so they all show the same entries and pages.
     */
    val modelsAdapter = ImageGenerationSpellsAdapter(arrayListOf(), loraSelectionListener)
    /**
     * Pushes a loaded page into the spells list. spellsAdapter is declared further down, which
     * works because this body only runs after construction has finished.
     */
    fun spellsPaginationUpdate(page: UIPaginatedPage<UIImageGeneratorModel>) {
        spellsAdapter.submitMyList(page)
    }

    /**
     * Same as spellsPaginationUpdate, but feeds the models list.
     */
    fun modelPaginationUpdate(page: UIPaginatedPage<UIImageGeneratorModel>) {
        modelsAdapter.submitMyList(page)
    }

    /**
     * The same declaration-order rule as for modelsAdapter applies here. This single instance is
     * attached by every spells row holder.
     */
    val spellsAdapter = ImageGenerationSpellsAdapter(arrayListOf(), loraSelectionListener)

    /**
     * Each view type from getItemViewType selects a layout and the holder class that
     * onBindViewHolder later checks for. Adding a row type means changing getItemViewType, this
     * method, onBindViewHolder and the companion constants together; otherwise the new type
     * reaches the throwing else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_PROMPT -> {
                // attachToParent is false because RecyclerView adds the returned item view to
                // itself.
                val binding = DataBindingUtil.inflate<ItemGenerationPromptFieldBinding>(
                    inflater,
                    R.layout.item_generation_prompt_field,
                    parent,
                    false,
                )

                PromptViewHolder(binding)
            }

            TYPE_MODELS_CONTAINER -> {
                val binding = DataBindingUtil.inflate<ItemGenerationModelsBinding>(
                    inflater,
                    R.layout.item_generation_models,
                    parent,
                    false,
                )

                ModelsContainerViewHolder(binding)
            }

            TYPE_SPELLS_CONTAINER -> {
                val binding = DataBindingUtil.inflate<ItemGenerationSpellsBinding>(
                    inflater,
                    R.layout.item_generation_spells,
                    parent,
                    false,
                )

                SpellsContainerViewHolder(binding)
            }

            TYPE_NEGATIVE_PROMPT -> {
                val binding = DataBindingUtil.inflate<ItemGenerationNegativePromptFieldBinding>(
                    inflater,
                    R.layout.item_generation_negative_prompt_field,
                    parent,
                    false,
                )

                NegativePromptViewHolder(binding)
            }

            TYPE_SETTINGS -> {
                val binding = DataBindingUtil.inflate<ItemGenerationSettingsBinding>(
                    inflater,
                    R.layout.item_generation_settings,
                    parent,
                    false,
                )

                SettingsViewHolder(binding)
            }

            TYPE_GENERATION_VIEW -> {
                val binding = DataBindingUtil.inflate<ItemGenerationProcessBinding>(
                    inflater,
                    R.layout.item_generation_process,
                    parent,
                    false,
                )

                GenerationViewHolder(binding)
            }

            TYPE_SWITCH -> {
                val binding = DataBindingUtil.inflate<ItemGenerationSettingsSwitchBinding>(
                    inflater,
                    R.layout.item_generation_settings_switch,
                    parent,
                    false,
                )

                SwitchViewHolder(binding)
            }

            TYPE_IMG2IMG -> {
                val binding = DataBindingUtil.inflate<ItemGenerationImgToImgBinding>(
                    inflater,
                    R.layout.item_generation_img_to_img,
                    parent,
                    false,
                )

                Image2ImageViewHolder(binding)
            }

            TYPE_BUTTON -> {
                val binding = DataBindingUtil.inflate<ItemActionButtonBinding>(
                    inflater,
                    R.layout.item_action_button,
                    parent,
                    false,
                )

                ButtonViewHolder(binding)
            }

            TYPE_CONTROL_NET -> {
                val binding = DataBindingUtil.inflate<ItemImageGenerationControlNetBinding>(
                    inflater,
                    R.layout.item_image_generation_control_net,
                    parent,
                    false,
                )

                ControlNetViewHolder(binding)
            }

            TYPE_PURCHASE_REMAINDER -> {
                val binding = DataBindingUtil.inflate<ItemPurchaseRemainderBinding>(
                    inflater,
                    R.layout.item_purchase_remainder,
                    parent,
                    false,
                )

                PurchaseRemainderViewHolder(binding)
            }

            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The holder class decides which cast is applied to the item at this position, so a holder
        // paired with an item of another class fails in the cast with ClassCastException.
        val item = items[position]

        if (holder is PromptViewHolder) {
            holder.bind(item as UIImageGeneratorPrompt)
        } else if (holder is ModelsContainerViewHolder) {
            holder.bind(item as UIImageGeneratorModelsContainer)
            // The default 0 applies when this position was never recycled, so that row is sent to
            // its first nested item. A stored -1 fails the check below and leaves the list where
            // holder.bind put it. This runs after holder.bind, so when both request a scroll, the
            // request made here is the one pending for the next layout.
            val latestPosition = positionList.get(position, 0)
            if (latestPosition >= 0) {
                holder.mLayoutManager.scrollToPositionWithOffset(latestPosition, 0)
            }
        } else if (holder is SpellsContainerViewHolder) {
            holder.bind(item as UIImageGeneratorSpellsContainer)
            // Same restore as for the models row, read from the same positionList under this
            // position.
            val latestPosition = positionList.get(position, 0)
            if (latestPosition >= 0) {
                holder.mLayoutManager.scrollToPositionWithOffset(latestPosition, 0)
            }
        } else if (holder is NegativePromptViewHolder) {
            holder.bind(item as UIImageGeneratorNegativePrompt)
        } else if (holder is SettingsViewHolder) {
            holder.bind(item as UIImageGeneratorHiresFixSettings)
        } else if (holder is GenerationViewHolder) {
            holder.bind(item as UIImageGenerationProgress)
        } else if (holder is SwitchViewHolder) {
            holder.bind(item as UIImageGenerationSwitch)
        } else if (holder is Image2ImageViewHolder) {
            holder.bind(item as UIImageGeneratorImg2Img)
        } else if (holder is ButtonViewHolder) {
            holder.bind(item as UIButton)
        } else if (holder is ControlNetViewHolder) {
            holder.bind(item as UIImageGenerationControlNet)
        } else if (holder is PurchaseRemainderViewHolder) {
            holder.bind(item as UIPurchaseRemainder)
        } else {
            throw IllegalStateException("Incorrect type of item")
        }
    }

    /**
     * Maps each model class to its TYPE_ constant. The is checks run top to bottom and the first
     * match wins, and any other object in items throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        return when (item) {
            is UIImageGeneratorPrompt -> TYPE_PROMPT
            is UIImageGeneratorModelsContainer -> TYPE_MODELS_CONTAINER
            is UIImageGeneratorSpellsContainer -> TYPE_SPELLS_CONTAINER
            is UIImageGeneratorNegativePrompt -> TYPE_NEGATIVE_PROMPT
            is UIImageGeneratorHiresFixSettings -> TYPE_SETTINGS
            is UIImageGenerationProgress -> TYPE_GENERATION_VIEW
            is UIImageGenerationSwitch -> TYPE_SWITCH
            is UIImageGeneratorImg2Img -> TYPE_IMG2IMG
            is UIButton -> TYPE_BUTTON
            is UIImageGenerationControlNet -> TYPE_CONTROL_NET
            is UIPurchaseRemainder -> TYPE_PURCHASE_REMAINDER
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    /**
     * Updates the first img2img row in place with the picked image and rebinds only that row. With
     * no img2img row the call does nothing. applyImage must run before notifyItemChanged so that
     * the rebind reads the new uri.
     */
    fun applyImg2Img(uri: Uri, image: ByteArray?, mimeType: String?, size: Size) {
        val index = items.indexOfFirst { it is UIImageGeneratorImg2Img }
        if (index < 0) return
        val item = items[index] as UIImageGeneratorImg2Img
        item.applyImage(uri, image, mimeType, size)
        notifyItemChanged(index)
    }

    fun isImg2Img(): Boolean {
        val img2img = items.find { it is UIImageGeneratorImg2Img } as? UIImageGeneratorImg2Img
        // True only when an img2img row exists and reports an image. A missing row gives null, and
        // the == true comparison turns that into false.
        return img2img?.hasImage() == true
    }

    /**
     * Works like applyImg2Img but for the ControlNet row: firstSection selects which of the row's
     * two sections gets the settings, and then only that row is rebound.
     */
    fun applyControlNet(firstSection: Boolean, settings: UIControlNetTypeSettings) {
        val index = items.indexOfFirst { it is UIImageGenerationControlNet }
        if (index < 0) return
        val item = items[index] as UIImageGenerationControlNet
        item.updateSettings(firstSection, settings)
        notifyItemChanged(index)
    }

    inner class PromptViewHolder(val binding: ItemGenerationPromptFieldBinding) :
        BaseViewHolder<UIImageGeneratorPrompt>(binding.root) {

        init {
            // Text edits reach PromptTextListener only after the 500 delay set here, so fast
            // typing produces one update instead of one per keystroke.
            binding.promptInputField.addTextChangedListener(
                DelayedTextWatcher(
                    delayMillis = 500,
                    listener = PromptTextListener(
                        this,
                        this@ImageGenerationAdapter,
                    ),
                ),
            )

            binding.imageToText.setOnClickListener {
                listener.onImageToPromptClick()
            }

            binding.copyPrompt.setOnClickListenerWithValidPosition(this, PromptCopyHandler(this@ImageGenerationAdapter, this@PromptViewHolder))

            // The surrounding layout and the input field both open the prompt editor with
            // PromptType.PROMPT, so a tap anywhere on the row leads to the same place.
            binding.constraintLayout.setOnClickListener {
                listener.onPromptEditClick(PromptType.PROMPT)
            }

            binding.promptInputField.setOnClickListener {
                listener.onPromptEditClick(PromptType.PROMPT)
            }
        }

        /**
         * executePendingBindings applies the state immediately rather than on the next frame, so
         * the views are current before RecyclerView measures the row. The other holders follow the
         * same pattern.
         */
        override fun bind(item: UIImageGeneratorPrompt) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    /**
     * Row holding the model picker. Its nested horizontal list shows the shared modelsAdapter and
     * requests further pages through PaginatedScrollListener, with pageSize 50 and
     * preloaderPageIndex 25.
     */
    inner class ModelsContainerViewHolder(val binding: ItemGenerationModelsBinding) :
        BaseViewHolder<UIImageGeneratorModelsContainer>(binding.root) {
        /**
         * This is a field so that onViewRecycled and onBindViewHolder can read and set the nested
         * scroll position. Each holder builds its own layout manager because a LayoutManager can
         * be attached to only one RecyclerView.
         */
        val mLayoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

        init {
            binding.hubTitle.setOnClickListener {
                listener.navigateToModelsHub()
            }

            binding.like.setOnClickListenerWithValidPosition(this, ModelsContainerLikedClick(this@ImageGenerationAdapter))
            binding.modelsRV.apply {
                adapter = modelsAdapter
                layoutManager = mLayoutManager
            }

            binding.selectedModelPreview.setOnClickListenerWithValidPosition(this, ModelsContainerDetailsClick(this@ImageGenerationAdapter))
            binding.modelsRV.addOnScrollListener(
                PaginatedScrollListener(
                    listener = ModelsContainerPagination(this@ImageGenerationAdapter),
                    pageSize = 50,
                    preloaderPageIndex = 25,
                ),
            )
            binding.viewAll.setOnClickListener {
                listener.viewAllModels()
            }

            binding.baseModelsSelector.setOnClickListenerWithValidPosition(this, ModelsContainerBaseModelsClick(this@ImageGenerationAdapter))
        }

        override fun bind(item: UIImageGeneratorModelsContainer) {
            binding.setState(item)
            binding.executePendingBindings()
            modelsAdapter.submitSavedState(item.getSavedState())
            // The selected entry is looked up in the list currently shown: models when
            // lastSearchQuery is empty, filteredModels otherwise. Example: with an empty query and
            // the third model selected, position is 2; a search whose results contain no selected
            // entry gives -1, and no scroll happens.
            val position = if (item.lastSearchQuery.isEmpty()) {
                item.models.indexOfFirst { it.selected }
            } else {
                item.filteredModels.indexOfFirst { it.selected }
            }

            if (position >= 0) {
                binding.modelsRV.scrollToPosition(position)
            }
        }
    }

    /**
     * Shows the hires fix settings row. The root view itself carries the click handler, so the
     * entire row acts as one button.
     */
    inner class SettingsViewHolder(val binding: ItemGenerationSettingsBinding) :
        BaseViewHolder<UIImageGeneratorHiresFixSettings>(binding.root) {

        init {
            binding.root.setOnClickListenerWithValidPosition(this, SettingsClickHandler(this@ImageGenerationAdapter, this))
        }

        override fun bind(item: UIImageGeneratorHiresFixSettings) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    /**
     * Row holding the spells picker. It is built like ModelsContainerViewHolder around the shared
     * spellsAdapter, with the same paging values, and adds a tag view with click and remove
     * handlers, a category button and a search field.
     */
    inner class SpellsContainerViewHolder(val binding: ItemGenerationSpellsBinding) :
        BaseViewHolder<UIImageGeneratorSpellsContainer>(binding.root) {
        /**
         * This holder also owns its layout manager, for the same reason as in
         * ModelsContainerViewHolder; it is created from the nested list's context.
         */
        val mLayoutManager = LinearLayoutManager(binding.spellsRV.context, RecyclerView.HORIZONTAL, false)

        init {
            binding.like.setOnClickListenerWithValidPosition(this, LikedLorasHandler(this@ImageGenerationAdapter))

            binding.spellsRV.apply {
                adapter = spellsAdapter
                layoutManager = mLayoutManager
            }

            binding.spellsRV.addOnScrollListener(
                PaginatedScrollListener(
                    listener = SpellsPaginationListener(this@ImageGenerationAdapter),
                    pageSize = 50,
                    preloaderPageIndex = 25,
                ),
            )

            binding.tagView.setOnTagClickListener(SpellTagClickHandler(this@ImageGenerationAdapter))
            binding.tagView.setOnTagRemoveClickListener(SpellTagRemoveHandler(this@ImageGenerationAdapter))

            binding.viewAll.setOnClickListener {
                listener.viewAllSpells()
            }

            binding.category.setOnClickListenerWithValidPosition(this, SpellsCategoryClickHandler(this@SpellsContainerViewHolder, this@ImageGenerationAdapter))
            binding.searchView.addDelayedListener(SpellSearchTextListener(this@SpellsContainerViewHolder, this@ImageGenerationAdapter))
        }

        override fun bind(item: UIImageGeneratorSpellsContainer) {
            // The search text comes from the item, so a recycled and rebound row shows the query
            // that was stored last, not whatever the reused view held before.
            binding.searchView.setText(item.lastSearchQuery)
            binding.setState(item)
            binding.executePendingBindings()
            spellsAdapter.submitSavedState(item.getSavedState())
        }
    }

    /**
     * Copies originalPrompt and editByUser from the bound item into holder fields. The toggle and
     * reset handlers receive this holder, while the edit handler gets only the adapter.
     */
    inner class NegativePromptViewHolder(val binding: ItemGenerationNegativePromptFieldBinding) :
        BaseViewHolder<UIImageGeneratorNegativePrompt>(binding.root) {
        /**
         * Null until the first bind.
         */
        var originalPrompt: String? = null
        var isEditByUser: Boolean = false

        init {
            binding.title.setOnClickListenerWithValidPosition(this, NegativePromptToggleClick(this@ImageGenerationAdapter, this@NegativePromptViewHolder))
            binding.negativePromptInputField.setOnClickListenerWithValidPosition(this, NegativePromptEditClick(this@ImageGenerationAdapter))
            binding.resetToDefault.setOnClickListenerWithValidPosition(this, NegativePromptResetClick(this@ImageGenerationAdapter, this@NegativePromptViewHolder))
        }

        override fun bind(item: UIImageGeneratorNegativePrompt) {
            binding.setState(item)
            binding.executePendingBindings()
            originalPrompt = item.originalPrompt
            isEditByUser = item.editByUser
        }
    }

    /**
     * Row that shows generation progress and results. The pager reports which image is selected,
     * the action buttons switch between line and grid styles or open full screen, and cancel,
     * generate-again, report and download call listener directly.
     */
    inner class GenerationViewHolder(val binding: ItemGenerationProcessBinding) :
        BaseViewHolder<UIImageGenerationProgress>(binding.root) {

        init {
            binding.viewPager.setListener(GenerationImageSelectListener(this@GenerationViewHolder, this@ImageGenerationAdapter))

            binding.reportResultBtn.setOnClickListener {
                listener.reportResult()
            }

            binding.actions.gridView.setOnClickListenerWithValidPosition(this, GenerationGridViewClick(this@ImageGenerationAdapter, this@GenerationViewHolder))
            binding.actions.lineView.setOnClickListenerWithValidPosition(this, GenerationLineViewClick(this@ImageGenerationAdapter, this@GenerationViewHolder))
            binding.actions.fullScreenView.setOnClickListenerWithValidPosition(this, GenerationImageClick(this@ImageGenerationAdapter))

            binding.cancelBtn.setOnClickListener {
                listener.cancelGeneration()
            }

            binding.generateAnotherBtn.setOnClickListener {
                listener.generateMore()
            }

            binding.batchIcon.setOnClickListenerWithValidPosition(this, GenerationBatchImageClick(this@ImageGenerationAdapter))

            binding.imageSize.setOnClickListener {
                listener.downloadImage()
            }
        }

        override fun bind(item: UIImageGenerationProgress) {
            binding.setState(item)
            binding.executePendingBindings()
            // The pager position is restored from the item after the bindings run, so a rebound
            // row returns to the image last selected for this item.
            binding.viewPager.updatePosition(item.lastPosition)
            // Tints mark the active style: PAGER colours the line button with R.color.primary and
            // the grid button with R.color.icon_tint, and every other style swaps the two.
            when (item.imageViewStyle) {
                ImagesViewStyle.PAGER -> {
                    binding.actions.lineView.setTint(binding.root.context, R.color.primary)
                    binding.actions.gridView.setTint(binding.root.context, R.color.icon_tint)
                }

                else -> {
                    binding.actions.lineView.setTint(binding.root.context, R.color.icon_tint)
                    binding.actions.gridView.setTint(binding.root.context, R.color.primary)
                }
            }
        }
    }

    inner class SwitchViewHolder(val binding: ItemGenerationSettingsSwitchBinding) :
        BaseViewHolder<UIImageGenerationSwitch>(binding.root) {

        /**
         * A tap on the switch reaches SwitchClickHandler, and a tap elsewhere in the row reaches
         * FreeModeWarningHandler, because a clickable child consumes its own touches.
         */
        init {
            binding.mSwitch.setOnClickListenerWithValidPosition(this, SwitchClickHandler(this@ImageGenerationAdapter, this))
            binding.root.setOnClickListenerWithValidPosition(this, FreeModeWarningHandler(this@ImageGenerationAdapter, this))
        }

        override fun bind(item: UIImageGenerationSwitch) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    /**
     * Image-to-image row: a slider plus collapse, pick, re-pick and clear controls, each wired to
     * its own handler object.
     */
    inner class Image2ImageViewHolder(val binding: ItemGenerationImgToImgBinding) :
        BaseViewHolder<UIImageGeneratorImg2Img>(binding.root) {

        init {
            binding.slider.setOnSeekBarChangeListener(
                Image2ImageSliderListener(
                    this@Image2ImageViewHolder,
                    this@ImageGenerationAdapter,
                ),
            )

            binding.title.setOnClickListenerWithValidPosition(this, Image2ImageCollapseClick(this@ImageGenerationAdapter, this@Image2ImageViewHolder))
            binding.pickImage.setOnClickListenerWithValidPosition(this, Image2ImagePickClick(this@ImageGenerationAdapter, this@Image2ImageViewHolder))
            binding.image.setOnClickListenerWithValidPosition(this, Image2ImageRepickClick(this@ImageGenerationAdapter, this@Image2ImageViewHolder))
            binding.deleteImageBtn.setOnClickListenerWithValidPosition(this, Image2ImageClearClick(this@ImageGenerationAdapter))
        }

        override fun bind(item: UIImageGeneratorImg2Img) {
            binding.setState(item)
            binding.executePendingBindings()
            // Visibility is set by hand after the bindings, so the container follows
            // item.collapsed on every bind.
            if (item.collapsed) {
                binding.container.visibility = View.GONE
            } else {
                binding.container.visibility = View.VISIBLE
            }

            // The same uri is loaded twice: as is into image, and into imagePreview with
            // CenterCrop followed by RoundedCorners(6.px). Because the transformations apply in
            // order, the corners are cut from the cropped bitmap. With a null uri, neither view
            // gets a new request here.
            if (item.uri != null) {
                item.uri?.let {
                    Glide.with(binding.image)
                        .load(it)
                        .into(binding.image)

                    Glide.with(binding.image)
                        .load(it)
                        .transform(CenterCrop(), RoundedCorners(6.px))
                        .into(binding.imagePreview)
                }
            }
        }
    }

    /**
     * Action button row. Whatever UIButton it shows, a tap calls resetImageGenerationState.
     */
    inner class ButtonViewHolder(val binding: ItemActionButtonBinding) :
        BaseViewHolder<UIButton>(binding.root) {

        init {
            binding.root.setOnClickListener {
                listener.resetImageGenerationState()
            }
        }

        override fun bind(item: UIButton) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    /**
     * ControlNet row with two sections, firstImport and secondImport. Each has a slider, edit and
     * remove buttons, and an input and output image.
     */
    inner class ControlNetViewHolder(val binding: ItemImageGenerationControlNetBinding) :
        BaseViewHolder<UIImageGenerationControlNet>(binding.root) {
        /**
         * The four image views are looked up once per holder and reused by every bind.
         */
        val firstInputImageView: ImageView = binding.firstImport.inputImage
        val firstOutputImageView: ImageView = binding.firstImport.outputImage
        val secondInputImageView: ImageView = binding.secondImport.inputImage
        val secondOutputImageView: ImageView = binding.secondImport.outputImage

        init {
            binding.firstImport.slider.setOnSeekBarChangeListener(ControlNetFirstSliderListener(this@ControlNetViewHolder, this@ImageGenerationAdapter))
            binding.secondImport.slider.setOnSeekBarChangeListener(ControlNetSecondSliderListener(this@ControlNetViewHolder, this@ImageGenerationAdapter))
            binding.title.setOnClickListenerWithValidPosition(this, ControlNetCollapseToggle(this@ImageGenerationAdapter, this@ControlNetViewHolder))
            binding.addControlNet.setOnClickListenerWithValidPosition(this, ControlNetSettingsClick(this@ImageGenerationAdapter, this@ControlNetViewHolder))
            binding.firstImport.edit.setOnClickListenerWithValidPosition(this, ControlNetFirstSettingsClick(this@ImageGenerationAdapter, this@ControlNetViewHolder))
            binding.firstImport.remove.setOnClickListenerWithValidPosition(this, ControlNetClearFirstRow(this@ImageGenerationAdapter))
            binding.secondImport.edit.setOnClickListenerWithValidPosition(this, ControlNetSecondSettingsClick(this@ImageGenerationAdapter, this@ControlNetViewHolder))
            binding.secondImport.remove.setOnClickListenerWithValidPosition(this, ControlNetClearSecondRow(this@ImageGenerationAdapter))
        }

        override fun bind(item: UIImageGenerationControlNet) {
            binding.setState(item)
            binding.executePendingBindings()
            if (item.collapsed) {
                binding.container.visibility = View.GONE
            } else {
                binding.container.visibility = View.VISIBLE
            }

            Timber.tag("ALPHA_BUG").d("alpha: ${binding.mainLayout.alpha}")
            // When a control type has a null raw, the title gets null text, which a TextView shows
            // as empty.
            binding.firstImport.title.text = item.firstControlType.raw?.display_name
            binding.secondImport.title.text = item.secondControlType.raw?.display_name

            // The layout for adding a ControlNet is shown only while the row is expanded and at
            // least one section still lacks settings. Example: first section configured, second
            // not, expanded gives VISIBLE; both configured, or collapsed, gives GONE.
            if ((item.firstControlType.hasSettings() && item.secondControlType.hasSettings()) || item.collapsed) {
                binding.createControlNetLayout.visibility = View.GONE
            } else {
                binding.createControlNetLayout.visibility = View.VISIBLE
            }

            // Each image either loads its URL or is cleared. Clearing matters because holders are
            // reused: otherwise a section without an image could keep the previous row's picture,
            // or a pending request could still land in it.
            if (item.firstInputUrl != null) {
                GlideApp.with(firstInputImageView).load(item.firstInputUrl).into(firstInputImageView)
            } else {
                GlideApp.with(firstInputImageView).clear(firstInputImageView)
            }

            if (item.firstOutputUrl != null) {
                GlideApp.with(firstOutputImageView).load(item.firstOutputUrl).into(firstOutputImageView)
            } else {
                GlideApp.with(firstOutputImageView).clear(firstOutputImageView)
            }

            if (item.secondInputUrl != null) {
                GlideApp.with(secondInputImageView).load(item.secondInputUrl).into(secondInputImageView)
            } else {
                GlideApp.with(secondInputImageView).clear(secondInputImageView)
            }

            if (item.secondOutputUrl != null) {
                GlideApp.with(secondOutputImageView).load(item.secondOutputUrl).into(secondOutputImageView)
            } else {
                GlideApp.with(secondOutputImageView).clear(secondOutputImageView)
            }
        }
    }

    /**
     * Credits reminder row. bind has nothing to set, and the row only forwards taps to
     * onPurchaseCreditsClick.
     */
    inner class PurchaseRemainderViewHolder(val binding: ItemPurchaseRemainderBinding) :
        BaseViewHolder<UIPurchaseRemainder>(binding.root) {

        init {
            binding.root.setOnClickListener {
                listener.onPurchaseCreditsClick()
            }
        }

        override fun bind(item: UIPurchaseRemainder) {
        }
    }

    /**
     * View type ids. RecyclerView only needs them to differ from one another, and each must appear
     * in both getItemViewType and onCreateViewHolder.
     */
    companion object {
        const val TYPE_PROMPT = 1
        const val TYPE_MODELS_CONTAINER = 2
        const val TYPE_SPELLS_CONTAINER = 3
        const val TYPE_NEGATIVE_PROMPT = 4
        const val TYPE_SETTINGS = 5
        const val TYPE_GENERATION_VIEW = 6
        const val TYPE_SWITCH = 7
        const val TYPE_IMG2IMG = 8
        const val TYPE_BUTTON = 9
        const val TYPE_CONTROL_NET = 10
        const val TYPE_PURCHASE_REMAINDER = 11
    }
}
