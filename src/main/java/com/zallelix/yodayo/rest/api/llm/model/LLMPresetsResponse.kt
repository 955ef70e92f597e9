/*
 * Wraps a mutable ArrayList of LLMPreset entries held in llmsys_presets.
 */
package com.zallelix.yodayo.rest.api.llm.model

import java.util.ArrayList

data class LLMPresetsResponse(
    val llmsys_presets: ArrayList<LLMPreset>
)
