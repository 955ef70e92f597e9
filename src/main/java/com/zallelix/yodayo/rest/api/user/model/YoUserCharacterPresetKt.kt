/*
 * Turns a character preset into the slider rows that a settings screen shows, one for each
 * sampling parameter. Each slider takes the preset's stored number as its value, or the slider's
 * minimum when that number is null. Ranges and steps come from IGConstants, except the token
 * slider's maximum, which depends on the model passed in.
 */
package com.zallelix.yodayo.rest.api.user.model

import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.rest.api.llm.model.tokensOverride
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2

/**
 * Returns six UISettingsSliderV2 items, typed as Any, in a fixed order: max new tokens,
 * temperature, top-p, min-p, top-k, then repetition penalty.
 */
fun YoUserCharacterPreset.uiSettings(
    model: LLMModel?,
): ArrayList<Any> {
    val response = arrayListOf<Any>()
    // Only the first listed version is read, and a null model or an empty version list leaves it
    // null. For example, a tokensOverride of 512 gives a max of 512f whatever output_size_limit
    // is, and with neither set the max is LLM_MAX_TOKEN_MAX.
    val llmVersion = model?.llm_versions?.firstOrNull()

    // The max token limit comes from the model version's override, then its output size limit.
    val uiSlider = UISettingsSliderV2(
        type = UIImageGenerationSettingsType.LLM_MAX_NEW_TOKENS,
        value = response_token_length ?: IGConstants.LLM_MAX_TOKEN_MIN,
        minValue = IGConstants.LLM_MAX_TOKEN_MIN,
        maxValue = (llmVersion?.tokensOverride ?: llmVersion?.output_size_limit)?.toFloat() ?: IGConstants.LLM_MAX_TOKEN_MAX,
        step = IGConstants.LLM_MAX_TOKEN_STEP
    )
    response.add(uiSlider)
    // Like the other sliders, a stored value is passed through as it is, even if it lies outside
    // the min and max given here.
    val temperatureSlider = UISettingsSliderV2(
        type = UIImageGenerationSettingsType.LLM_TEMPERATURE,
        value = temperature ?: IGConstants.LLM_TEMPERATURE_MIN,
        minValue = IGConstants.LLM_TEMPERATURE_MIN,
        maxValue = IGConstants.LLM_TEMPERATURE_MAX,
        step = IGConstants.LLM_TEMPERATURE_STEP,
    )
    response.add(temperatureSlider)
    val top_pSlider = UISettingsSliderV2(
        type = UIImageGenerationSettingsType.LLM_TOP_P,
        value = top_p ?: IGConstants.LLM_TOP_P_MIN,
        minValue = IGConstants.LLM_TOP_P_MIN,
        maxValue = IGConstants.LLM_TOP_P_MAX,
        step = IGConstants.LLM_TOP_P_STEP,
    )
    response.add(top_pSlider)
    val MinPSlider = UISettingsSliderV2(
        type = UIImageGenerationSettingsType.LLM_MIN_P,
        value = min_p ?: IGConstants.LLM_MIN_P_MIN,
        minValue = IGConstants.LLM_MIN_P_MIN,
        maxValue = IGConstants.LLM_MIN_P_MAX,
        step = IGConstants.LLM_MIN_P_STEP,
    )
    response.add(MinPSlider)
    // LLM_TOP_K
    val Top_KSlider = UISettingsSliderV2(
        type = UIImageGenerationSettingsType.LLM_TOP_K,
        value = top_k ?: IGConstants.LLM_TOP_K_MIN,
        minValue = IGConstants.LLM_TOP_K_MIN,
        maxValue = IGConstants.LLM_TOP_K_MAX,
        step = IGConstants.LLM_TOP_K_STEP,
    )
    response.add(Top_KSlider)
    val repetitionPenaltySlider = UISettingsSliderV2(
        type = UIImageGenerationSettingsType.LLM_REPETITION,
        value = repetition_penalty ?: IGConstants.LLM_REPETITION_PENALTY_MIN,
        minValue = IGConstants.LLM_REPETITION_PENALTY_MIN,
        maxValue = IGConstants.LLM_REPETITION_PENALTY_MAX,
        step = IGConstants.LLM_REPETITION_PENALTY_STEP,
    )

    response.add(repetitionPenaltySlider)

    return response
}
