/*
 * Drives a multi-section post-creation form in a RecyclerView by mapping each object in one
 * mutable items list, according to its runtime type, to one of five view types. Each inner view
 * holder writes user edits straight back into that shared list, so the list, not the views, holds
 * the form state. The media section shows its grid through one nested ImportedMediaAdapter owned
 * by this adapter, and getCurrentItems copies that adapter's items back into the media model
 * before returning a snapshot. Callers replace the content with refresh, push new data through
 * applyImportedMedia and applyHashTags, and read imageCount and categoriesCount; hashtag editing
 * is handed out through the listener.
 */
package com.zallelix.yodayo.ui.screens.postCreation

import android.net.Uri
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemCheckboxBinding
import com.zallelix.yodayo.databinding.ItemPostCreationCategoriesBinding
import com.zallelix.yodayo.databinding.ItemPostCreationHashtagsBinding
import com.zallelix.yodayo.databinding.ItemPostCreationInputFieldBinding
import com.zallelix.yodayo.databinding.ItemPostCreationMediaBinding
import com.zallelix.yodayo.ui.customViews.TagActionButtonType
import com.zallelix.yodayo.ui.customViews.TagViewType
import com.zallelix.yodayo.ui.model.CheckboxType
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UICheckbox
import com.zallelix.yodayo.ui.model.postCreation.UIHashTagsInfo
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationCategory
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationMedia
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.recyclerView.ItemTouchCallback
import com.zallelix.yodayo.yoUtils.setImeAndInputType
import com.zallelix.yodayo.yoUtils.removeLengthFilters
import com.zallelix.yodayo.yoUtils.setMaxLinesWithNoEnter
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * The items list is the caller's own instance and is changed in place, so every refresh, toggle
 * and text edit is visible through the caller's reference as well.
 */
