/*
 * Reports the NSFW warning as shown only while its visibility equals View.VISIBLE.
 */
@file:JvmName("UIImageGenerationProgressKt")

package com.zallelix.yodayo.ui.model.imageGeneration

import android.view.View

fun UIImageGenerationProgress.getNsfwWarning(): Boolean {
    return this.nsfwWarningVisibility.get() == View.VISIBLE
}
