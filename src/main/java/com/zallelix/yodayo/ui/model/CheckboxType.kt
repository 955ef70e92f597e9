/*
 * Checkbox kinds, each pairing a title string resource with an optional description resource; NSFW
 * has no description.
 */
package com.zallelix.yodayo.ui.model

import com.zallelix.yodayo.R

enum class CheckboxType(val title: Int, val description: Int?) {
    NSFW(R.string.NSFW_18, null),
    INCLUDE_IMAGE_SETTINGS(R.string.Include_image_settings, R.string.Include_image_settings_description)
}
