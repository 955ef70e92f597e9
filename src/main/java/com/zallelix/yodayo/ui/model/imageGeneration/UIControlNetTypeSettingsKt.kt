/*
 * Converts the slot's integer slider progress into the request weight at 0.05 per step, so 20
 * gives 1.0 and 40 gives 2.0.
 */
@file:JvmName("UIControlNetTypeSettingsKt")

package com.zallelix.yodayo.ui.model.imageGeneration

import com.zallelix.yodayo.ui.model.imageGeneration.settings.progressValue

val UIControlNetTypeSettings.weightValue: Float
    get() {
        return this.slider.progressValue * .05f
    }
