/*
 * Shows the profile edit screen as a RecyclerView over one shared, mutable `items` list that holds
 * mixed model objects. getItemViewType maps each item's class to a type constant,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder casts the
 * item back to that class for the holder's bind. Holders write user edits (typed text, PG
 * switches) straight into the model objects in `items` and send clicks to
 * IUserProfileEditListener. refresh swaps the list contents in place, and applyImportedMedia
 * changes the profile item and then redraws row 0. An item of any class not listed makes
 * getItemViewType throw IllegalStateException.
 */
package com.zallelix.yodayo.ui.screens.userProfile.profileEdit

import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemContentSettingsBinding
import com.zallelix.yodayo.databinding.ItemHeaderTitleBinding
import com.zallelix.yodayo.databinding.ItemPostCreationInputFieldBinding
import com.zallelix.yodayo.databinding.ItemProfileEditFooterBinding
import com.zallelix.yodayo.databinding.ItemProfileEditHeaderBinding
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.postCreation.ImportedMediaType
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.model.user.UILogout
import com.zallelix.yodayo.ui.model.user.UIUserContentSettings
import com.zallelix.yodayo.ui.model.user.UIUserProfile
import com.zallelix.yodayo.ui.model.user.avatarPhotoUrl
import com.zallelix.yodayo.ui.model.user.backgroundPhotoUrl
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setImeAndInputType
import com.zallelix.yodayo.yoUtils.removeLengthFilters
import com.zallelix.yodayo.yoUtils.setMaxLinesWithNoEnter

/**
 * `items` is held by reference: refresh clears and refills this same list, and holders change its
 * elements, so any other holder of the list sees those edits.
 */
