/*
 * Turns a mixed list of generation-detail models into RecyclerView rows, picking the row layout
 * and view holder from each item's runtime class. The same items list is read by getItemViewType,
 * onBindViewHolder and the click handlers, and it is also handed to SettingsSectionViewHolder, so
 * refresh changes it in place instead of replacing it. Image rows forward user actions (full
 * screen, reuse settings, remove, save) to the IImageDetailsAdapter listener, and they forward
 * page changes to the bound UIImageGenerationHistory. Spell rows build their child views by hand
 * on every bind.
 */
package com.zallelix.yodayo.ui.screens.generation.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemCollapsedTextViewBinding
import com.zallelix.yodayo.databinding.ItemGeneratedImageBinding
import com.zallelix.yodayo.databinding.ItemGeneratedImageModelBinding
import com.zallelix.yodayo.databinding.ItemGeneratedImageSettingsContainerBinding
import com.zallelix.yodayo.databinding.ItemGeneratedImageSpellPairBinding
import com.zallelix.yodayo.databinding.ItemGeneratedImageSpellsContainerBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSpell
import com.zallelix.yodayo.ui.customViews.batchImagesViewPager.IBatchImageListener
import com.zallelix.yodayo.ui.model.UIExpandedInfoField
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.UISpellsSection
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection
import com.zallelix.yodayo.ui.viewHolders.SettingsSectionViewHolder
import com.zallelix.yodayo.yoUtils.copyToClipboard
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.setTint

/**
 * Adapter over a heterogeneous list whose entries must be one of the five UI model classes handled
 * in getItemViewType; any other class throws as soon as RecyclerView asks for its view type.
 */
