/*
 * Holds the image-to-image input: the picked image's uri, bytes, mime type and size, a server
 * UUID, and a denoising slider. applyImage swaps the upload button for the preview and content,
 * and clears any UUID so a previous image's id is not reused. setImageUUID then records the id
 * that getInputImages returns. reset returns to the upload button, and collapse only swaps the
 * arrow icon.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import android.net.Uri
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2

class UIImageGeneratorImg2Img {
    val uploadBtnVisibility = ObservableInt(View.VISIBLE)
    val contentVisibility = ObservableInt(View.GONE)
    var collapsed = true
    val expandableStateIcon = ObservableInt(R.drawable.ic_down_24dp)
    val previewImageVisibility = ObservableInt(View.GONE)

    val slider = UISettingsSliderV2(UIImageGenerationSettingsType.DENOISING_STRENGTH, 0f, 0f, 1f, 0.1f)

    val enabled = ObservableBoolean(true)
    val alpha = ObservableFloat(1f)

    /**
     * applyImage sets these fields together and reset clears them together.
     */
    var uri: Uri? = null
    var imageBytes: ByteArray? = null
    var mimeType: String? = null
    var size: Size? = null
    var inputImageUUID: String? = null

    /**
     * applyImage with null bytes still leaves this false.
     */
    fun hasImage(): Boolean {
        return uri != null && imageBytes != null
    }

    fun collapse(collapsed: Boolean) {
        this.collapsed = collapsed
        if (collapsed) {
            expandableStateIcon.set(R.drawable.ic_down_24dp)
        } else if (!collapsed) {
            expandableStateIcon.set(R.drawable.ic_right_24dp)
        }
    }

    fun applyImage(uri: Uri, image: ByteArray?, mimeType: String?, size: Size) {
        this.uri = uri
        this.imageBytes = image
        this.mimeType = mimeType
        this.inputImageUUID = null
        this.size = size
        uploadBtnVisibility.set(View.GONE)
        contentVisibility.set(View.VISIBLE)
        previewImageVisibility.set(View.VISIBLE)
    }

    fun reset() {
        this.uri = null
        this.imageBytes = null
        this.inputImageUUID = null
        this.mimeType = null
        this.size = null
        uploadBtnVisibility.set(View.VISIBLE)
        contentVisibility.set(View.GONE)
        previewImageVisibility.set(View.GONE)
    }

    fun setImageUUID(imput_image_uuid: String) {
        this.inputImageUUID = imput_image_uuid
    }

    /**
     * Returns null rather than an empty list until setImageUUID runs; after that it returns a
     * one-element list.
     */
    fun getInputImages(): ArrayList<String>? {
        if (inputImageUUID == null) {
            return null
        }
        val images = arrayListOf<String>()
        inputImageUUID?.let {
            images.add(it)
        }
        return images
    }

    fun getDenoisingStrenght(): Float {
        return slider.getCurrentValue()
    }
}
