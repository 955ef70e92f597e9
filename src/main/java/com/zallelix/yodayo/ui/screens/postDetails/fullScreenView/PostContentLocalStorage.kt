/*
 * Holds the viewer's media in process-wide fields that are set from outside this file, and
 * getMedia reads them back by PostContentViewType. Each view type reads exactly one field, and a
 * null field gives an empty list rather than an error.
 */
package com.zallelix.yodayo.ui.screens.postDetails.fullScreenView

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zallelix.yodayo.rest.api.posts.model.IYoMedia
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.ui.model.posts.UIPostMedia

object PostContentLocalStorage {
    var media: UIPostMedia? = null
    var photo: String? = null
    var outputImages: ArrayList<YoImage>? = null

    fun getMedia(contentViewType: PostContentViewType): ArrayList<IYoMedia> = when(contentViewType) {
        PostContentViewType.POST_GALLERY -> {
            // Returns the list held by media itself, not a copy.
            media?.media ?: arrayListOf()
        }
        PostContentViewType.SINGLE_PHOTO -> {
            ArrayList<IYoMedia>().apply {
                // A null photo gives an empty list; the string goes into the same argument slot
                // that BATCH_GENERATION fills from each image's url.
                photo?.let {
                    add(YoPhoto("", it, null, null, null, null, null))
                }
            }
        }
        PostContentViewType.BATCH_GENERATION -> {
            val photos = ArrayList<IYoMedia>()
            // Keeps the output order, and null outputImages leaves photos empty.
            outputImages?.map {
                YoPhoto(
                    it.uuid,
                    it.url,
                    0,
                    it.width,
                    it.height,
                    "",
                    null
                )
            }?.forEach {
                photos.add(it)
            }
            photos
        }
    }
}
