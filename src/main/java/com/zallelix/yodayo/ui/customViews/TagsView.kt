/*
 * Shows a list of tag chips, wrapping them into horizontal rows stacked inside this vertical
 * LinearLayout. Every change to tagItems goes through updateView, which removes all rows and then
 * rebuilds them. For each item, getTagContainer inflates and styles a chip, and updateView
 * measures it and either places it in the current row or starts a new row. The mode in
 * tagsViewType sets colors, icons, backgrounds and click handling, and it is read only when chips
 * are built or clicked. An optional action-button item is kept last in the list and is left out of
 * getTags and getTagsIdentifiersList.
 */
package com.zallelix.yodayo.ui.customViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.LayoutTagBinding
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.setTint

class TagsView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Ordered list that the displayed rows are rebuilt from; selection state lives on each item.
     */
    private val tagItems = mutableListOf<TagItem>()
    private val DP6 = 6.px
    private val DP10 = 10.px
    private val defaultLayoutParams = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
    )
    /**
     * Used for every chip after the first in a row, giving a 6dp gap that updateView also counts
     * in the measured width.
     */
    private val layoutParamsWithStartMargin = LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT
    ).apply {
        setMargins(DP6, 0, 0, 0)
    }
    /**
     * Changing this does not restyle chips already shown; it takes effect at the next updateView.
     */
    private var tagsViewType: TagViewType = TagViewType.DEFAULT
    /**
     * Bindings inflated by the last updateView, in tagItems order; CATEGORIES_PLUS clicks walk it
     * to deselect every chip.
     */
    private val bindings: ArrayList<LayoutTagBinding> = ArrayList()

    init {
        orientation = VERTICAL
    }

    private var onTagClickListener: ((TagItem) -> Unit)? = null
        private var onTagRemoveClickListener: ((TagItem) -> Unit)? = null
        private var onActionButtonClickListener: (() -> Unit)? = null

    fun setOnTagClickListener(listener: (item: TagItem) -> Unit) {
        onTagClickListener = listener
    }

    fun setOnTagRemoveClickListener(listener: (item: TagItem) -> Unit) {
        onTagRemoveClickListener = listener
    }

    fun setOnActionButtonClickListener(listener: () -> Unit) {
        onActionButtonClickListener = listener
    }

    /**
     * Removes the first matching item, if any, then rebuilds all rows.
     */
    fun removeTag(tag: TagItem) {
        tagItems.remove(tag)
        updateView()
    }

    /**
     * Keeps an action-button item at the end: with [a, b, action], adding c gives [a, b, c,
     * action].
     */
    fun addTag(tag: TagItem) {
        if (tagItems.isNotEmpty() && tagItems.last().tagActionButtonType != null)
            tagItems.add(tagItems.size - 1, tag)
        else
            tagItems.add(tag)
        updateView()
    }

    /**
     * Replaces the whole list; a given action button becomes a trailing item titled from its
     * string resource.
     */
    fun addTags(
        tags: ArrayList<TagItem>,
        actionButton: TagActionButtonType? = null
    ) {
        tagItems.clear()
        tagItems.addAll(tags)
        actionButton?.let {
            tagItems.add(
                TagItem(
                title = context.getString(it.title),
                tagActionButtonType = it
            ))
        }
        updateView()
    }

    fun clear() {
        tagItems.clear()
        updateView()
    }

    /**
     * Does not rebuild anything, so call it before adding tags or follow it with updateView.
     */
    fun setTagViewType(type: TagViewType) {
        tagsViewType = type
    }

    fun updateView() {
        removeAllViews()
        bindings.clear()
        // Available width is the screen width minus this view's horizontal margins and padding,
        // not its measured width; e.g. a 1080px screen with 16px margins on each side and no
        // padding gives 1048.
        val maxWidth =
            resources.displayMetrics.widthPixels - ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) - paddingLeft - ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) - paddingRight
        var currentWidth = maxWidth
        var currentRow: LinearLayout? = null
        var index = 0
        // index only advances once a chip is placed, so a chip that does not fit is built again on
        // the next pass in a fresh row.
        while (index < tagItems.size) {
            val tagItem = tagItems[index]
            if (currentRow == null) {
                currentRow = createRow()
                addView(currentRow)
                currentWidth = maxWidth
            }


            val container = getTagContainer(tagItem)
            bindings.add(container)

            // The close icon acts only in DEFAULT mode: an action-button item calls the action
            // listener, and any other item is removed, which rebuilds the rows, and is then
            // reported.
            container.close.setOnClickListener {
                when (tagsViewType) {
                    TagViewType.DEFAULT -> {
                        if (tagItem.tagActionButtonType != null) {
                            onActionButtonClickListener?.invoke()
                        } else {
                            removeTag(tagItem)
                            onTagRemoveClickListener?.invoke(tagItem)
                        }
                    }
                    else -> {

                    }
                }
            }

            // measure(0, 0) passes UNSPECIFIED specs, so this is the chip's natural width,
            // unconstrained by the row.
            var tagViewWidth = getTagViewWidth(container.root)
            // Non-first chips get a 6dp start margin, so it is counted: with 300px left and a
            // 120px chip, 126px is used and 174px remains.
            if (currentRow!!.childCount > 0) {
                tagViewWidth += DP6
            }

            val remainingWidth =
                currentWidth - tagViewWidth

            if (remainingWidth >= 0) {
                val layoutParams =
                    if (currentRow!!.childCount > 0) layoutParamsWithStartMargin else defaultLayoutParams
                currentRow!!.addView(container.root, layoutParams)
                currentWidth = remainingWidth
                index++
            } else {
                // A tag that doesn't fit is retried on a new row; an empty row takes it anyway, shrunk
                if (currentRow!!.childCount == 0) {
                    // A zero width with weight 1 lets the title shrink to the row's width instead
                    // of overflowing it.
                    container.title.layoutParams =
                        LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                    currentRow!!.addView(container.root, defaultLayoutParams)
                    index++
                }
                // Forces the next pass to open a new row; if the chip was not placed, the same
                // index is retried there.
                currentRow = null
            }

        }
    }

    /**
     * Builds one chip without a parent. Per-mode styling runs first, then the close icon, then the
     * background; in SELECTOR, CATEGORIES and CATEGORIES_PLUS, selectTag runs last and overrides
     * the icon and text color.
     */
    fun getTagContainer(item: TagItem): LayoutTagBinding {
        val container =
            DataBindingUtil.inflate<LayoutTagBinding>(
                LayoutInflater.from(context),
                R.layout.layout_tag,
                null,
                false
            )
        container.title.text = item.title
        var icon: Drawable? = null
        // Plain tags default to the clear icon; action buttons use their own icon, or hide it when
        // they have none.
        if (item.tagActionButtonType == null) {
            icon = ContextCompat.getDrawable(context,R.drawable.ic_clear_24dp)
        } else {
            if (item.tagActionButtonType!!.icon != null) {
                icon = ContextCompat.getDrawable(context, item.tagActionButtonType!!.icon!!)
            }
        }
        if (item.tagActionButtonType != null) {
            container.close.visibility =
                if (item.tagActionButtonType!!.icon == null) View.GONE else View.VISIBLE
            container.title.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
        } else {
            when (tagsViewType) {
                TagViewType.HASHTAGS -> {
                    container.close.visibility = View.GONE
                    container.title.setTextColor(ContextCompat.getColor(context, R.color.tags))
                }
                TagViewType.CATEGORIES -> {
                    container.close.visibility = View.GONE
                    container.title.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                    container.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    // Only a Boolean extra toggles the nsfw marker; any other value leaves it as
                    // the layout defines it.
                    if(item.extra is Boolean){
                        if(item.extra as Boolean == true){
                            container.nsfw.visibility = View.VISIBLE
                        }else{
                            container.nsfw.visibility = View.GONE
                        }
                    }
                }
                TagViewType.CATEGORIES_PLUS -> {
                    container.close.visibility = View.GONE
                    container.title.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                    container.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
                TagViewType.ICONS -> {
                    container.title.visibility = View.GONE
                    container.close.visibility = View.GONE
                    container.icon.visibility = View.VISIBLE
                    // icon is converted to Int and used as a drawable resource id.
                    item.icon?.toInt()?.let {
                        container.icon.setImageDrawable(ContextCompat.getDrawable(context,it))
                    }

                }
                else -> {
                    container.close.visibility = View.VISIBLE
                    container.title.setTextColor(ContextCompat.getColor(context, R.color.tags))
                }
            }
        }
        icon?.let {
            container.close.setImageDrawable(it)
        }
        when (tagsViewType) {
            TagViewType.SELECTOR, TagViewType.CATEGORIES_PLUS,TagViewType.CATEGORIES -> {
                selectTag(container, item)
            }
            TagViewType.ICONS ->{
                container.container.background = ContextCompat.getDrawable(context,R.drawable.bg_tag_icons)
            }
            else -> {
                container.container.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_tag_unselected)
            }
        }

        when(tagsViewType){
            TagViewType.ICONS->{
                container.container.setPadding(DP10,DP10,DP10,DP10)
            }
            else->{
                container.container.setPadding(DP10,DP6,DP10,DP6)
            }
        }


        // CATEGORIES_PLUS is single-select: clicking the selected chip does nothing, and otherwise
        // every item and chip is deselected before this one is selected. SELECTOR and CATEGORIES
        // toggle the item instead. The listener call after this runs only when the click was not
        // ignored.
        container.root.setOnClickListener {
            if (tagsViewType == TagViewType.CATEGORIES_PLUS) {
                if(item.selected){
                    return@setOnClickListener
                }
                tagItems.forEach {
                    it.selected = false
                }
                bindings.forEach{
                    selectTag(it,false)
                }
                item.selected = true
                selectTag(container,item)
            }else if (tagsViewType == TagViewType.SELECTOR || tagsViewType == TagViewType.CATEGORIES || tagsViewType == TagViewType.CATEGORIES_PLUS) {
                item.selected = !item.selected
                selectTag(container, item)
            }
            if (item.tagActionButtonType != null) {
                onActionButtonClickListener?.invoke()
            } else onTagClickListener?.invoke(item)


        }
        return container
    }

    /**
     * Styles a chip from item.selected. Selected chips get the selected background and the clear
     * icon, with icon_tint_bg for both icon and text. Unselected chips get the plus icon tinted
     * primary, with text_primary text in CATEGORIES and primary text otherwise.
     */
    fun selectTag(binding: LayoutTagBinding, item: TagItem) {
        binding.container.background =
            ContextCompat.getDrawable(
                context,
                if (item.selected) R.drawable.bg_tag_selected else R.drawable.bg_tag_unselected
            )
        binding.close.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (item.selected) R.drawable.ic_clear_24dp else R.drawable.ic_plus_24dp
            )
        )
        binding.close.setTint(context, if (item.selected) R.color.icon_tint_bg else R.color.primary)

        binding.title.setTextColor(ContextCompat.getColor(context, if (item.selected) R.color.icon_tint_bg else {
            if(tagsViewType == TagViewType.CATEGORIES){
                R.color.text_primary
            }else R.color.primary
        }))
    }

    /**
     * Same styling driven by an explicit flag, so chips can be reset without looking up their
     * items.
     */
    fun selectTag(binding: LayoutTagBinding, selected: Boolean) {
        binding.container.background =
            ContextCompat.getDrawable(
                context,
                if (selected) R.drawable.bg_tag_selected else R.drawable.bg_tag_unselected
            )
        binding.close.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (selected) R.drawable.ic_clear_24dp else R.drawable.ic_plus_24dp
            )
        )
        binding.close.setTint(context, if (selected) R.color.icon_tint_bg else R.color.primary)

        binding.title.setTextColor(ContextCompat.getColor(context, if (selected) R.color.icon_tint_bg else {
            if(tagsViewType == TagViewType.CATEGORIES){
                R.color.text_primary
            }else R.color.primary
        }))
    }

    fun getTagViewWidth(view: View): Int {
        view.measure(0, 0)
        return view.measuredWidth
    }

    private fun createRow(): LinearLayout {
        val row = LinearLayout(context)
        row.orientation = HORIZONTAL
        row.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // childCount counts the rows added so far: the first row has no top padding, and later
        // rows get a 6dp gap above.
        if (childCount == 0)
            row.setPadding(0, 0, 0, 0)
        else
            row.setPadding(0, DP6, 0, 0)
        return row
    }

    /**
     * Identifiers of real tags in display order, skipping items with a null identifier and the
     * action button.
     */
    fun getTagsIdentifiersList(): ArrayList<String> = tagItems.filter { it.identifier != null }
        .filter { it.tagActionButtonType == null }
        .map { it.identifier ?: "" }
        .toCollection(ArrayList())

    /**
     * New list of the tags without the action button, in display order.
     */
    fun getTags(): ArrayList<TagItem> =
        tagItems.filter { it.tagActionButtonType == null }.toCollection(ArrayList())
}
