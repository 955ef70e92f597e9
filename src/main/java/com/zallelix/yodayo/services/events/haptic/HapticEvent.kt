/*
 * Event wrapping one HapticType, posted through EventManager's subscriber-checked helpers.
 */
package com.zallelix.yodayo.services.events.haptic

data class HapticEvent(val type: HapticType)
