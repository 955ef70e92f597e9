/*
 * Turns a YoChatConfig into UI descriptors: sliders for the generation parameters and an input
 * field for the system prompt. A null temperature produces no sliders at all. When a params preset
 * is set but no token length is stored, the preset builds the sliders instead. usedCustomParams
 * compares the stored values against that preset.
 */
package com.zallelix.yodayo.rest.api.chat.model

import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.rest.api.llm.model.tokensOverride
import com.zallelix.yodayo.rest.api.llm.model.uiSettings
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import java.util.ArrayList

/**
 * The list holds mixed types, so callers must check each element. The slider order is fixed: max
 * tokens, temperature, top_p, min_p, top_k, then repetition penalty.
 */
fun YoChatConfig.uiSettings(model: LLMModel?): ArrayList<Any>? {
	if (!canUseSettings) return null
	// A stored token length makes the sliders get built here even when a preset exists.
	if (llmparams_preset != null && response_token_length == null)
		return llmparams_preset.uiSettings(model)

	val list = arrayListOf<Any>()

	// Token limit of the first model version: its override if present, otherwise its output size limit
	val maxToken: Int? = model?.llm_versions?.firstOrNull()?.tokensOverride ?:
		model?.llm_versions?.firstOrNull()?.output_size_limit

	// The slider's maximum is the model's limit. With no stored length, the slider starts at the
	// smaller of that limit and LLM_MAX_TOKEN_MAX; for example, a limit of 2000 against a cap of
	// 500 starts at 500 on a slider ending at 2000. A stored length is used as is.
	if (maxToken != null) {
		list += UISettingsSliderV2(
			type = UIImageGenerationSettingsType.LLM_MAX_NEW_TOKENS,
			value = response_token_length ?: minOf(maxToken.toFloat(), IGConstants.LLM_MAX_TOKEN_MAX.toFloat()),
			minValue = IGConstants.LLM_MAX_TOKEN_MIN.toFloat(),
			maxValue = maxToken.toFloat(),
			step = IGConstants.LLM_MAX_TOKEN_STEP.toFloat()
		)
	} else {
		// With no model, or no limit on its first version, the slider uses the constant range and
		// starts at its top.
		list += UISettingsSliderV2(
			type = UIImageGenerationSettingsType.LLM_MAX_NEW_TOKENS,
			value = response_token_length ?: IGConstants.LLM_MAX_TOKEN_MAX.toFloat(),
			minValue = IGConstants.LLM_MAX_TOKEN_MIN.toFloat(),
			maxValue = IGConstants.LLM_MAX_TOKEN_MAX.toFloat(),
			step = IGConstants.LLM_MAX_TOKEN_STEP.toFloat()
		)
	}
	// The guard above means temperature is non-null here. Any missing parameter below starts at
	// the minimum of its range.
	list += UISettingsSliderV2(
		type = UIImageGenerationSettingsType.LLM_TEMPERATURE,
		value = temperature ?: IGConstants.LLM_TEMPERATURE_MIN.toFloat(),
		minValue = IGConstants.LLM_TEMPERATURE_MIN.toFloat(),
		maxValue = IGConstants.LLM_TEMPERATURE_MAX.toFloat(),
		step = IGConstants.LLM_TEMPERATURE_STEP.toFloat()
	)
	list += UISettingsSliderV2(
		type = UIImageGenerationSettingsType.LLM_TOP_P,
		value = top_p ?: IGConstants.LLM_TOP_P_MIN.toFloat(),
		minValue = IGConstants.LLM_TOP_P_MIN.toFloat(),
		maxValue = IGConstants.LLM_TOP_P_MAX.toFloat(),
		step = IGConstants.LLM_TOP_P_STEP.toFloat()
	)
	list += UISettingsSliderV2(
		type = UIImageGenerationSettingsType.LLM_MIN_P,
		value = min_p ?: IGConstants.LLM_MIN_P_MIN.toFloat(),
		minValue = IGConstants.LLM_MIN_P_MIN.toFloat(),
		maxValue = IGConstants.LLM_MIN_P_MAX.toFloat(),
		step = IGConstants.LLM_MIN_P_STEP.toFloat()
	)
	list += UISettingsSliderV2(
		type = UIImageGenerationSettingsType.LLM_TOP_K,
		value = top_k ?: IGConstants.LLM_TOP_K_MIN.toFloat(),
		minValue = IGConstants.LLM_TOP_K_MIN.toFloat(),
		maxValue = IGConstants.LLM_TOP_K_MAX.toFloat(),
		step = IGConstants.LLM_TOP_K_STEP.toFloat()
	)
	list += UISettingsSliderV2(
		type = UIImageGenerationSettingsType.LLM_REPETITION,
		value = repetition_penalty ?: IGConstants.LLM_REPETITION_PENALTY_MIN.toFloat(),
		minValue = IGConstants.LLM_REPETITION_PENALTY_MIN.toFloat(),
		maxValue = IGConstants.LLM_REPETITION_PENALTY_MAX.toFloat(),
		step = IGConstants.LLM_REPETITION_PENALTY_STEP.toFloat()
	)
	return list
}

/**
 * Returns null when there is no system prompt; otherwise returns one input field holding the
 * prompt.
 */
val YoChatConfig.uiPresetSettings: ArrayList<Any>?
	get() {
		if (system_prompt == null) return null
		val list = arrayListOf<Any>()

		list += UIPostCreationInputField(
			type = InputFieldType.LLM_SYSTEM_PROMPT,
			inputValue = system_prompt
		)
		return list
	}

/**
 * True only when a params preset is set and temperature, top_k, top_p, repetition_penalty and
 * response_token_length each equal its values exactly. min_p is not compared, and a null field
 * matches only a null.
 */
val YoChatConfig.usedCustomParams: Boolean
	get() {
		if (llmparams_preset == null) return false
		if (temperature != llmparams_preset.temperature) return false
		if (top_k != llmparams_preset.top_k) return false
		if (top_p != llmparams_preset.top_p ) return false
		if (repetition_penalty != llmparams_preset.repetition_penalty) return false
		if (response_token_length != llmparams_preset.response_token_length) return false
		return true
	}

val YoChatConfig.canUseSettings: Boolean
	get() = temperature != null
