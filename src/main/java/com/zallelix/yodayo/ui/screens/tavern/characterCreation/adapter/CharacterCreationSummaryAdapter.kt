/*
 * Shows a character-creation summary as a RecyclerView list of plain objects of four summary
 * kinds, each with its own data-binding layout and view holder. getItemViewType picks the kind
 * from the item's runtime class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the item back to the type its holder expects. The holders share the
 * adapter's items list: click handlers look up the entry at the holder's current position, then
 * either change it in place (expanded or public flag) or pass a step to the listener. refresh
 * swaps the contents of that same list, so the instance given to the constructor stays in use.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter

import android.text.Layout
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemCharacterSummaryCategoryBinding
import com.zallelix.yodayo.databinding.ItemCharacterSummaryFieldBinding
import com.zallelix.yodayo.databinding.ItemCharacterSummaryPublicStatusBinding
import com.zallelix.yodayo.databinding.ItemCharacterSummaryVoiceBinding
import com.zallelix.yodayo.ui.customViews.TagViewType
import com.zallelix.yodayo.ui.customViews.TagsView
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * The items list is mutable and is read directly by every inner holder, so it must only hold the
 * four summary types.
 */
class CharacterCreationSummaryAdapter(
    val items: ArrayList<Any>,
    val listener: ICharacterCreationSummaryListener,
): RecyclerView.Adapter<BaseViewHolder<*>>(){

    /**
     * These values link getItemViewType to onCreateViewHolder, so both when blocks must list the
     * same cases.
     */
    companion object {
        const val TYPE_FIELD = 0
        const val TYPE_PUBLISH_STATUS = 1
        const val TYPE_CATEGORIES = 2
        const val TYPE_VOICE = 3
    }

    /**
     * An item of any other class throws here, during layout, before any holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        return when {
            item is UISummaryField -> {
                TYPE_FIELD
            }
            item is UISummaryPublishStatus -> {
                TYPE_PUBLISH_STATUS
            }
            item is UISummaryCategories -> {
                TYPE_CATEGORIES
            }
            item is UISummaryVoice -> {
                TYPE_VOICE
            }
            else -> {throw IllegalStateException("Incorrect View Type")}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when(viewType){
            TYPE_FIELD -> {
                val binding = DataBindingUtil.inflate<ItemCharacterSummaryFieldBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_character_summary_field,
                    parent,
                    false
                )

                SummaryFiledViewHolder(binding)
            }
            TYPE_PUBLISH_STATUS -> {
                val binding = DataBindingUtil.inflate<ItemCharacterSummaryPublicStatusBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_character_summary_public_status,
                    parent,
                    false
                )

                SummaryPublishStatusViewHolder(binding)
            }
            TYPE_CATEGORIES -> {
                val binding = DataBindingUtil.inflate<ItemCharacterSummaryCategoryBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_character_summary_category,
                    parent,
                    false
                )
                SummaryCategoryViewHolder(binding)
            }

            TYPE_VOICE ->{
                val binding = DataBindingUtil.inflate<ItemCharacterSummaryVoiceBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_character_summary_voice,
                    parent,
                    false
                )

               SummaryVoiceViewHolder(binding)
            }

            else -> {
                throw IllegalStateException("Incorrect View Type")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]

        // The cast depends on getItemViewType having chosen this holder for the item's class at
        // this position, so the list must not change without a matching notify call.
        when(holder){
            is SummaryFiledViewHolder -> holder.bind(item as UISummaryField)
            is SummaryPublishStatusViewHolder -> holder.bind(item  as UISummaryPublishStatus)
            is SummaryCategoryViewHolder ->  holder.bind(item as UISummaryCategories)
            is SummaryVoiceViewHolder -> holder.bind(item as UISummaryVoice)
            else -> {
                throw IllegalStateException("Incorrect View Type")
            }
        }
    }

    /**
     * mItems must be a different list from items, because clear runs first and would also empty
     * it.
     */
    fun refresh(mItems: ArrayList<Any>){

        this.items.clear()
        this.items.addAll(mItems)

        // Every row is rebound because no item-level diff is computed.
        notifyDataSetChanged()
    }

    /**
     * Only the first voice entry is changed, and nothing happens if the list has none.
     */
    fun selectVoice(selectedVoice: UIVoiceSpeaker){
        val voiceSummary = items.find { it is UISummaryVoice } as? UISummaryVoice ?: return
        voiceSummary.selectVoice(selectedVoice)
    }

    inner class SummaryCategoryViewHolder(val binding: ItemCharacterSummaryCategoryBinding): BaseViewHolder<UISummaryCategories>(binding.root){
        init {
            // The tag style is set once per holder, because holders are reused across binds.
            binding.tags.setTagViewType(TagViewType.HASHTAGS)

            // The item is looked up when the click happens, not at bind time, so a recycled holder
            // reports the step of the row it shows now.
            binding.edit.setOnClickListenerWithValidPosition(this@SummaryCategoryViewHolder) { position ->
                val item = items[position] as UISummaryCategories
                listener.onSummaryEditClick(item.step)
            }
        }

        override fun bind(item: UISummaryCategories) {
            binding.tags.addTags(item.selectedCategories)
        }
    }

    inner class SummaryFiledViewHolder(val binding: ItemCharacterSummaryFieldBinding): BaseViewHolder<UISummaryField>(binding.root){

        init{
            // notifyItemChanged rebinds this row, and the rebind sets maxLines and the button
            // label from the flipped flag.
            binding.showMore.setOnClickListenerWithValidPosition(this@SummaryFiledViewHolder){position ->
                val item = items[position] as UISummaryField
                item.expanded = !item.expanded
                notifyItemChanged(position)
            }

            binding.edit.setOnClickListenerWithValidPosition(this@SummaryFiledViewHolder) { position ->
                val item = items[position] as UISummaryField
                listener.onSummaryEditClick(item.step)
            }

            // The avatar and its edit button open the same avatarStep, and both do nothing when it
            // is null.
            binding.avatar.setOnClickListenerWithValidPosition(this@SummaryFiledViewHolder) { position ->
                val item = items[position] as UISummaryField
                item.avatarStep?.let { listener.onSummaryEditClick(it) }
            }

            binding.editAvatar.setOnClickListenerWithValidPosition(this@SummaryFiledViewHolder) { position ->
                val item = items[position] as UISummaryField
                item.avatarStep?.let { listener.onSummaryEditClick(it) }
            }
        }

        override fun bind(item: UISummaryField) {
            //Set Avatar
            binding.avatar.visibility = item.avatarVisibility
            item.avatarUrl?.let { imageUrl ->
                GlideApp.with(binding.avatar)
                    .load(imageUrl)
                    .into(binding.avatar)
            }

            //Set Title and Content
            binding.title.text = binding.root.context.getString(item.title)
            binding.content.text = item.content
            // Ellipsis counts exist only after the TextView lays out the new text with the new
            // maxLines, so the check waits for a layout pass. The listener removes itself after
            // the first call, so each bind adds one one-shot listener.
            binding.content.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    // For example, six lines of collapsed text are cut at four, so the button
                    // shows. Two lines fit, so it hides. When expanded, it stays visible so the
                    // user can collapse again.
                    if( isTextTruncated(binding.content) || item.expanded){
                        binding.showMore.isVisible = true
                    }else{
                        binding.showMore.isVisible = false
                    }
                    binding.content.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            })

            // maxLines is set here, after the listener is registered but before the next layout
            // pass, so the truncation check sees the value chosen for this bind.
            when{
                item.expanded -> {
                    binding.content.maxLines = Integer.MAX_VALUE
                    binding.showMore.text = binding.root.context.getString(R.string.Hide)
                }
                !item.expanded -> {
                    binding.content.maxLines = 4
                    binding.showMore.text = binding.root.context.getString(R.string.Show_More)
                }
            }
        }

        /**
         * Returns false when the view has no layout yet or no lines. Only the last laid-out line
         * is checked, because that is where a maxLines cut adds an ellipsis. The count is nonzero
         * only when the TextView ellipsizes.
         */
        private fun isTextTruncated(textView: TextView): Boolean {
            val layout: Layout? = textView.layout
            if (layout != null) {
                val lineCount: Int = layout.lineCount
                if (lineCount > 0) {
                    val ellipsisCount: Int = layout.getEllipsisCount(lineCount - 1)
                    if (ellipsisCount > 0) {
                      return  true
                    }
                }
            }
            return false
        }
    }

    inner class SummaryPublishStatusViewHolder(val binding: ItemCharacterSummaryPublicStatusBinding): BaseViewHolder<UISummaryPublishStatus>(binding.root){
        /**
         * The tabs are built once per holder. Index 0 means public and index 1 means private,
         * which bind relies on. Each tab's tag carries the Boolean that onTabSelected reads back.
         */
        init{
            //Tab 1 public
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.Public).setTag(true))
            //Tab 2 Private
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.Private).setTag(false))
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A negative position means the holder is not bound to a row, so there is no
                    // item to update.
                    val position = this@SummaryPublishStatusViewHolder.absoluteAdapterPosition
                    if(position < 0)
                        return

                    val item = items[position] as UISummaryPublishStatus
                    // A missing or non-Boolean tag counts as private.
                    val isPublic = (tab?.tag as? Boolean) ?: false
                    when{
                        isPublic -> {
                            item.public = true
                            binding.description.text = binding.root.context.getString(R.string.Everybody_will_be_able_to_see_your_character_and_chat_with_it)
                        }
                        !isPublic ->{
                            item.public = false
                            binding.description.text = binding.root.context.getString(R.string.Only_you_can_see_your_character_and_chat_with_it)
                        }
                    }
                    // This also runs when bind selects a tab other than the current one, so the
                    // listener hears the stored status again on rebind.
                    listener.onPublishingStatusChanged(isPublic)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }

        /**
         * The description is set here as well, because selecting a tab that is already selected
         * goes to onTabReselected, which does nothing.
         */
        override fun bind(item: UISummaryPublishStatus) {
            when{
                item.public -> {
                    binding.description.text = binding.root.context.getString(R.string.Everybody_will_be_able_to_see_your_character_and_chat_with_it)
                    binding.tabLayout.getTabAt(0)?.select()
                }
                !item.public ->{
                    binding.description.text = binding.root.context.getString(R.string.Only_you_can_see_your_character_and_chat_with_it)
                    binding.tabLayout.getTabAt(1)?.select()
                }
            }
        }
    }

    inner class SummaryVoiceViewHolder(val binding: ItemCharacterSummaryVoiceBinding): BaseViewHolder<UISummaryVoice>(binding.root){

        init {
            // The whole row is clickable and passes the full voice entry, not just a step, to the
            // listener.
            binding.root.setOnClickListenerWithValidPosition(this@SummaryVoiceViewHolder) {position ->
                val item = items[position] as UISummaryVoice
                listener.onVoiceEditClick(item)
            }
        }

        override fun bind(item: UISummaryVoice) {
            // Pending bindings run right away, so a recycled row does not briefly show the
            // previous entry's state.
            binding.state = item
            binding.executePendingBindings()
        }

    }
}
