/*
 * Holds the user-level app settings that are saved and restored together.
 */
package com.zallelix.yodayo.services.preferences

data class SharedAppUserSettings(
    var hapticFeedback: Boolean,
)
