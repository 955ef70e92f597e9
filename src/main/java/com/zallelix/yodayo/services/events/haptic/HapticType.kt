/*
 * Lists the four kinds of haptic feedback a HapticEvent can carry.
 */
package com.zallelix.yodayo.services.events.haptic

enum class HapticType {
    CONFIRM,
    ERROR,
    TICK,
    LONG_TAP
}
