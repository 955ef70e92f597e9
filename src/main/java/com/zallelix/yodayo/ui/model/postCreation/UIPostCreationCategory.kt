/*
 * Builds selectable category tags from the available categories and tracks the chosen ones,
 * preselecting those already on an existing post.
 */
package com.zallelix.yodayo.ui.model.postCreation

import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.model.tavern.asTag

class UIPostCreationCategory(
    categories: ArrayList<UICharactersCategory>,
    post: YoPostPreview? = null
) {
    val tags = ArrayList(
        categories.map { it.asTag }
    )

    var selectedCategories = arrayListOf<TagItem>()
    var selectedCategory: TagItem? = null

    init {
        // Matches post category names against tag identifiers; a post with categories "A" and "B"
        // marks only tags whose identifier is "A" or "B".
        if (!post?.categories.isNullOrEmpty()) {
            val postCategories = post
                ?.categories
                ?.map { it.name }
                ?.toSet()
            tags.forEach {
                if (postCategories != null && postCategories.contains(it.identifier)) {
                    it.selected = true
                    selectedCategories.add(it)
                }
            }


        }
    }

    /**
     * Toggles by identifier: adds an unselected tag, or removes every entry with that identifier;
     * the selected flag is set on the tag passed in.
     */
    fun addCategory(tag: TagItem) {
        val item = selectedCategories.firstOrNull { it.identifier == tag.identifier }

        if (item == null) {
            selectedCategories.add(tag)
            tag.selected = true
        } else {
            selectedCategories.removeIf { it.identifier == tag.identifier }

            tag.selected = false

        }
    }


    /**
     * Returns null rather than an empty list when nothing is chosen; a null identifier becomes "".
     */
    fun getCategoryForCreation(): ArrayList<String>? {
        return if (selectedCategories.isEmpty()) {
            null
        } else {
            ArrayList<String>(selectedCategories.map { item -> item.identifier ?: "" })
        }
    }
}
