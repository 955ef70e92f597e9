/*
 * Drives a RecyclerView form for setting up a video generation. Each entry in items is a
 * VideoGenerationItem subtype that maps to a view-type constant, and that constant picks a
 * data-bound layout and a holder class. Holders push item state into their binding and forward
 * clicks to the IVideoGeneratorListener, reading the current item from items by adapter position
 * at click time. A single nested modelsAdapter shows the model list; modelPaginationUpdate feeds
 * it pages, and it gets saved state back when the models row is bound. refresh replaces the whole
 * list and recomputes modelsContainerIndex, which the model list's pagination checks before asking
 * for more.
 */
package com.zallelix.yodayo.ui.screens.aiVideo.videoAdapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.geometry.Size
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationModelsBinding
import com.zallelix.yodayo.databinding.ItemGenerationPromptFieldBinding
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSelectorBinding
import com.zallelix.yodayo.databinding.ItemGenerationVideoAudioUploadBinding
import com.zallelix.yodayo.databinding.ItemGenerationVideoImageUploadBinding
import com.zallelix.yodayo.databinding.ItemGenerationVideoProcessBinding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.spell
import com.zallelix.yodayo.ui.model.videoGeneration.hasRunningProcess
import com.zallelix.yodayo.ui.screens.aiVideo.VideoGenerationItem
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationSpellsAdapter
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType
import com.zallelix.yodayo.yoUtils.copyToClipboard
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import java.io.File

