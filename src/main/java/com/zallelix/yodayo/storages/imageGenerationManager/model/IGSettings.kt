package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoCanvasSize
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSamplingMethod
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSamplingMethodsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoVAESettingsResponse

class IGSettings(
    var batchCount: Int = 1,
    var textToImage: YoTextToImage? = null,
    var sdxl: Boolean = false,
    var flux: Boolean = false,
    var availableSamplingMethods: ArrayList<YoSamplingMethod>? = null,
    var samplingMethod: YoSamplingMethod? = null,
    var vaeMethod: String? = null,
    var availableVaeMethods: YoVAESettingsResponse? = null,
    var scale: Int = 20,
    var steps: Int = 25,
    var seed: Long = -1L,
    var clipSkip: Int = 2,
    var lastSeed: Long = -1L,
    var customCanvasSize: Boolean = false,
    var customWidth: Int = IGCanvasSizeType.NORMAL_PORTRAIT.width,
    var customHeight: Int = IGCanvasSizeType.NORMAL_PORTRAIT.height,
    var defaultCanvasSize: IGCanvasSize = IGCanvasSize(IGCanvasSizeType.NORMAL_PORTRAIT),
    var availableDefaultCanvasSizes: ArrayList<IGCanvasSize> = arrayListOf(),
    var canvasSize: YoCanvasSize = YoCanvasSize(
        width = 512,
        height = 768,
        label = "Normal Portrait",
    ),
    var availableCanvasSizes: ArrayList<YoCanvasSize> = arrayListOf()
) {

    /**
     * Only these fields are reset. Flux, clip skip, the sampling choice, VAE lists and the
     * selected canvas size keep their values.
     */
    fun resetToDefault() {
        batchCount = 1
        sdxl = false
        scale = 20
        steps = 25
        seed = -1L
        lastSeed = -1L;
        defaultCanvasSize = IGCanvasSize(IGCanvasSizeType.NORMAL_PORTRAIT)
        customWidth = IGCanvasSizeType.NORMAL_PORTRAIT.width
        customHeight = IGCanvasSizeType.NORMAL_PORTRAIT.height
        // This assigns a new list instead of clearing the old one, so holders of the previous list
        // keep its contents.
        availableDefaultCanvasSizes = arrayListOf()
        customCanvasSize = false
        vaeMethod = null
    }

    fun applySamplingMethods(value: YoSamplingMethodsResponse) {
        // A null list leaves no sampling method selected. A non-null list must not be empty,
        // because first() throws on an empty list.
        samplingMethod = value.sampling_methods?.first()
        availableSamplingMethods = value.sampling_methods
    }

    fun applyVAEMethods(vae: YoVAESettingsResponse) {
        availableVaeMethods = vae
    }

    fun applyAvailableCanvasSizes(canvasSizes: ArrayList<YoCanvasSize>) {
        val curWidth = canvasSize.width
        val curHeight = canvasSize.height
        // Sizes are matched by width and height only, and the label is ignored.
        val newSelectedSize = canvasSizes.firstOrNull { it.width == curWidth && it.height == curHeight }
        // Keep the current size if a size with the same dimensions is still available
        if (newSelectedSize == null) {
            // With no match, canvasSizes must be non-empty.
            this.canvasSize = canvasSizes.first()
        }
        // The existing list instance is refilled, so references to it see the new sizes.
        this.availableCanvasSizes.clear()
        this.availableCanvasSizes.addAll(canvasSizes)
    }
}
