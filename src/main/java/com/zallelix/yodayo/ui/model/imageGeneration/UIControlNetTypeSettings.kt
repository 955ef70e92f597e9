/*
 * Holds the editable state of one ControlNet slot: control type, module, model, weight slider,
 * input media and processed output photo URL. The slot is seeded from a YoControlNetType, can be
 * copied wholesale from another instance through update, and tracks a processing flag. Attaching
 * or removing an input photo clears the output URL, so an old processed result is not kept for new
 * input.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetProcess
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider
import com.zallelix.yodayo.ui.model.imageGeneration.settings.progressValue
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.ui.model.postCreation.sourceUrl

class UIControlNetTypeSettings() {

    constructor(raw: YoControlNetType) : this() {
        this.raw = raw
        controlNetType = raw.name
        // A null has_processor_output counts as false.
        shouldRunProcess = raw.has_processor_output ?: false
    }

    var raw: YoControlNetType? = null
    var controlNetType: String? = null
    var shouldRunProcess = false
    var module: String? = null
    var model: String? = null
    var outputPhotoUrl: String? = null
    /**
     * The default progress of 20 out of 40 becomes a request weight of 1.0 through weightValue.
     */
    val slider: UISettingsSlider =
        UISettingsSlider(UIImageGenerationSettingsType.WEIGHT, value = 20, maxValue = 40)
    var media: UIImportedMedia? = null
    var inProgress = false

    /**
     * Leaves module, raw and shouldRunProcess as they are, but clearing controlNetType alone makes
     * hasSettings return false.
     */
    fun clearSettings() {
        controlNetType = null
        media = null
        model = null
        slider.changeProgress(20)
        outputPhotoUrl = null
    }

    fun update(settings: UIControlNetTypeSettings) {
        controlNetType = settings.controlNetType
        module = settings.module
        model = settings.model
        shouldRunProcess = settings.shouldRunProcess
        outputPhotoUrl = settings.outputPhotoUrl
        media = settings.media
        slider.changeProgress(settings.slider.progressValue)
        raw = settings.raw
    }

    fun setupPhoto(media: UIImportedMedia) {
        this.media = media
        outputPhotoUrl = null
    }

    fun removePhoto() {
        media = null
        outputPhotoUrl = null
    }

    fun getMediaUrl(): Any? {
        return media?.sourceUrl
    }

    fun setControlNetProcessResult(value: YoControlNetProcess) {
        inProgress = false
        outputPhotoUrl = value.output_photo_url?.trim()
        // A blank or whitespace-only URL is stored as null, so readers only need a null check.
        if (outputPhotoUrl.isNullOrEmpty()) outputPhotoUrl = null
    }

    fun hasSettings(): Boolean {
        // A slot counts as configured when it has both a type and a module; model and media are
        // not required.
        return controlNetType != null && module != null
    }
}
