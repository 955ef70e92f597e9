/*
 * Tracks one picked or remote media item for post creation and drives three visibility flags from
 * whether it has media. A Uri with optional bytes and mime type arrives through setupMedia, a
 * remote link through the String constructor, and checkMediaState then shows either the import
 * layout or the content with its remove icon.
 */
package com.zallelix.yodayo.ui.model.postCreation

import android.net.Uri
import android.view.View

import androidx.compose.ui.geometry.Size
import androidx.databinding.ObservableInt

class UIImportedMedia {
    var serverUUID: String? = null
    var hasMedia: Boolean = false
    var mimeType: String? = null
    var uri: Uri? = null
    var byteArray: ByteArray? = null
    val contentVisibility = ObservableInt(View.GONE)
    val importLayoutVisibility = ObservableInt(View.VISIBLE)
    val removeIconVisibility = ObservableInt(View.GONE)

    var size : Size? = null
    var link: String? = null

    constructor(uri: Uri? = null) {
        setupMedia(
            uri, null, null
        )
    }

    constructor(
        uri: Uri?,
        byteArray: ByteArray?,
        mimeType: String?,
        size : Size? = null
    ) {
        this.size = size
        setupMedia(
            uri, byteArray, mimeType
        )
    }

    /**
     * url is a non-null String, so hasMedia is always true on this path.
     */
    constructor(url: String) {
        this.link = url
        hasMedia = uri != null || url != null
        checkMediaState()
    }

    fun setupMedia(
        uri: Uri?,
        byteArray: ByteArray?,
        mimeType: String?
    ) {
        this.uri = uri
        this.byteArray = byteArray
        // A link set earlier keeps hasMedia true even when uri is null, so a null uri here does
        // not bring back the import layout while link is set.
        hasMedia = uri != null || link != null
        this.mimeType = mimeType
        checkMediaState()
    }

    private fun checkMediaState() {
        if (hasMedia) {
            importLayoutVisibility.set(View.GONE)
            contentVisibility.set(View.VISIBLE)
            removeIconVisibility.set(View.VISIBLE)
        } else if (!hasMedia) {
            importLayoutVisibility.set(View.VISIBLE)
            contentVisibility.set(View.GONE)
            removeIconVisibility.set(View.GONE)
        }
    }

    /**
     * Kept apart from the media fields; setupMedia leaves it untouched.
     */
    fun updateServerUUID(serverUUID: String) {
        this.serverUUID = serverUUID
    }
}
