/*
 * Pairs a list of control net types with an untyped list of settings.
 */
package com.zallelix.yodayo.ui.screens.generation.controlNet

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetType

data class UIControlNetsData(
    val items: ArrayList<YoControlNetType>,
    val controlNetSettings: ArrayList<Any>
)
