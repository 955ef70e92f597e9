/*
 * Wraps one mutable list of untyped items; the generated copy() shares that same list.
 */
package com.zallelix.yodayo.ui.screens.tavern.imageGen

data class UIChatGenerationState(val items: ArrayList<Any>)
