/*
 * Bundles the source size, scale factor and upscale options for the upscale screen.
 */
package com.zallelix.yodayo.ui.screens.generation.upscale

data class UIUpscaleStructure(
    val width: Int,
    val height: Int,
    val scale: Float,
    val items: ArrayList<Any>
)
