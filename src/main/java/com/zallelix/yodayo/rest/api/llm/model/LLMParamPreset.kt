/*
 * Represents a saved set of LLM sampling parameters and turns it into slider settings for the UI.
 * The preset can be picked as a selectable item by its uuid and name, each falling back to an
 * empty string when null. uiSettings uses the chosen model to bound the max-tokens slider, and
 * fills every other slider from the preset's value or from that range's IGConstants minimum.
 */
package com.zallelix.yodayo.rest.api.llm.model

import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2

data class LLMParamPreset(
    val uuid: String?,
    val name: String?,
    val repetition_penalty: Float?,
    val response_token_length: Float?,
    val temperature: Float?,
    val top_k: Float?,
    val top_p: Float?,
    val min_p: Float?
): ISelectableItem {
    override val identifierAsString: String
        get() = uuid ?: ""

    override val displayName: Any
        get() = name ?: ""
}

/**
 * Returns six sliders in a fixed order: max tokens, temperature, top p, min p, top k, then
 * repetition penalty.
 */
fun LLMParamPreset.uiSettings(model: LLMModel?): ArrayList<Any>{
    val list = arrayListOf<Any>()
    // Subscription output limit first, then the version's own output limit
    val outputLimit = model?.llm_versions?.firstOrNull()?.tokensOverride
        ?: model?.llm_versions?.firstOrNull()?.output_size_limit
    // With a known limit, that limit is the slider maximum, and an unset token length starts at
    // the smaller of the limit and LLM_MAX_TOKEN_MAX; for example, a limit of 2048 makes 2048 the
    // slider's upper bound.
    outputLimit?.let {size ->
        val maxToken = UISettingsSliderV2(UIImageGenerationSettingsType.LLM_MAX_NEW_TOKENS, response_token_length ?: minOf(size.toFloat(), IGConstants.LLM_MAX_TOKEN_MAX), IGConstants.LLM_MAX_TOKEN_MIN, size.toFloat(), IGConstants.LLM_MAX_TOKEN_STEP)
        list.add(maxToken)
    } ?: run {
        val maxToken = UISettingsSliderV2(UIImageGenerationSettingsType.LLM_MAX_NEW_TOKENS, response_token_length ?: IGConstants.LLM_MAX_TOKEN_MAX, IGConstants.LLM_MAX_TOKEN_MIN, IGConstants.LLM_MAX_TOKEN_MAX, IGConstants.LLM_MAX_TOKEN_STEP)
        list.add(maxToken)
    }
    // A missing preset value starts each slider from here on at its range minimum.
    val temperature = UISettingsSliderV2(UIImageGenerationSettingsType.LLM_TEMPERATURE, temperature ?: IGConstants.LLM_TEMPERATURE_MIN, IGConstants.LLM_TEMPERATURE_MIN, IGConstants.LLM_TEMPERATURE_MAX, IGConstants.LLM_TEMPERATURE_STEP)
    list.add(temperature)

    val topp = UISettingsSliderV2(UIImageGenerationSettingsType.LLM_TOP_P, top_p ?: IGConstants.LLM_TOP_P_MIN, IGConstants.LLM_TOP_P_MIN, IGConstants.LLM_TOP_P_MAX, IGConstants.LLM_TOP_P_STEP)
    list.add(topp)
    val minp = UISettingsSliderV2(UIImageGenerationSettingsType.LLM_MIN_P, min_p?: IGConstants.LLM_MIN_P_MIN, IGConstants.LLM_MIN_P_MIN, IGConstants.LLM_MIN_P_MAX, IGConstants.LLM_MIN_P_STEP)
    list.add(minp)
    val topK = UISettingsSliderV2(UIImageGenerationSettingsType.LLM_TOP_K, top_k ?: IGConstants.LLM_TOP_K_MIN, IGConstants.LLM_TOP_K_MIN, IGConstants.LLM_TOP_K_MAX, IGConstants.LLM_TOP_K_STEP)
    list.add(topK)
    val repetition = UISettingsSliderV2(UIImageGenerationSettingsType.LLM_REPETITION, repetition_penalty ?: IGConstants.LLM_REPETITION_PENALTY_MIN, IGConstants.LLM_REPETITION_PENALTY_MIN, IGConstants.LLM_REPETITION_PENALTY_MAX, IGConstants.LLM_REPETITION_PENALTY_STEP)
    list.add(repetition)
    return list
}
