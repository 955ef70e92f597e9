/*
 * Holds a post's hashtags as TagItems and keeps two visibility flags in step with whether the list
 * is empty: the add button shows when it is empty, the hashtag view otherwise. Each mutator fills
 * or clears tags and then calls checkContent, so direct edits to the public list leave the flags
 * stale until the next such call.
 */
package com.zallelix.yodayo.ui.model.postCreation

import android.view.View

import androidx.databinding.ObservableInt

import com.zallelix.yodayo.rest.api.posts.model.YoHashTag
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.ui.customViews.TagItem
import com.zallelix.yodayo.yoUtils.asHashTag

class UIHashTagsInfo {
    val tags = ArrayList<TagItem>()

    val buttonVisibility = ObservableInt(View.VISIBLE)
    val hashtagViewVisibility = ObservableInt(View.GONE)

    constructor()

    constructor(items: YoPostPreview) {
        addTags(items.hashtags)
    }

    constructor(items: ArrayList<YoHashTag>) {
        // A hashtag with a null name becomes a TagItem with an empty label and a null identifier,
        // which getIdentifiers later skips.
        tags.addAll(
            items.map {
                TagItem(
                    it.name?.asHashTag() ?: "",
                    it.name
                )
            }
        )
        checkContent()
    }

    /**
     * Runs before any secondary constructor body, so each instance starts in the empty-list state
     * before a constructor fills tags.
     */
    init {
        checkContent()
    }

    fun addTags(items: ArrayList<String>?) {
        tags.clear()
        if (items != null) {
            tags.addAll(
                items.map {
                    TagItem(
                        it.asHashTag(),
                        it
                    )
                }
            )
        }
        checkContent()
    }

    fun getIdentifiers(): ArrayList<String> {
        return ArrayList(
            tags.asSequence()
                .filter { it.identifier != null }
                .map { it.identifier!! }
                .toList()
        )
    }


    private fun checkContent() {
        if (tags.isEmpty()) {
            buttonVisibility.set(View.VISIBLE)
            hashtagViewVisibility.set(View.GONE)
        } else {
            buttonVisibility.set(View.GONE)
            hashtagViewVisibility.set(View.VISIBLE)
        }
    }

    fun setupTags(tags: ArrayList<TagItem>) {
        this.tags.clear()
        this.tags.addAll(tags)
        checkContent()
    }
}