class VideoGenerationAdapter(
    val items: ArrayList<VideoGenerationItem>,
    val listener: IVideoGeneratorListener,
    val layoutInflater: LayoutInflater
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * These distinct ids link getItemViewType to onCreateViewHolder, so both when-blocks must be
     * kept in step when a type is added.
     */
    companion object {
        const val TYPE_PROMPT = 1
        const val TYPE_IMAGE = 2
        const val TYPE_AUDIO = 3
        const val TYPE_MODELS = 4
        const val TYPE_GENERATION = 5
        const val TYPE_SELECTOR = 6
    }

    /**
     * Position of the Models entry, or -1 when there is none. Only refresh assigns it, so a list
     * passed through the constructor leaves it at -1 until the first refresh, and model pagination
     * stays idle until then.
     */
    internal var modelsContainerIndex = -1

    /**
     * Handles taps in the nested model list. The tap is ignored when the model's spell flag is
     * set. Otherwise a model that is already selected opens its details, and any other model is
     * sent to the listener to be selected.
     */
    private val loraSelectionListener: ImageGenerationSpellsAdapter.ISpellSelectionListener =
        object : ImageGenerationSpellsAdapter.ISpellSelectionListener {
            override fun selectSpell(lora: UIImageGeneratorModel) {
                if (lora.spell || lora.spell) return
                if (lora.selected) {
                    listener.showModelDetails(lora)
                } else {
                    listener.onModelSelected(lora)
                }
            }
        }

    /**
     * One instance is shared by every ModelsContainerViewHolder. It starts empty and is filled
     * only through modelPaginationUpdate and the saved state restored in bind.
     */
    private val modelsAdapter =
        ImageGenerationSpellsAdapter(ArrayList(), loraSelectionListener)

    /**
     * For example, a VideoGenerationItem.Image yields 2, so onCreateViewHolder inflates the
     * image-upload layout for it. A subtype not listed here throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is VideoGenerationItem.Prompt -> TYPE_PROMPT
            is VideoGenerationItem.Models -> TYPE_MODELS
            is VideoGenerationItem.Audio -> TYPE_AUDIO
            is VideoGenerationItem.Image -> TYPE_IMAGE
            is VideoGenerationItem.Generation -> TYPE_GENERATION
            is VideoGenerationItem.CanvasSize -> TYPE_SELECTOR
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    /**
     * Replaces the contents in place rather than the list reference, so the holders' click
     * handlers, which index items, see the new data. notifyDataSetChanged then rebinds every row.
     */
    fun refresh(item: ArrayList<VideoGenerationItem>) {
        items.clear()
        items.addAll(item)
        modelsContainerIndex = items.indexOfFirst { it is VideoGenerationItem.Models }
        notifyDataSetChanged()
    }

    /**
     * Each branch inflates with attachToRoot false, because RecyclerView attaches the holder's
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val holder: BaseViewHolder<*> = when (viewType) {

            TYPE_PROMPT -> {
                val binding: ItemGenerationPromptFieldBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_generation_prompt_field,
                        parent,
                        false
                    )
                PromptViewHolder(binding)
            }

            TYPE_IMAGE -> {
                val binding: ItemGenerationVideoImageUploadBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_generation_video_image_upload,
                        parent,
                        false
                    )
                ImageUploadViewHolder(binding)
            }

            TYPE_AUDIO -> {
                val binding: ItemGenerationVideoAudioUploadBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_generation_video_audio_upload,
                        parent,
                        false
                    )
                AudioUploadViewHolder(binding)
            }

            TYPE_MODELS -> {
                val binding: ItemGenerationModelsBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_generation_models,
                        parent,
                        false
                    )
                ModelsContainerViewHolder(binding)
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

            TYPE_GENERATION -> {
                val binding: ItemGenerationVideoProcessBinding =
                    DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_generation_video_process,
                        parent,
                        false
                    )
                GenerationViewHolder(binding)
            }

            else -> throw IllegalStateException("Incorrect type of item")
        }
        return holder
    }

    override fun getItemCount() = items.size

    /**
     * Dispatches on the holder's class and casts the item to match. This relies on getItemViewType
     * having picked the holder from the same item, so an item whose type differs from its holder's
     * fails with a ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]

        if (holder is PromptViewHolder) {
            holder.bind(item as VideoGenerationItem.Prompt)
        } else if (holder is ModelsContainerViewHolder) {
            holder.bind(item as VideoGenerationItem.Models)
        } else if (holder is ImageUploadViewHolder) {
            holder.bind(item as VideoGenerationItem.Image)
        } else if (holder is AudioUploadViewHolder) {
            holder.bind(item as VideoGenerationItem.Audio)
        } else if (holder is GenerationViewHolder) {
            holder.bind(item as VideoGenerationItem.Generation)
        } else if (holder is SelectorViewHolder) {
            holder.bind(item as VideoGenerationItem.CanvasSize)
        } else {
            throw IllegalStateException("Incorrect type of item")
        }
    }


    /**
     * Updates only the first Image entry and does nothing when there is none. The item is changed
     * in place, and notifyItemChanged rebinds that row so ImageUploadViewHolder reloads the
     * picture.
     */
    fun applyImage(uri: Uri, mimeType: String?, imageSize: Size, file: File, byte: ByteArray) {
        val index = items.indexOfFirst { it is VideoGenerationItem.Image }
        if (index < 0) return
        val item = items[index] as VideoGenerationItem.Image
        item.image.applyImage(uri, mimeType, imageSize, file, byte)
        notifyItemChanged(index)
    }

    /**
     * Returns false when the list has no Generation entry. Otherwise it returns that entry's
     * hasRunningProcess.
     */
    fun isGenerationRunning(): Boolean {
        val generation = items
            .firstOrNull { it is VideoGenerationItem.Generation } as? VideoGenerationItem.Generation
        if (generation == null) return false
        return generation.generation.hasRunningProcess
    }

    /**
     * Goes straight to the nested adapter, so the models container row itself is not rebound.
     */
    fun modelPaginationUpdate(page: UIPaginatedPage<UIImageGeneratorModel>) {
        modelsAdapter.submitMyList(
            page
        )
    }

    inner class AudioUploadViewHolder(
        val binding: ItemGenerationVideoAudioUploadBinding
    ) : BaseViewHolder<VideoGenerationItem.Audio>(
        binding.root
    ) {
        override fun bind(item: VideoGenerationItem.Audio) {
            binding.state = item.audio
            binding.executePendingBindings()
        }
    }

    inner class GenerationViewHolder(
        val binding: ItemGenerationVideoProcessBinding
    ) : BaseViewHolder<VideoGenerationItem.Generation>(
        binding.root
    ) {

        /**
         * Listeners are attached once per holder. Each one looks up the item at click time, so it
         * stays correct after the holder is recycled for another position.
         */
        init {
            binding.resultBinding.removeBtn.setOnClickListenerWithValidPosition(this) { position ->
                val itemData = items[position] as VideoGenerationItem.Generation
                listener.removeVideo(itemData.generation.uuid)
            }

            binding.resultBinding.saveBtn.setOnClickListenerWithValidPosition(this) { position ->
                val itemData = items[position] as VideoGenerationItem.Generation
                listener.saveVideo(itemData.generation.videoUrl)
            }

            binding.resultBinding.post.setOnClickListenerWithValidPosition(this) { position ->
                listener.postVideo(items[position] as VideoGenerationItem.Generation)
            }

            // Generating another video needs no item data, so the position is ignored.
            binding.progressBinding.generateAnotherBtn.setOnClickListenerWithValidPosition(this) { _ ->
                listener.generateMoreVideo()
            }


        }

        override fun bind(item: VideoGenerationItem.Generation) {
            binding.state = item.generation
            binding.executePendingBindings()
        }
    }


    inner class SelectorViewHolder(
        val binding: ItemGenerationSettingsSelectorBinding
    ) : BaseViewHolder<VideoGenerationItem.CanvasSize>(
        binding.root
    ) {

        init {
            // A locked selector swallows the tap. Otherwise the position is passed along so the
            // caller can tell which row the chosen value belongs to.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position] as VideoGenerationItem.CanvasSize
                if (item.selector.locked) return@setOnClickListenerWithValidPosition
                listener.showItemSelectionDialog(position, item.selector)
            }

            // The top and sides are padded by values converted through px, and the bottom padding
            // is left at zero.
            binding.rootLayout.setPadding(
                16.px,
                8.px,
                16.px,
                0
            )
        }

        override fun bind(item: VideoGenerationItem.CanvasSize) {
            // displayName may be a literal String or an Int string resource id that is resolved
            // here. Any other type leaves the text as it was.
            when (val title = item.selector.displayName) {
                is String -> binding.value.text = title
                is Int -> binding.value.text = binding.root.context.resources.getString(title)
            }

            binding.state = item.selector
            binding.executePendingBindings()
        }
    }


    inner class ImageUploadViewHolder(
        val binding: ItemGenerationVideoImageUploadBinding
    ) : BaseViewHolder<VideoGenerationItem.Image>(
        binding.root
    ) {

        init {
            binding.pickImage.setOnClickListenerWithValidPosition(this) { _ ->
                listener.pickImage()
            }

            binding.deleteImageBtn.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position] as VideoGenerationItem.Image
                listener.clearImage(item)
            }

            binding.image.setOnClickListenerWithValidPosition(this) { _ ->
                listener.pickImage()
            }

            binding.pickAgain.setOnClickListenerWithValidPosition(this) { _ ->
                listener.pickImage()
            }
        }

        /**
         * The bound state is applied before the image is loaded.
         */
        override fun bind(item: VideoGenerationItem.Image) {
            binding.state = item.image
            binding.executePendingBindings()

            // A local uri takes precedence over a remote url. Both loads are center-cropped with
            // 6.px rounded corners. When both are null no load is started, and the view keeps
            // whatever it showed before.
            if (item.image.uri != null) {
                Glide.with(binding.image)
                    .load(item.image.uri)
                    .transform(CenterCrop(), RoundedCorners(6.px))
                    .into(binding.image)
            } else if (item.image.url != null) {
                Glide.with(binding.image)
                    .load(item.image.url)
                    .transform(CenterCrop(), RoundedCorners(6.px))
                    .into(binding.image)
            }
        }
    }

    inner class ModelsContainerViewHolder(
        val binding: ItemGenerationModelsBinding
    ) : BaseViewHolder<VideoGenerationItem.Models>(
        binding.root
    ) {

        /**
         * A horizontal, non-reversed layout, so the models scroll sideways in a single row.
         */
        val mLayoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)

        init {
            // These header controls are hidden for every video models row.
            binding.hubTitle.isVisible = false
            binding.baseModelsSelector.isVisible = false
            binding.viewAll.isVisible = false

            // Clears the search query first, so the liked list is not filtered. The flag passed is
            // the opposite of the current likeSelected, which turns the liked filter on or off.
            binding.like.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position] as VideoGenerationItem.Models
                item.models.lastSearchQuery = ""
                listener.loadLikedModels(!item.models.likeSelected)
            }

            binding.modelsRV.apply {
                adapter = modelsAdapter
                layoutManager = mLayoutManager
            }

            // Nothing happens when no model is selected.
            binding.selectedModelPreview.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position] as VideoGenerationItem.Models
                val selectedModel = item.models.selectedModel ?: return@setOnClickListenerWithValidPosition
                listener.showModelDetails(selectedModel)
            }

            // The load-more callback asks for more models only while modelsContainerIndex is
            // non-negative, which means only after a refresh has found a Models entry.
            binding.modelsRV.addOnScrollListener(
                PaginatedScrollListener(
                    object : YoPaginationListener {
                        override fun loadMore() {
                            if(modelsContainerIndex < 0) return
                            listener.loadMoreModels()
                        }
                    },
                    50,
                    25
                )
            )
        }

        override fun bind(item: VideoGenerationItem.Models) {
            binding.state = item.models
            binding.executePendingBindings()
            // Because modelsAdapter is shared, its saved state comes from the item on every bind.
            modelsAdapter.submitSavedState(item.models.getSavedState())

            // Searches the full list when lastSearchQuery is empty and filteredModels otherwise,
            // matching what the nested list shows. For example, with an empty query and the third
            // model selected, index is 2 and the list scrolls there. When no model is selected,
            // index is -1 and no scroll happens.
            val index = if (item.models.lastSearchQuery.isEmpty()) item.models.models
                .indexOfFirst { it.selected }
            else item.models.filteredModels.indexOfFirst { it.selected }

            if(index >= 0) binding.modelsRV.scrollToPosition(index)
        }
    }


    inner class PromptViewHolder(
        val binding: ItemGenerationPromptFieldBinding
    ) : BaseViewHolder<VideoGenerationItem.Prompt>(
        binding.root
    ) {

        init {
            // isInvisible hides the control but keeps its space in the layout.
            binding.imageToText.isInvisible = true

            binding.copyPrompt.setOnClickListenerWithValidPosition(this) { position ->
                val itemData = items[position] as VideoGenerationItem.Prompt
                // Reads the current value of the observable prompt. A null value skips the copy.
                val value = itemData.prompt.value.get()
                if (value != null)
                    value.copyToClipboard(
                        context = binding.root.context,
                        label = binding.root.context.getString(R.string.Prompt)
                    )
            }

            // Both taps open the prompt editor for PromptType.PROMPT without looking up the item,
            // so no position check is needed.
            binding.constraintLayout.setOnClickListener {
                listener.onPromptEditClick(PromptType.PROMPT)
            }

            binding.promptInputField.setOnClickListener {
                listener.onPromptEditClick(PromptType.PROMPT)
            }
        }

        override fun bind(item: VideoGenerationItem.Prompt) {
            binding.state = item.prompt
            binding.executePendingBindings()
        }
    }
}
