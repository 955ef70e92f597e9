package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoUpscalersResponse

data class IGEnhanceSettings(
    var sdxl: Boolean = false,
    var enable: Boolean = false,
    var availableUpscaleMethods: ArrayList<IGUpscaler>? = null,
    var upscaler: IGUpscaler? = null,
    var denoisingStrength: Float = 0.55f,
    var width: Int = 0,
    var height: Int = 0,
    var scale: Float = 2.0f,
    var hiresSteps: Float = 10f,
){
    /**
     * Keeps availableUpscaleMethods; the upscaler stays null until setupUpscalers runs again.
     */
    fun resetToDefault(){
        sdxl = false
        enable = false
        upscaler = null
        denoisingStrength = 0.55f
        width = 0
        height = 0
        scale = 2.0f
        hiresSteps = 10f
    }
    /**
     * Replaces the list on each call; null upscalers give an empty list and a null upscaler.
     */
    fun setupUpscalers(upscalersResponse: YoUpscalersResponse){
        availableUpscaleMethods = arrayListOf()
        upscalersResponse.upscalers?.forEach {
            availableUpscaleMethods?.add(IGUpscaler(it))
        }
        // The first listed upscaler becomes the default.
        upscaler = availableUpscaleMethods?.firstOrNull()
    }
}
