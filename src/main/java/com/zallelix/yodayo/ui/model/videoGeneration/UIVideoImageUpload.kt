/*
 * Holds the single input image for video generation. It is either a local file with its bytes and
 * size, or a photo already on the server known by uuid and URL. Its observables switch between the
 * upload button and the preview. Selecting a model calls applySettingsFromSelectedModel, which
 * shows or hides the unsupported label. getImagesForRequest sends only the server uuid.
 */
package com.zallelix.yodayo.ui.model.videoGeneration

import android.net.Uri
import android.view.View

import androidx.compose.ui.geometry.Size
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoInputPhotoUUID
import com.zallelix.yodayo.rest.api.imageGeneration.model.hasImageSupport
import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel

import java.io.File

class UIVideoImageUpload {

    var imageSupported: Boolean = false

    var uri: Uri? = null
    var inputImageUUID: String? = null
    var mimeType: String? = null
    var size: Size? = null
    var byte: ByteArray? = null
    var file: File? = null

    var url: String? = null

    //Observables
    val notSupportedLabelVisibility = ObservableInt(View.GONE)
    val uploadBtnVisibility = ObservableInt(View.VISIBLE)
    val contentVisibility = ObservableInt(View.GONE)

    /**
     * A local pick clears inputImageUUID but leaves url unchanged.
     */
    fun applyImage(uri: Uri, mimeType: String?, size: Size, file: File, byte: ByteArray) {
        this.uri = uri
        this.mimeType = mimeType
        this.inputImageUUID = null
        this.size = size
        this.file = file
        this.byte = byte
        uploadBtnVisibility.set(View.GONE)
        contentVisibility.set(View.VISIBLE)
    }

    /**
     * Resets first, so a null or empty list, or a first photo without a URL, leaves the empty
     * upload state. Only the first photo is used.
     */
    fun applyImage(inputPhotos: ArrayList<YoPhoto>?) {
        this.reset()
        inputPhotos?.firstOrNull()?.let { photo ->
            if (photo.url == null) return
            inputImageUUID = photo.uuid
            url = photo.url
            uploadBtnVisibility.set(View.GONE)
            contentVisibility.set(View.VISIBLE)
        }
    }

    fun applySettingsFromSelectedModel(model: UIImageGeneratorModel) {
        // Reads support from the model's raw data, so the label follows the current selection.
        imageSupported = model.raw.hasImageSupport
        notSupportedLabelVisibility.set(if (imageSupported) View.GONE else View.VISIBLE)
    }

    fun reset() {
        this.uri = null
        this.inputImageUUID = null
        this.mimeType = null
        this.size = null
        this.file = null
        this.byte = null
        this.url = null
        uploadBtnVisibility.set(View.VISIBLE)
        contentVisibility.set(View.GONE)
    }

    /**
     * Always returns exactly one entry at index 0, with inputImageUUID as it stands. That value is
     * null after a local pick or a reset.
     */
    fun getImagesForRequest(): java.util.ArrayList<YoVideoInputPhotoUUID> {
        val list = ArrayList<YoVideoInputPhotoUUID>()
        list.add(
            YoVideoInputPhotoUUID(inputImageUUID, 0)
        )
        return list
    }
}
