/*
 * Turns a picked media URI into an imported-media record holding its bytes, MIME type and image
 * size. It then passes that record to the fragment together with the fragment's current
 * mediaTypeFor value.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import android.net.Uri
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.yoUtils.getImageSize
import com.zallelix.yodayo.yoUtils.mimeType
import com.zallelix.yodayo.yoUtils.readBytesFromUriAsync
import timber.log.Timber

suspend fun processPickedMedia(uri: Uri?, fragment: CharacterCreationFragment){
    // A null URI is only logged as no selection, and nothing reaches the fragment.
    if (uri == null) {
        Timber.d("No media selected")
        return
    }
    // requireContext throws if the fragment is not attached, so this must run while it is
    // attached.
    val context = fragment.requireContext()
    val fileInputStreamByteArray = uri.readBytesFromUriAsync(context)
    val mimeType = uri.mimeType(context)
    val imageSize = uri.getImageSize(context)
    val selectedImageData = UIImportedMedia(
        uri = uri,
        byteArray = fileInputStreamByteArray,
        mimeType = mimeType,
        size = imageSize,
    )
    fragment.processSelectedMedia(selectedImageData, fragment.mediaTypeFor)
}