@Suppress("LocalVariableName")
class ImageGenerationDetailsAdapter(
    val items: ArrayList<Any>,
    val listener: IImageDetailsAdapter,
): RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Maps each item's runtime class to one of the companion constants, so the row is chosen by
     * checking the item's class and not by its position.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UIImageGenerationHistory -> TYPE_IMAGE
            is UIExpandedInfoField -> TYPE_INFO_FIELD
            is UISettingSection -> TYPE_SETTINGS_SECTION
            is UIImageGeneratorModel -> TYPE_MODEL
            is UISpellsSection -> TYPE_SPELLS
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    /**
     * Clears and refills the existing list rather than reassigning it, because
     * SettingsSectionViewHolder instances and click lambdas keep a reference to this same list;
     * notifyDataSetChanged then rebinds every visible row.
     */
    fun refresh(mItems: ArrayList<Any>) {
        items.clear()
        items.addAll(mItems)
        notifyDataSetChanged()
    }

    /**
     * Each view type inflates its own data-binding layout without attaching it to the parent
     * (RecyclerView attaches it later) and wraps it in the matching holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_IMAGE -> {
                val binding =
                    DataBindingUtil.inflate<ItemGeneratedImageBinding>(
                        inflater,
                        R.layout.item_generated_image,
                        parent,
                        false
                    )
                ImageHistoryViewHolder(binding)
            }

            TYPE_INFO_FIELD -> {
                val binding =
                    DataBindingUtil.inflate<ItemCollapsedTextViewBinding>(
                        inflater,
                        R.layout.item_collapsed_text_view,
                        parent,
                        false
                    )
                ExpandedInfoFieldViewHolder(binding)
            }

            TYPE_SETTINGS_SECTION -> {
                val binding =
                    DataBindingUtil.inflate<ItemGeneratedImageSettingsContainerBinding>(
                        inflater,
                        R.layout.item_generated_image_settings_container,
                        parent,
                        false
                    )
                // Only this holder also receives the shared items list.
                SettingsSectionViewHolder(binding, items)
            }

            TYPE_MODEL -> {
                val binding =
                    DataBindingUtil.inflate<ItemGeneratedImageModelBinding>(
                        inflater,
                        R.layout.item_generated_image_model,
                        parent,
                        false
                    )
                ModelViewHolder(binding)
            }

            TYPE_SPELLS -> {
                val binding =
                    DataBindingUtil.inflate<ItemGeneratedImageSpellsContainerBinding>(
                        inflater,
                        R.layout.item_generated_image_spells_container,
                        parent,
                        false
                    )
                SpellsViewHolder(binding)
            }

            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    override fun getItemCount() = items.size

    /**
     * The casts hold because getItemViewType and onCreateViewHolder pair each item class with
     * exactly one holder class, so a holder is only ever bound to items of its own model type.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val type = items.get(position)

        when (holder) {
            is ImageHistoryViewHolder -> holder.bind(type as UIImageGenerationHistory)
            is ExpandedInfoFieldViewHolder -> holder.bind(type as UIExpandedInfoField)
            is SettingsSectionViewHolder -> holder.bind(type as UISettingSection)
            is ModelViewHolder -> holder.bind(type as UIImageGeneratorModel)
            is SpellsViewHolder -> holder.bind(type as UISpellsSection)
            else -> throw IllegalStateException("Incorrect type of view holder")
        }
    }

    /**
     * Registers all listeners once in init, while the holder is created. At click time each
     * handler reads the current item from items by adapter position, so a recycled holder acts on
     * whatever item it is showing now.
     */
    inner class ImageHistoryViewHolder(
        val binding: ItemGeneratedImageBinding,
    ): BaseViewHolder<UIImageGenerationHistory>(binding.root) {
        init {
            binding.viewPager.setListener(object : IBatchImageListener {
                // Page changes inside the batch pager are written back to the bound history item;
                // clicks that arrive while the holder has no adapter position (for example during
                // removal) are ignored.
                override fun onImageSelected(position: Int, image: YoImage) {
                    val adapterPosition = bindingAdapterPosition
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val uiItem = items[adapterPosition] as UIImageGenerationHistory
                        uiItem.selectImage(position, image)
                    }
                }
            })

            // Switches the item to grid mode and swaps the tints, so grid shows the primary colour
            // and line shows the neutral icon tint; the line handler below does the reverse.
            binding.actions.gridView.setOnClickListenerWithValidPosition(this) { index ->
                val mUItem = items[index] as UIImageGenerationHistory
                mUItem.onGridViewTypeClick()
                binding.actions.lineView.setTint(binding.root.context, R.color.icon_tint)
                binding.actions.gridView.setTint(binding.root.context, R.color.primary)
            }

            binding.actions.lineView.setOnClickListenerWithValidPosition(this) { index ->
                val mUItem = items[index] as UIImageGenerationHistory
                mUItem.onLineViewTypeClick()
                binding.actions.lineView.setTint(binding.root.context, R.color.primary)
                binding.actions.gridView.setTint(binding.root.context, R.color.icon_tint)
            }

            binding.actions.fullScreenView.setOnClickListenerWithValidPosition(this) { index ->
                val uiItem = items[index] as UIImageGenerationHistory

                if (uiItem.originalImageIrl != null) {
                    // Passes the batch list, or an empty list when the observable holds null, but
                    // only when the item has an original image URL.
                    listener.onImageClick(uiItem.batchImages.get() ?: arrayListOf())
                }
            }

            binding.useSettingsForGenerationBtn.setOnClickListenerWithValidPosition(this) { index ->
                val uiItem = items[index] as UIImageGenerationHistory

                // Each of these handlers calls the listener only when the needed field is
                // non-null, so items without raw data, a uuid or an image URL do nothing on click.
                if (uiItem.raw != null) {
                    listener.useSettingsForGeneration(uiItem.raw!!)
                }
            }

            binding.removeBtn.setOnClickListenerWithValidPosition(this) { index ->
                val uiItem = items[index] as UIImageGenerationHistory
                if (uiItem.uuid != null) {
                    listener.removeItem(uiItem.uuid!!)
                }
            }

            binding.saveBtn.setOnClickListenerWithValidPosition(this) { index ->
                val uiItem = items[index] as UIImageGenerationHistory
                if (uiItem.originalImageIrl != null) {
                    listener.saveImage(uiItem.originalImageIrl!!)
                }
            }
        }

        /**
         * State is pushed through data binding and flushed at once, so the pager has its new
         * content before the queued step runs.
         */
        override fun bind(item: UIImageGenerationHistory) {
            binding.state = item
            binding.executePendingBindings()

            // post defers the work until after this bind returns, by queuing it on the view's
            // message queue. The pager then restores the item's lastPosition, and the listener is
            // told an image row was bound each time bind runs.
            binding.viewPager.post {
                binding.viewPager.updatePosition(item.lastPosition)
                listener.onImageLoaded()
            }
        }
    }

    /**
     * Row for an expandable text field; the copy button takes the text shown in the field at click
     * time, not a copy stored at bind time.
     */
    inner class ExpandedInfoFieldViewHolder(
        val binding: ItemCollapsedTextViewBinding
    ): BaseViewHolder<UIExpandedInfoField>(binding.root) {
        init {
            binding.copyBtn.setOnClickListener {
                val text = binding.promptInputField.text.toString()
                text.copyToClipboard("", binding.root.context)
            }
        }

        override fun bind(item: UIExpandedInfoField) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    /**
     * Builds one child row per spell pair inside a LinearLayout on each bind, instead of using a
     * nested adapter.
     */
    inner class SpellsViewHolder(
        val binding: ItemGeneratedImageSpellsContainerBinding
    ): BaseViewHolder<UISpellsSection>(binding.root) {

        val layoutInflater: LayoutInflater = LayoutInflater.from(binding.root.context)
        /**
         * One params object is reused for every child row this holder adds: full width, wrap
         * height, and a bottom margin of 8 converted by px.
         */
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        init {
            layoutParams.setMargins(0, 0, 0, 8.px)
        }

        override fun bind(item: UISpellsSection) {
            buildSettingsView(binding.container, item.spellsPair)
        }

        /**
         * Rebuilds the container from scratch, so rows from a previously bound section never
         * linger. For example, pairs (a, b) and (c, null) produce two rows, and the second row
         * hides its right half.
         */
        private fun buildSettingsView(
            container: LinearLayout,
            spellsPairs: ArrayList<Pair<YoSpell, YoSpell?>>
        ) {
            container.removeAllViews()

            // An empty list leaves the container with no children, because it was already cleared
            // above.
            if (spellsPairs.isEmpty()) return

            spellsPairs.forEach { spellsPair ->
                val left = spellsPair.first
                val right = spellsPair.second

                // Inflated with no parent, so the layout's own root params are not applied; the
                // explicit layoutParams passed to addView supply the size and margin.
                val spellPairItemBinding =
                    DataBindingUtil.inflate<ItemGeneratedImageSpellPairBinding>(
                        layoutInflater,
                        R.layout.item_generated_image_spell_pair,
                        null,
                        false
                    )

                spellPairItemBinding.left.title.text = left.display_name
                // When category is null, the description is left blank.
                spellPairItemBinding.left.description.text = left.category?.uppercase().orEmpty()

                // The icon is loaded only for a non-empty URL, and the same placeholder drawable
                // is shown while loading and on error; otherwise the icon keeps its layout
                // default.
                if (!left.image_url.isNullOrEmpty()) {
                    GlideApp
                        .with(spellPairItemBinding.left.icon.context)
                        .load(left.image_url)
                        .placeholder(R.drawable.bg_placeholder_history_greed)
                        .error(R.drawable.bg_placeholder_history_greed)
                        .into(spellPairItemBinding.left.icon)
                }

                if (right != null) {
                    spellPairItemBinding.right.title.text = right.display_name
                    spellPairItemBinding.right.description.text = right.category?.uppercase().orEmpty()

                    if (!right.image_url.isNullOrEmpty()) {
                        GlideApp
                            .with(spellPairItemBinding.right.icon.context)
                            .load(right.image_url)
                            .placeholder(R.drawable.bg_placeholder_history_greed)
                            .error(R.drawable.bg_placeholder_history_greed)
                            .into(spellPairItemBinding.right.icon)
                    }
                } else {
                    // Each row is freshly inflated, so hiding the right half here never needs to
                    // be undone on a later bind.
                    spellPairItemBinding.rightContainer.visibility = View.GONE
                }

                container.addView(spellPairItemBinding.root, layoutParams)
            }
        }
    }

    /**
     * Model row that simply binds its state and flushes it at once.
     */
    inner class ModelViewHolder(
        val binding: ItemGeneratedImageModelBinding,
    ): BaseViewHolder<UIImageGeneratorModel>(binding.root) {

        override fun bind(item: UIImageGeneratorModel) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    /**
     * View-type ids only have to be distinct from one another; getItemViewType returns them, and
     * onCreateViewHolder and the throw branches rely on each one matching a single holder.
     */
    companion object {
        const val TYPE_IMAGE = 0
        const val TYPE_INFO_FIELD = 1
        const val TYPE_SETTINGS_SECTION = 5
        const val TYPE_MODEL = 3
        const val TYPE_SPELLS = 4
    }
}
