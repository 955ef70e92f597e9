/*
 * Holds upscale settings: an integer scale factor counted in tenths, the upscaler choices built
 * from a server response, and the selected upscaler. applyUpscalers fills the choices and selects
 * the first one, and resetToDefault restores that state. Extension properties turn these fields
 * into a request value and into UI slider and selector entries.
 */
package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoUpscaleRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoUpscalersResponse
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider

/**
 * scaleFactor counts tenths, so the default 20 becomes 2.0 through scaleFactorValue.
 */
data class IGUpscaleSettings(
    var scaleFactor: Int = 20,

    var availableUpscaleMethods:ArrayList<IGUpscaler>? = null,
    var upscaler: IGUpscaler? = null
){
    /**
     * If the choices are null or empty, no upscaler stays selected.
     */
    fun resetToDefault(){
        scaleFactor = 20
        upscaler = if(availableUpscaleMethods?.isNotEmpty() == true){availableUpscaleMethods?.first()}else null
    }

    fun applyUpscalers(upscalersResponse: YoUpscalersResponse){
        // If the response has a null list, the earlier choices and selection stay as they were.
        upscalersResponse.upscalers?.let { upscalers ->
            availableUpscaleMethods = ArrayList()
            upscalers.forEach {
                availableUpscaleMethods?.add(IGUpscaler(upscaler = it))
            }
            upscaler = if(availableUpscaleMethods?.isNotEmpty() == true){availableUpscaleMethods?.first()}else null
        }
    }

    /**
     * If no upscaler is selected, upscaler_1 is sent as null.
     */
    fun getSettingsForRestRequest(): YoUpscaleRequest{
        return YoUpscaleRequest(
            upscaling_resize = scaleFactorValue,
            upscaler_1 = upscaler?.identifierAsString
        )
    }
}

val IGUpscaleSettings.scaleFactorValue get(): Float {
    return scaleFactor * 0.1f
}

val IGUpscaleSettings.uiStateList get():ArrayList<Any>{
    return ArrayList<Any>().apply {
        add(UISettingsSlider(type = UIImageGenerationSettingsType.UPSCALE_SCALE_FACTOR, value = scaleFactor, maxValue = 20))
        // The selector is added once the choices have been loaded, even if the list is empty.
        // hasUpscalers is false for both a null and an empty list.
        availableUpscaleMethods?.let { methods ->
            add(UISettingsSelector(
                        type = UIImageGenerationSettingsType.UPSCALE_UPSCALER_METHOD,
                        selectableValues = methods as ArrayList<ISelectableItem>,
                        mSelectedItem = upscaler))
        }
    }
}

val IGUpscaleSettings.hasUpscalers get(): Boolean =
    availableUpscaleMethods?.isNotEmpty() == true
