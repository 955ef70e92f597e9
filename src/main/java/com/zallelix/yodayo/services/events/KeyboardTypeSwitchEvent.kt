/*
 * Immutable event value holding one Boolean, lockKeyboard, compared by value.
 */
package com.zallelix.yodayo.services.events

data class KeyboardTypeSwitchEvent(val lockKeyboard: Boolean)
