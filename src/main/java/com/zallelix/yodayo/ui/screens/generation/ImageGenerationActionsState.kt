/*
 * Immutable pair of flags, both true unless a caller overrides them.
 */
package com.zallelix.yodayo.ui.screens.generation

data class ImageGenerationActionsState(
    val postEnabled: Boolean = true,
    val upscaleEnabled: Boolean = true
)
