/*
 * Groups a base model's default settings: canvas sizes, value ranges for numeric settings, prompt
 * text and a high-resolution flag, where every field may be null.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import java.util.ArrayList

data class YoBaseModelDefaults(
    val canvas_sizes: ArrayList<YoCanvasSizeV2>?,
    val cfg_scale: YoModelPropertyValueRange?,
    val denoising_strength: YoModelPropertyValueRange?,
    val enable_hr: Boolean?,
    val hr_second_pass_steps: YoModelPropertyValueRange?,
    val prompt: String?,
    val quality_tags: String?,
    val sampling_steps: YoModelPropertyValueRange?
)