class PostCreationAdapter(val edit: Boolean, val items: ArrayList<Any>, val listener: IPostCreationListener) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * getItemViewType and onCreateViewHolder must use the same mapping, because onBindViewHolder
     * casts items on the assumption that each holder matches its item's type.
     */
    companion object {
        const val TYPE_MEDIA_CONTAINER = 1
        const val TYPE_INPUT_FIELD = 2
        const val TYPE_CHECKBOX = 3
        const val TYPE_HASHTAGS = 4
        const val TYPE_CATEGORY = 5
    }

    /**
     * Every MediaContainerViewHolder attaches this one adapter, so reordering done by drag is kept
     * here until getCurrentItems copies it into the media model.
     */
    val mediaAdapter = ImportedMediaAdapter(edit, arrayListOf(), listener)

    /**
     * Passing the adapter's own items list here empties it, because clear runs before addAll reads
     * the argument.
     */
    fun refresh(_items: ArrayList<Any>) {
        items.clear()
        items.addAll(_items)
        notifyDataSetChanged()
    }

    /**
     * With no UIPostCreationMedia in the list, this returns an empty list even when other sections
     * exist. Otherwise it returns a new list that holds the same model objects.
     */
    fun getCurrentItems(): ArrayList<Any> {
        items.filterIsInstance<UIPostCreationMedia>().firstOrNull()?.also {
            it.updateItems(mediaAdapter.items)
        } ?: return arrayListOf()

        return arrayListOf<Any>().apply { addAll(items) }
    }

    /**
     * Only the first media model gets the flag, and no notify call is made, so a bound view
     * changes only if its binding picks up the new value by itself.
     */
    fun lockFileUpload(locked: Boolean) {
        items.filterIsInstance<UIPostCreationMedia>().firstOrNull()?.also { it.locked = locked }
            ?: return
    }

    /**
     * Returns 0 when there is no media model or its items list is null.
     */
    fun imageCount(): Int {
        return items.filterIsInstance<UIPostCreationMedia>().firstOrNull()?.items?.size ?: 0
    }

    fun categoriesCount(): Int {
        return items.filterIsInstance<UIPostCreationCategory>().firstOrNull()?.selectedCategories?.size ?: 0
    }

    /**
     * Any item outside the five supported model types makes this throw, so refresh must only
     * receive those types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UIPostCreationMedia -> TYPE_MEDIA_CONTAINER
            is UIPostCreationInputField -> TYPE_INPUT_FIELD
            is UICheckbox -> TYPE_CHECKBOX
            is UIHashTagsInfo -> TYPE_HASHTAGS
            is UIPostCreationCategory -> TYPE_CATEGORY
            else -> throw IllegalStateException("Incorrect type of view")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_MEDIA_CONTAINER -> MediaContainerViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_post_creation_media, parent, false))

            TYPE_INPUT_FIELD -> InputFieldViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_post_creation_input_field, parent, false))

            TYPE_CHECKBOX -> CheckBoxViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_checkbox, parent, false))

            TYPE_HASHTAGS -> HashTagsViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_post_creation_hashtags, parent, false))

            TYPE_CATEGORY -> CategoryTagsViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_post_creation_categories, parent, false))

            else -> throw IllegalStateException("Incorrect type of view holder")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is MediaContainerViewHolder -> holder.bind(item as UIPostCreationMedia)
            is InputFieldViewHolder -> holder.bind(item as UIPostCreationInputField)
            is CheckBoxViewHolder -> holder.bind(item as UICheckbox)
            is HashTagsViewHolder -> holder.bind(item as UIHashTagsInfo)
            is CategoryTagsViewHolder -> holder.bind(item as UIPostCreationCategory)
            else -> throw IllegalStateException("Incorrect type of view holder")
        }
    }

    /**
     * The position is taken before the lookup. When no media model exists, the method returns
     * before notifying. When one exists, notifyItemChanged rebinds the holder, and that rebind
     * calls mediaAdapter.refresh with the updated model.
     */
    fun applyImportedMedia(uri: Uri, byteArray: ByteArray?, mimeType: String?) {
        val position = items.indexOfFirst { it is UIPostCreationMedia }
        val item = items.filterIsInstance<UIPostCreationMedia>().firstOrNull() ?: return
        item.addMedia(uri, byteArray, mimeType)
        notifyItemChanged(position)
    }

    /**
     * Works like applyImportedMedia: the first UIHashTagsInfo receives the tags, and a rebind
     * makes the tag view show them.
     */
    fun applyHashTags(hashTags: ArrayList<String>) {
        val position = items.indexOfFirst { it is UIHashTagsInfo }
        val item = items.filterIsInstance<UIHashTagsInfo>().firstOrNull() ?: return
        item.addTags(hashTags)
        notifyItemChanged(position)
    }

    inner class MediaContainerViewHolder(val binding: ItemPostCreationMediaBinding) : BaseViewHolder<UIPostCreationMedia>(binding.root) {

        init {
            binding.mediaRV.adapter = mediaAdapter
            // The grid shows three columns and scrolls vertically.
            binding.mediaRV.layoutManager = GridLayoutManager(binding.root.context, 3, GridLayoutManager.VERTICAL, false)

            // Connects drag handling to the shared media adapter, so reordering changes
            // mediaAdapter.items rather than the model directly.
            ItemTouchHelper(ItemTouchCallback(mediaAdapter)).attachToRecyclerView(binding.mediaRV)
        }

        override fun bind(item: UIPostCreationMedia) {
            with(binding) {
                state = item
                executePendingBindings()
            }

            // Runs after the binding so the nested grid shows the current contents of the model.
            mediaAdapter.refresh(item)
        }
    }

    inner class InputFieldViewHolder(val binding: ItemPostCreationInputFieldBinding) :
        BaseViewHolder<UIPostCreationInputField>(binding.root) {

        init {
            // The listener is registered once and looks up the position each time it fires, so a
            // recycled holder writes into whichever item it currently shows. It also fires during
            // bind's setText or clear, which writes that same value back.
            binding.promptInputField.doAfterTextChanged {
                val currentPosition = bindingAdapterPosition
                // NO_POSITION occurs while the holder is detached or its item is being removed;
                // indexing with it would throw.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    val item = items[currentPosition] as UIPostCreationInputField
                    item.inputValue = binding.promptInputField.text.toString()
                }
            }
        }

        override fun bind(item: UIPostCreationInputField) {
            with(binding) {
                state = item
                executePendingBindings()
            }

            // Existing length filters are cleared first, so that a recycled holder does not add
            // one LengthFilter on every bind.
            binding.promptInputField.removeLengthFilters()

            // Empty values clear the existing Editable instead of setting a new string.
            if (item.inputValue.isEmpty()) {
                binding.promptInputField.text?.clear()
            } else {
                binding.promptInputField.setText(item.inputValue)
            }

            binding.promptInputField.minLines = item.type.minLines
            binding.promptInputField.setMaxLinesWithNoEnter(item.type.maxLines)

            // A single-line field shows a Done action. Any other maxLines value allows multi-line
            // text, with no specific IME action.
            if (item.type.maxLines == 1) {
                binding.promptInputField.setImeAndInputType(EditorInfo.IME_ACTION_DONE, InputType.TYPE_CLASS_TEXT)
            } else {
                binding.promptInputField.setImeAndInputType(EditorInfo.IME_ACTION_UNSPECIFIED, InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            }

            // With a maxLength, the counter is shown with that limit and the bottom padding is 0.
            // Without one, the counter is hidden and the bottom padding is 8.px.
            item.type.maxLength?.also { maxLength ->
                binding.promptInputField.filters = binding.promptInputField.filters.toMutableList()
                    .also { it.add(InputFilter.LengthFilter(maxLength)) }.toTypedArray()
                binding.textInputLayout.counterMaxLength = maxLength
                binding.textInputLayout.isCounterEnabled = true
                binding.container.setPadding(16.px, 4.px, 16.px, 0)
            } ?: run {
                binding.textInputLayout.isCounterEnabled = false
                binding.container.setPadding(16.px, 4.px, 16.px, 8.px)
            }
        }
    }

    inner class CheckBoxViewHolder(val binding: ItemCheckboxBinding) : BaseViewHolder<UICheckbox>(binding.root) {

        init {
            // The checkbox view and the model are both flipped from the value stored before the
            // click, so they stay in step however often the row is tapped.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position] as UICheckbox
                val checked = item.checked.get()
                binding.checkBox.isChecked = !checked
                item.checked.set(!checked)

                // Here checked holds the state before the tap. Going from unchecked to checked
                // copies savedValue into the description. Going from checked to unchecked blanks
                // the description. The description row is then rebound so its field shows the new
                // value.
                if (item.type == CheckboxType.INCLUDE_IMAGE_SETTINGS) {
                    // If no POST_DESCRIPTION field exists, the toggle still applies but the
                    // description step is skipped.
                    val descriptionPosition = items.indexOfFirst { it is UIPostCreationInputField && it.type == InputFieldType.POST_DESCRIPTION }.takeIf { it >= 0 } ?: return@setOnClickListenerWithValidPosition
                    val description = items[descriptionPosition] as? UIPostCreationInputField ?: return@setOnClickListenerWithValidPosition
                    if (!checked) {
                        description.inputValue = description.savedValue
                    } else {
                        if (checked) description.inputValue = ""
                    }
                    notifyItemChanged(descriptionPosition)
                }
            }
        }

        override fun bind(item: UICheckbox) {
            with(binding) {
                state = item
                executePendingBindings()
            }
        }
    }

    inner class HashTagsViewHolder(val binding: ItemPostCreationHashtagsBinding) : BaseViewHolder<UIHashTagsInfo>(binding.root) {

        init {
            // Opens hashtag entry with an empty starting list.
            binding.addBtn.setOnClickListener {
                listener.addHashTags(arrayListOf())
            }

            // Passes the identifiers already held by the model, so the listener starts from the
            // current tags.
            binding.tagsView.setOnActionButtonClickListener {
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    val item = items[currentPosition] as UIHashTagsInfo
                    listener.addHashTags(item.getIdentifiers())
                }
            }

            // The tag is removed from the view first, and then the model's tags are replaced with
            // everything the view still holds.
            binding.tagsView.setOnTagClickListener {
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    binding.tagsView.removeTag(it)
                    val item = items[currentPosition] as UIHashTagsInfo
                    item.setupTags(binding.tagsView.getTags())
                }
            }
        }

        override fun bind(item: UIHashTagsInfo) {
            with(binding) {
                state = item
                executePendingBindings()
            }
            // Called on every bind, so tags from applyHashTags appear after notifyItemChanged.
            binding.tagsView.addTags(item.tags, TagActionButtonType.ADD)
        }
    }

    inner class CategoryTagsViewHolder(val binding: ItemPostCreationCategoriesBinding) :
        BaseViewHolder<UIPostCreationCategory>(binding.root) {

        init {
            binding.tags.setTagViewType(TagViewType.CATEGORIES)

            binding.tags.setOnTagClickListener {
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    val item = items[currentPosition] as UIPostCreationCategory

                    // A click on a tag that reports itself selected while the model already has
                    // four or more categories resets that tag's selection and does not add it.
                    // With three categories, the same click passes the tag to addCategory.
                    if (it.selected && item.selectedCategories.size >= 4) {
                        it.selected = false
                    } else {
                        item.addCategory(it)
                    }

                    // The tag view is redrawn in both branches, so a rejected fifth selection
                    // shows up as unselected.
                    binding.tags.updateView()
                }
            }
        }

        override fun bind(item: UIPostCreationCategory) {
            // Unlike the other holders, this one sets no binding state; it only passes the model's
            // tags to the tag view.
            binding.tags.addTags(item.tags)
        }
    }
}
