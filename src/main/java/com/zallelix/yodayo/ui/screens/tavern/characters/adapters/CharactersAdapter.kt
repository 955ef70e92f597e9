/*
 * Feeds character preview cards into a RecyclerView in one of two layouts, chosen once per adapter
 * by fixedViewHolder. One ArrayList of UICharacter is shared by the adapter and an
 * AsyncListDiffer. submitList, submitSavedState and hideCharacter change that list in place and
 * then notify the RecyclerView themselves. onBindViewHolder reads the entry through the differ and
 * passes it to the holder's bind, which sets the data-binding state, toggles badges and loads the
 * thumbnail with Glide, blurring NSFW images when the local user setting asks for it. Card clicks
 * look up the live position and report the character to ICharacterListener.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemCharacterPreviewBinding
import com.zallelix.yodayo.databinding.ItemCharacterPreviewFixedBinding
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.getHasMessages
import com.zallelix.yodayo.ui.model.tavern.isMy
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.setSingleAndDoubleClickListener
import jp.wasabeef.glide.transformations.BlurTransformation

class CharactersAdapter : RecyclerView.Adapter<BaseViewHolder<*>> {
    val items: ArrayList<UICharacter>
    val listener: ICharacterListener
    /**
     * When true, every row uses the fixed layout; onCreateViewHolder ignores viewType, so all rows
     * share a single layout.
     */
    val fixedViewHolder: Boolean
    /**
     * Read only by CharacterPreviewViewHolder, to show or hide its action button.
     */
    val needToShowContextMenu: Boolean


    private val diffCallback = ImageItemDiffCallback()
    /**
     * The differ compares lists with ImageItemDiffCallback and dispatches its updates to this
     * adapter.
     */
    private val differ = AsyncListDiffer(this, diffCallback)


    constructor(
        items: ArrayList<UICharacter>,
        listener: ICharacterListener,
        fixedViewHolder: Boolean = false,
        needToShowContextMenu: Boolean = false,
    ) {
        this.items = items
        this.listener = listener
        this.fixedViewHolder = fixedViewHolder
        this.needToShowContextMenu = needToShowContextMenu

        // Stable ids have to be enabled before the adapter is attached to a RecyclerView, so this
        // is done in the constructor. Each id is the item's displayId, so two entries sharing a
        // displayId would share an id.
        setHasStableIds(true)
        // The differ receives the same ArrayList instance that the adapter keeps in items, not a
        // separate list.
        differ.submitList(items)
    }

    override fun getItemId(position: Int): Long {
        // Reads items directly, while getItem reads differ.currentList.
        return items[position].displayId
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getItem(position: Int) = differ.currentList[position]

    fun submitList(uiPaginatedPage: UIPaginatedPage<UICharacter>) {

        // The first page replaces the list and later pages append to it. For example, 20 loaded
        // items plus a non-first page of 20 gives 40, while a first page of 20 gives 20. Nothing
        // is de-duplicated, so a page delivered twice adds its characters twice.
        if (uiPaginatedPage.firstPage) {
            this.items.clear()
            this.items.addAll(uiPaginatedPage.items)
        } else {
            this.items.addAll(uiPaginatedPage.items)
        }

        differ.submitList(items)
        // Redraws every row whatever the differ computes, since the list was already changed in
        // place before it was submitted.
        notifyDataSetChanged()
    }

    fun hideCharacter(character: UICharacter) {
        // Matches by uuid. An unknown character gives -1, which fails the indices check, so
        // nothing changes.
        val itemIndex = items.indexOfFirst { item -> item.uuid == character.uuid }
        if (itemIndex in items.indices) {
            items.removeAt(itemIndex)
            // Only the removed row is animated out; the differ is not given a new list here.
            notifyItemRemoved(itemIndex)
        }
    }

    /**
     * Replaces the whole list in one step, for example when restoring a list that was kept
     * earlier.
     */
    fun submitSavedState(items: ArrayList<UICharacter>) {
        this.items.clear()
        this.items.addAll(items)
        differ.submitList(this.items)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        // The layout is fixed per adapter by fixedViewHolder, not chosen per item.
        return if (fixedViewHolder) {
            val binding: ItemCharacterPreviewFixedBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_character_preview_fixed,
                parent,
                false
            )
            CharacterPreviewFixedViewHolder(binding)
        } else {
            val binding: ItemCharacterPreviewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_character_preview,
                parent,
                false
            )
            CharacterPreviewViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = getItem(position)
        // Dispatches on the holder's concrete type, because each holder has its own binding class.
        if (holder is CharacterPreviewViewHolder) holder.bind(item)
        else if (holder is CharacterPreviewFixedViewHolder) holder.bind(item)
    }

    inner class CharacterPreviewViewHolder(
        val binding: ItemCharacterPreviewBinding
    ) : BaseViewHolder<UICharacter>(binding.root) {
        init {
            // The like button reports a like for the row at its current adapter position.
            binding.likeContainer.setOnClickListenerWithValidPosition(this) { position ->
                val item = getItem(position)
                listener.likeClick(item)
            }

            // On the image, a single tap opens the character. A double tap likes it and gives
            // haptic feedback on the card.
            binding.image.setSingleAndDoubleClickListener(
                singleClick = {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val item = getItem(position)
                        listener.onCharacterClick(item)
                    }
                },
                doubleClick = {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val item = getItem(position)
                        listener.likeClick(item)
                        binding.cardContainer.hapticConfirm()
                    }
                }
            )
            binding.actionBtn.setOnClickListenerWithValidPosition(this) { position ->
                val item = getItem(position)
                listener.showContextMenu(binding.actionBtn, item)
            }
        }

        override fun bind(item: UICharacter) {
            binding.state = item
            // Applies the new state to the views now instead of on the next frame, so the views
            // are current when the settings below are made.
            binding.executePendingBindings()


            if (needToShowContextMenu) {
                binding.actionBtn.visibility = View.VISIBLE
            } else {
                binding.actionBtn.visibility = View.GONE
            }

            // INVISIBLE, unlike GONE, keeps the badge's space, so cards with and without messages
            // stay the same size.
            if(item.getHasMessages()) {
                binding.messageCountContainer.visibility = View.VISIBLE
            } else {
                binding.messageCountContainer.visibility = View.INVISIBLE
            }
            binding.author.text = binding.root.context.getString(R.string.by_username, item.author)
            // A null or empty URL skips the let block and falls to the elvis branch, which shows
            // the placeholder drawable as the image.
            item.thumbnailUrl.takeUnless { it.isNullOrEmpty() }?.let {
                // Blur NSFW thumbnails of other users when the user asked for it
                if (item.raw?.nsfw == true && !item.isMy() && UserLocalManager.needToBlurNSFWImage()) {
                    // Radius 35 with sampling 3: BlurTransformation shrinks the image threefold
                    // before blurring. The isMy check means the user's own characters are never
                    // blurred here.
                    GlideApp.with(binding.image)
                        .load(item.thumbnailUrl)
                        .centerInside()
                        .transform(BlurTransformation(35, 3))
                        .placeholder(R.drawable.bg_placeholder_greed_light)
                        .into(binding.image)
                } else {
                    GlideApp.with(binding.image)
                        .load(item.thumbnailUrl)
                        .centerInside()
                        .placeholder(R.drawable.bg_placeholder_greed_light)
                        .into(binding.image)
                }
            } ?: GlideApp.with(binding.image)
                .load(R.drawable.bg_placeholder_greed_light)
                .placeholder(R.drawable.bg_placeholder_greed_light)
                .into(binding.image)

        }
    }

    inner class CharacterPreviewFixedViewHolder(val binding: ItemCharacterPreviewFixedBinding) :
        BaseViewHolder<UICharacter>(binding.root) {

        /**
         * Resolved once per holder and reused as both placeholder and fallback image on every
         * bind.
         */
        val placeholder = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_placeholder_greed_light)

        init {
            // In this layout the like container opens the character rather than liking it.
            binding.characterImport.likeContainer.setOnClickListenerWithValidPosition(this) { position ->
                val item = getItem(position)
                listener.onCharacterClick(item)
            }

            // Taps here cover the whole card, not just the image. Single tap opens the character,
            // and double tap likes it with haptic feedback.
            binding.characterImport.cardContainer.setSingleAndDoubleClickListener(
                singleClick = {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val item = getItem(position)
                        listener.onCharacterClick(item)
                    }
                },
                doubleClick = {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val item = getItem(position)
                        listener.likeClick(item)
                        binding.characterImport.cardContainer.hapticConfirm()
                    }
                }
            )

        }



        override fun bind(item: UICharacter) {
            binding.state = item
            binding.executePendingBindings()

            if(item.getHasMessages()) {
                binding.characterImport.messageCountContainer.visibility = View.VISIBLE
            } else if (!item.getHasMessages()){
                binding.characterImport.messageCountContainer.visibility = View.INVISIBLE
            }
            binding.characterImport.author.text =
                binding.root.context.getString(R.string.by_username, item.author)

            item.thumbnailUrl.takeUnless { it.isNullOrEmpty() }?.let {
                // Unlike the other holder, this has no isMy check, so any NSFW character is
                // blurred when the setting is on, including the user's own.
                if (item.raw?.nsfw == true && UserLocalManager.needToBlurNSFWImage()) {
                    GlideApp.with(binding.characterImport.image)
                        .load(item.thumbnailUrl)
                        .centerInside()
                        .transform(BlurTransformation(35, 3))
                        .placeholder(placeholder)
                        .into(binding.characterImport.image)
                } else {
                    GlideApp.with(binding.characterImport.image)
                        .load(item.thumbnailUrl)
                        .centerInside()
                        .placeholder(placeholder)
                        .into(binding.characterImport.image)
                }
            } ?: GlideApp.with(binding.characterImport.image)
                .load(placeholder)
                .placeholder(placeholder)
                .into(binding.characterImport.image)

        }


    }



    /**
     * Items are matched by uuid. Contents count as equal when uuid and thumbnailUrl match, so
     * changes in other fields, such as author or message count, are not reported by this callback.
     * Redrawing those rows relies on the notifyDataSetChanged calls above.
     */
    class ImageItemDiffCallback : DiffUtil.ItemCallback<UICharacter>() {
        override fun areItemsTheSame(oldItem: UICharacter, newItem: UICharacter): Boolean {
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(oldItem: UICharacter, newItem: UICharacter): Boolean {
            return oldItem.uuid == newItem.uuid &&
                    oldItem.thumbnailUrl == newItem.thumbnailUrl
        }
    }
}
