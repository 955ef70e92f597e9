/*
 * Carries optional clip_skip and sd_vae values, and either may be left null.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoOverrideSettingsRequest (
    val clip_skip: Int?,
    val sd_vae: String?
)
