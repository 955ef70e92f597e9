/*
 * Holds the media slots for a post being composed, where a trailing empty UIImportedMedia marks
 * where the next pick goes. Each constructor fills items from nothing, from a post's media URLs or
 * from one generated image, and sets edit. It then calls calculateAvailableMedia, so edit mode and
 * maxCount decide whether that empty slot exists.
 */
package com.zallelix.yodayo.ui.model.postCreation

import android.net.Uri
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.rest.api.posts.model.sortedMedia
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationFromImageGen

class UIPostCreationMedia {

    val items = arrayListOf<UIImportedMedia>()

    val maxCount: Int
    var edit: Boolean = false
    var locked: Boolean = false

    constructor(
        maxCount: Int = 5
    ) {
        this.maxCount = maxCount
        calculateAvailableMedia()
    }

    constructor(
        maxCount: Int = 5,
        post: YoPostPreview,
        edit: Boolean = false
    ) {
        this.maxCount = maxCount

        // Media without a mediaUrl are skipped, so items can hold fewer entries than the post has
        // media.
        post.sortedMedia.forEach { media ->
            media.mediaUrl?.let {
                items.add(UIImportedMedia(it))
            }
        }

        // edit is assigned before calculateAvailableMedia runs, so the slot check sees the final
        // mode.
        this.edit = edit

        calculateAvailableMedia()
    }

    constructor(
        maxCount: Int = 5,
        generatedImage: PostCreationFromImageGen,
        edit: Boolean = true
    ) {
        this.maxCount = maxCount

        items.add(UIImportedMedia(generatedImage.imageUrl))

        this.edit = edit

        calculateAvailableMedia()
    }

    // Appends an empty slot for the next pick while not editing and below the limit
    private fun calculateAvailableMedia() {
        if (!edit && items.size < maxCount)
            items.add(UIImportedMedia())
    }

    fun addMedia(uri: Uri, byteArray: ByteArray?, mimeType: String?) {
        // Only the last item is filled, and only while it is still empty; last() throws on an
        // empty list. Example: with maxCount 5, four filled items and a slot, filling the slot
        // gives size 5, so no new slot is added.
        val media = items.last()
        if (!media.hasMedia) {
            media.setupMedia(uri, byteArray, mimeType)

            calculateAvailableMedia()
        }
    }

    fun removeAt(position: Int) {
        // Out-of-range positions are ignored. Removing re-adds an empty slot if none trails.
        if (position >= items.size)
            return

        items.removeAt(position)
        // lastOrNull() is null on an empty list, and that also counts, so an emptied list gets a
        // fresh slot.
        if (items.lastOrNull()?.hasMedia != false)
            calculateAvailableMedia()
    }

    fun updateItems(media: ArrayList<UIImportedMedia>) {
        // No slot is recomputed here; the list is kept exactly as given.
        items.clear()
        items.addAll(media)
    }
}
