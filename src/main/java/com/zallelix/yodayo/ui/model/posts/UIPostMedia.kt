/*
 * Wraps a post preview's media for a pager. It copies the sorted media once at construction and
 * shows the page indicator only when there are two or more items.
 */
package com.zallelix.yodayo.ui.model.posts

import android.view.View
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.rest.api.posts.model.IYoMedia
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.rest.api.posts.model.sortedMedia

class UIPostMedia(val raw: YoPostPreview) {
    val pageIndicatorVisibility = ObservableInt(View.GONE)

    val media = arrayListOf<IYoMedia>()

    init {
        media.addAll(raw.sortedMedia)

        if (media.isEmpty() || media.size == 1)
            pageIndicatorVisibility.set(View.GONE)
        else
            pageIndicatorVisibility.set(View.VISIBLE)
    }

    /**
     * Returns null when the post has no media, so callers need their own fallback size.
     */
    fun firstImageHeight(): Int? = media.firstOrNull()?.mediaHeight
    fun firstImageWidth(): Int? = media.firstOrNull()?.mediaWidth
}
