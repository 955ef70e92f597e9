/*
 * Shows a mixed list of model-hub detail entries, picking a layout from the runtime class of each
 * item. getItemViewType maps the class to a type constant, onCreateViewHolder inflates the
 * matching data-binding layout, and onBindViewHolder casts the item to the class its holder
 * expects, so the three when blocks must change together. The items list is shared and changed in
 * place: refresh swaps its contents, the settings holder gets the same list, and click handlers
 * read it at the holder's current position. Like and try taps go to the listener; version tag taps
 * change the model's selected version and redraw that row.
 */
package com.zallelix.yodayo.ui.screens.modelHub.details

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGeneratedImageSettingsContainerBinding
import com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBinding
import com.zallelix.yodayo.databinding.ItemLoraInfoV2Binding
import com.zallelix.yodayo.databinding.ItemSpellTriggerWordsContainerBinding
import com.zallelix.yodayo.databinding.ItemTriggerWrodsHeaderBinding
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.customViews.TagViewType
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.triggerWords.UITriggerWordsHeader
import com.zallelix.yodayo.ui.viewHolders.SettingsSectionViewHolder
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * items is held by reference and every row lookup reads it, so changing it outside refresh without
 * a notify call leaves rows out of step with the data.
 */
class ModelHubDetailAdapter(
        val items: ArrayList<Any>,
        val listener: IModelHubDetailsListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {

        /**
         * View type values returned by getItemViewType and switched on in onCreateViewHolder; each
         * must be distinct or two layouts would share holders.
         */
        const val TYPE_MODEL = 1
        const val TYPE_TITLE = 2
        const val TYPE_SETTINGS = 3
        const val TYPE_TRIGGER_WORDS = 4
        const val TYPE_TRIGGER_WORDS_HEADER = 5
    }

    /**
     * The first matching is branch wins; an item of any other class, such as a String, throws here
     * when its row is laid out.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is UIImageGeneratorModel -> TYPE_MODEL
        is UITitleSubtitle -> TYPE_TITLE
        is UISettingSection -> TYPE_SETTINGS
        is UITriggerWordsContainer -> TYPE_TRIGGER_WORDS
        is UITriggerWordsHeader -> TYPE_TRIGGER_WORDS_HEADER
        else -> throw IllegalStateException("Incorrect type of item")
    }

    /**
     * Each layout is inflated with attachToRoot false because the RecyclerView attaches the
     * holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_MODEL -> {
                val binding: ItemLoraInfoV2Binding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_lora_info_v2,
                        parent, false)

                LoraModelViewHolder(binding)
            }
            TYPE_TITLE -> {
                val binding: ItemIntoTitleSubtitleBinding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_into_title_subtitle,
                        parent, false)


                ItemTitleSubtitleViewHolder(binding)
            }
            TYPE_SETTINGS -> {
                val binding: ItemGeneratedImageSettingsContainerBinding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_generated_image_settings_container,
                        parent,
                        false
                )
                SettingsSectionViewHolder(binding, items)
            }
            TYPE_TRIGGER_WORDS -> {
                val binding: ItemSpellTriggerWordsContainerBinding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_spell_trigger_words_container,
                        parent, false)

                TriggerWordsViewHolder(binding)
            }
            TYPE_TRIGGER_WORDS_HEADER -> {
                val binding: ItemTriggerWrodsHeaderBinding = DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_trigger_wrods_header,
                        parent, false)

                TriggerWordsHeaderViewHolder(binding)
            }
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each cast matches as long as this when and getItemViewType map the same classes to holders;
     * any other holder class throws.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]

        when (holder) {
            is TriggerWordsHeaderViewHolder -> holder.bind(item as UITriggerWordsHeader)
            is TriggerWordsViewHolder -> holder.bind(item as UITriggerWordsContainer)
            is LoraModelViewHolder -> holder.bind(item as UIImageGeneratorModel)
            is ItemTitleSubtitleViewHolder -> holder.bind(item as UITitleSubtitle)
            is SettingsSectionViewHolder -> holder.bind(item as UISettingSection)
            else -> throw IllegalStateException("Incorrect type of item")
        }
    }

    /**
     * Contents are replaced in place, keeping the list shared with the holders, and
     * notifyDataSetChanged rebinds every visible row.
     */
    fun refresh(mItems: ArrayList<Any>) {
        items.clear()
        items.addAll(mItems)
        notifyDataSetChanged()
    }

    /**
     * The layout carries no per-item data, so bind leaves the views as inflated.
     */
    inner class ItemTitleSubtitleViewHolder(val binding: ItemIntoTitleSubtitleBinding)
        : BaseViewHolder<UITitleSubtitle>(binding.root) {

        override fun bind(item: UITitleSubtitle) {
            // Nothing to bind
        }
    }

    /**
     * Click handlers are set once in init since holders are recycled; they look up the item by
     * position at tap time, so a reused holder acts on the row it now shows.
     */
    inner class LoraModelViewHolder(val binding: ItemLoraInfoV2Binding) : BaseViewHolder<UIImageGeneratorModel>(binding.root) {

        init {
            binding.description.title.setText(R.string.Description)

            binding.versions.setTagViewType(TagViewType.CATEGORIES_PLUS)
            binding.versions.setOnTagClickListener { tagItem: TagItem ->
                val position = bindingAdapterPosition
                // bindingAdapterPosition is negative (NO_POSITION) while the holder is not tied to
                // an adapter item, for example during removal, so the tap is dropped.
                if (position < 0) return@setOnTagClickListener
                // Tags without an identifier cannot name a version and are ignored.
                val versionUUID = tagItem.identifier ?: return@setOnTagClickListener

                with(items[position] as UIImageGeneratorModel) {
                    selectModelVersionByUUID(versionUUID)
                }
                // Rebinding the row shows the newly selected version's image and description.
                notifyItemChanged(position)
            }

            // Both the like container and the like stats container send the same likeClick for the
            // row's model.
            binding.likeContainer.setOnClickListenerWithValidPosition(this) { position ->
                listener.likeClick(items[position] as UIImageGeneratorModel)
            }
            binding.likeStatsContainer.setOnClickListenerWithValidPosition(this) { position ->
                listener.likeClick(items[position] as UIImageGeneratorModel)
            }
            binding.author.tryIt.setOnClickListenerWithValidPosition(this) { position ->
                listener.tryLora(items[position] as UIImageGeneratorModel)
            }

            binding.tags.setTagViewType(TagViewType.HASHTAGS)
        }

        /**
         * executePendingBindings applies the data-binding state right away rather than on the next
         * frame, before the views below are set by hand.
         */
        override fun bind(item: UIImageGeneratorModel) {
            binding.setState(item)
            binding.executePendingBindings()

            // A null or empty URL loads the placeholder drawable itself, so a recycled row does
            // not keep the previous author's photo.
            if (item.author.profileImageUrl.isNullOrEmpty()) {
                Glide.with(binding.author.profilePhoto)
                        .load(R.drawable.im_user_profile_placeholder)
                        .placeholder(R.drawable.im_user_profile_placeholder)
                        .into(binding.author.profilePhoto)
            } else {
                Glide.with(binding.author.profilePhoto)
                        .load(item.author.profileImageUrl)
                        .placeholder(R.drawable.im_user_profile_placeholder)
                        .into(binding.author.profilePhoto)
            }

            binding.description.description.setText(item.description.get())
            binding.versions.addTags(item.getVersionsAsTags())
            // The == true comparison treats a null hashtags list as empty; visibility follows
            // raw.hashtags while the shown tags come from item.tags.
            binding.tags.visibility = if (item.raw.hashtags?.isNotEmpty() == true) View.VISIBLE else View.GONE
            binding.tags.addTags(item.tags)

            // With no selected version, the image is cleared, the version description is hidden
            // and the link setup below is skipped.
            val versionDetail = item.selectedModelVersion ?: run {
                GlideApp.with(binding.image.context).clear(binding.image)
                binding.descriptionVersionContainer.visibility = View.GONE
                return
            }

            // Only the first photo is shown. If there is no URL, loading null clears the image.
            GlideApp.with(binding.image.context)
                    .load(versionDetail.photos?.firstOrNull()?.url)
                    .into(binding.image)

            // Trimming is only for the emptiness check: a description of "   " hides the
            // container, while a non-blank one is shown untrimmed with its own spacing.
            val description = versionDetail.description?.trim()
            if (description.isNullOrEmpty()) {
                binding.descriptionVersionContainer.visibility = View.GONE
            } else {
                binding.descriptionVersion.title.setText(R.string.Version_Description)
                binding.descriptionVersion.description.setText(versionDetail.description ?: "")
                binding.descriptionVersionContainer.visibility = View.VISIBLE
            }


            // Links are added after the text is set, since Linkify scans the text currently in the
            // view; the version description is linkified even when its container is hidden.
            Linkify.addLinks(binding.description.description, Linkify.WEB_URLS)
            Linkify.addLinks(binding.descriptionVersion.description, Linkify.WEB_URLS)

            // LinkMovementMethod lets taps on the URL spans open them; without it the links are
            // drawn but do not respond to taps.
            binding.description.description.movementMethod = LinkMovementMethod.getInstance()
            binding.descriptionVersion.description.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    inner class TriggerWordsHeaderViewHolder(val binding: ItemTriggerWrodsHeaderBinding) : BaseViewHolder<UITriggerWordsHeader>(binding.root) {
        val newLayoutParams: RecyclerView.LayoutParams

        init {
            // The cast holds only when this view's params came from the RecyclerView parent at
            // inflation. It adds 16.px margins on each side.
            val layoutParams = binding.triggerWordsHeader.layoutParams as RecyclerView.LayoutParams
            layoutParams.leftMargin = 16.px.toInt()
            layoutParams.rightMargin = 16.px.toInt()
            newLayoutParams = layoutParams

            // Assigning the params back makes the view request a new layout, so the margins take
            // effect.
            binding.triggerWordsHeader.layoutParams = newLayoutParams
        }

        override fun bind(item: UITriggerWordsHeader) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    inner class TriggerWordsViewHolder(val binding: ItemSpellTriggerWordsContainerBinding) : BaseViewHolder<UITriggerWordsContainer>(binding.root) {

        val newLayoutParams: RecyclerView.LayoutParams

        init {
            // Same cast and 16.px side margins as the header holder, applied to rootLayout, so
            // this also fails if its params are not RecyclerView params.
            val layoutParams = binding.rootLayout.layoutParams as RecyclerView.LayoutParams
            layoutParams.leftMargin = 16.px.toInt()
            layoutParams.rightMargin = 16.px.toInt()
            newLayoutParams = layoutParams

            // The tag style is set once here since it does not change per item.
            binding.tagView.setTagViewType(TagViewType.HASHTAGS)
            binding.rootLayout.layoutParams = newLayoutParams
        }

        override fun bind(item: UITriggerWordsContainer) {
            binding.setState(item)
            binding.executePendingBindings()

            // Trigger words are handed to the tag view after the binding state is applied.
            binding.tagView.addTags(item.triggerWords)
        }
    }
}
