/*
 * Receives the control net type behind a tapped image or its info button.
 */
package com.zallelix.yodayo.ui.screens.generation.controlNet

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetType

interface IControlNetAdapterListener {
    fun onControlNetClick(controlNet: YoControlNetType)
    fun onControlNetInfoClick(controlNet: YoControlNetType)
}