class UserProfileEditAdapter(
    val items: ArrayList<Any>,
    val listener: IUserProfileEditListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Each constant must appear in both getItemViewType and onCreateViewHolder, or creating the
     * row throws.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_INPUT_FILED = 1
        const val TYPE_TITLE = 2
        const val TYPE_DEACTIVATE = 3
        const val TYPE_CONTENT = 4
    }

    /**
     * The type comes from the item's runtime class; for example, a UITitleSubtitle at any position
     * gives TYPE_TITLE (2).
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UIUserProfile -> TYPE_HEADER
            is UIPostCreationInputField -> TYPE_INPUT_FILED
            is UITitleSubtitle -> TYPE_TITLE
            is UILogout -> TYPE_DEACTIVATE
            is UIUserContentSettings -> TYPE_CONTENT
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }

    /**
     * Layouts are inflated with attachToRoot false because RecyclerView attaches the holder's view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                HeaderProfileViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_profile_edit_header,
                        parent,
                        false
                    )
                )
            }
            TYPE_INPUT_FILED -> {
                InputFieldViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_post_creation_input_field,
                        parent,
                        false
                    )
                )
            }
            TYPE_TITLE -> {
                TitleViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_header_title,
                        parent,
                        false
                    )
                )
            }
            TYPE_DEACTIVATE -> {
                DeactivateViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_profile_edit_footer,
                        parent,
                        false
                    )
                )
            }
            TYPE_CONTENT -> {
                UserContentSettingsFragment(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_content_settings,
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }

    override fun getItemCount(): Int = items.count()

    /**
     * The casts are safe only while the item at this position still has the class that chose the
     * holder; if an item's class changes without a notify call, a ClassCastException is thrown
     * here.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is HeaderProfileViewHolder -> holder.bind(item as UIUserProfile)
            is InputFieldViewHolder -> holder.bind(item as UIPostCreationInputField)
            is TitleViewHolder -> holder.bind(item as UITitleSubtitle)
            is DeactivateViewHolder -> holder.bind(item as UILogout)
            is UserContentSettingsFragment -> holder.bind(item as UIUserContentSettings)
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }

    inner class InputFieldViewHolder(val binding: ItemPostCreationInputFieldBinding) :
        BaseViewHolder<UIPostCreationInputField>(binding.root) {

        /**
         * The watcher is added once per holder, not on each bind, so recycled holders do not pile
         * up listeners; it writes the text into whichever item the holder is bound to at that
         * moment.
         */
        init {
            binding.promptInputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // -1 is RecyclerView.NO_POSITION, for example while the row is being removed,
                    // and the write is skipped then; setText in bind also fires this watcher,
                    // which writes the same value back.
                    bindingAdapterPosition.takeIf { it != -1 }?.run {
                        (items[this] as UIPostCreationInputField).apply {
                            inputValue = binding.promptInputField.text.toString()
                        }
                    }
                }
            })
        }

        override fun bind(item: UIPostCreationInputField) {
            binding.run {
                setState(item)
                executePendingBindings()

                // Length filters are removed before the text is set and before this field's own
                // filter is added, so a limit left over from a field bound earlier does not cut
                // off the new value.
                promptInputField.removeLengthFilters()
                if (item.inputValue.isEmpty()) promptInputField.text?.clear()
                else promptInputField.setText(item.inputValue)

                promptInputField.minLines = item.type.minLines
                promptInputField.setMaxLinesWithNoEnter(item.type.maxLines)

                // A type with maxLines 1 gets a Done keyboard action and plain text input; any
                // other count adds the multi-line flag and leaves the action unspecified.
                if (item.type.maxLines == 1) promptInputField.setImeAndInputType(
                    imeOptions = EditorInfo.IME_ACTION_DONE,
                    inputType = InputType.TYPE_CLASS_TEXT
                )
                else promptInputField.setImeAndInputType(
                    imeOptions = EditorInfo.IME_ACTION_UNSPECIFIED,
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                )

                // With maxLength 150, a 150-character filter is added and the counter shows n/150,
                // and the bottom padding drops to 0 because the counter sits below the field; with
                // no maxLength the counter is off and the padding is 8.px.
                item.type.maxLength?.let {
                    promptInputField.filters = promptInputField.filters +
                            InputFilter.LengthFilter(it)
                    textInputLayout.counterMaxLength = it
                    textInputLayout.isCounterEnabled = true
                    container.setPadding(16.px, 4.px, 16.px, 0)
                } ?: run {
                    textInputLayout.isCounterEnabled = false
                    container.setPadding(16.px, 4.px, 16.px, 8.px)
                }

                // Phone and email are shown read-only; every other type is enabled again, because
                // a holder may be reused after showing a disabled field.
                when (item.type) {
                    InputFieldType.USER_PHONE, InputFieldType.USER_EMAIL -> {
                        promptInputField.isEnabled = false
                    }
                    else -> promptInputField.isEnabled = true
                }
            }
        }
    }

    inner class HeaderProfileViewHolder(val binding: ItemProfileEditHeaderBinding) :
        BaseViewHolder<UIUserProfile>(binding.root) {

        /**
         * Labels and click listeners are set once when the holder is created; both the photo and
         * the avatar edit button call onAvatarEditClick.
         */
        init {
            binding.header.following.description.setText(R.string.Following)
            binding.header.followers.description.setText(R.string.Followers)
            binding.header.likes.description.setText(R.string.Like_and_Col)

            binding.header.profilePhoto.setOnClickListener { listener.onAvatarEditClick() }
            binding.header.editAvatarButton.setOnClickListener { listener.onAvatarEditClick() }
            binding.header.editBgButton.setOnClickListener { listener.onBackgroundEditClick() }
        }

        override fun bind(item: UIUserProfile) {
            binding.header.editBgButton.isVisible = true
            binding.header.editAvatarButton.isVisible = true

            // With no summary, bind returns here, so images, name, bio and also the stats below
            // stay as they were.
            val summary = item.summary ?: return

            // With a URL, the avatar loads with the placeholder shown while loading and on error;
            // with no URL, the placeholder is loaded directly.
            summary.profile?.let {
                if (item.avatarPhotoUrl != null) {
                    Glide.with(binding.header.profilePhoto)
                        .load(item.avatarPhotoUrl)
                        .placeholder(R.drawable.im_user_profile_placeholder)
                        .error(R.drawable.im_user_profile_placeholder)
                        .into(binding.header.profilePhoto)
                } else {
                    Glide.with(binding.header.profilePhoto)
                        .load(R.drawable.im_user_profile_placeholder)
                        .into(binding.header.profilePhoto)
                }

                // The background view is hidden when there is no URL; otherwise it is shown and a
                // failed load shows the fallback drawable.
                if (item.backgroundPhotoUrl != null) {
                    Glide.with(binding.header.backgroundImage)
                        .load(item.backgroundPhotoUrl)
                        .error(R.drawable.foreground_user_profile).into(binding.header.backgroundImage)
                    binding.header.backgroundImage.isVisible = true
                } else {
                    binding.header.backgroundImage.isVisible = false
                }

                // A null name leaves the title text unchanged.
                it.name?.uppercase()?.let { name -> binding.header.title.text = name }

                // run returns Unit, which is never null, so the ?: branch runs only when bio is
                // null or empty, and then the bio view is hidden.
                it.bio?.takeIf { it.isNotEmpty() }?.run {
                    binding.header.userBio.isVisible = true
                    binding.header.userBio.text = it.bio
                } ?: run {
                    binding.header.userBio.isVisible = false
                }
            }

            // Each count is shown as plain digits (1200 shows "1200"); a null count keeps the
            // earlier text.
            item.stats?.apply {
                followers?.let { binding.header.followers.title.text = it.toString() }

                following?.let { binding.header.following.title.text = it.toString() }

                likes?.let { binding.header.likes.title.text = it.toString() }
            }

        }
    }

    inner class DeactivateViewHolder(val binding: ItemProfileEditFooterBinding) :
        BaseViewHolder<UILogout>(binding.root) {

        init {
            // A tap anywhere on the footer row asks the listener to deactivate the account.
            binding.root.setOnClickListener { listener.deactivateAccount() }
        }

        override fun bind(item: UILogout) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    inner class TitleViewHolder(val binding: ItemHeaderTitleBinding) :
        BaseViewHolder<UITitleSubtitle>(binding.root) {

        override fun bind(item: UITitleSubtitle) {
            item.title?.let {
                // `title` is used as a string resource id; a null id leaves the text unchanged.
                binding.title.text = binding.root.context.getText(it)
            }
        }
    }

    inner class UserContentSettingsFragment(val binding: ItemContentSettingsBinding) :
        BaseViewHolder<UIUserContentSettings>(binding.root) {

        override fun bind(item: UIUserContentSettings) {
            binding.setState(item)
            binding.executePendingBindings()
        }

        /**
         * The listeners read the item through bindingAdapterPosition on each click instead of
         * keeping a reference, so they always act on the row currently bound.
         */
        init {
            binding.pg.setOnClickListener {
                bindingAdapterPosition.takeIf { it != -1 }?.run {
                    (items[this] as UIUserContentSettings).apply {
                        // PG cannot be turned off here; keep the switch checked
                        if (canChangePGSwitch().not()) {
                            binding.pg.isChecked = true
                            return@setOnClickListener
                        }
                        // The switch state is changed on the item inside `items`, and that same
                        // object is passed to the listener.
                        changePgSwitch()
                        listener.onContentPreferencesChanged(this)
                    }
                }
            }
            // Unlike PG, PG-13 toggles with no guard on every click.
            binding.pg13.setOnClickListener {
                bindingAdapterPosition.takeIf { it != -1 }?.run {
                    (items[this] as UIUserContentSettings).apply {
                        changePg13Switch()
                        listener.onContentPreferencesChanged(this)
                    }
                }
            }
        }
    }

    /**
     * The argument must be a different list from `items`: clear runs first, so passing the same
     * list would leave it empty before addAll. notifyDataSetChanged then rebinds every row.
     */
    fun refresh(items: ArrayList<Any>) {
        this.items.run {
            clear()
            addAll(items)
        }
        notifyDataSetChanged()
    }

    fun applyImportedMedia(uri: Uri, fileArray: ByteArray?, mimeType: String?, mediaTypeFor: ImportedMediaType) {
        // The first UIUserProfile in the list is the target; with none, nothing changes and no
        // notify is sent.
        val input1 = items.find { it is UIUserProfile }  as UIUserProfile? ?: return
        when (mediaTypeFor) {
            ImportedMediaType.USER_AVATAR -> {
                input1.setupAvatar(uri, fileArray, mimeType)
            }
            ImportedMediaType.USER_BACKGROUND -> {
                input1.setupBackground(uri, fileArray, mimeType)
            }
            else -> {
            }
        }
        // Row 0 is redrawn for any media type, including ones that change nothing, and it is the
        // header only while the profile item is first in the list.
        notifyItemChanged(0)
    }
}
