/*
 * Immutable event value holding one Boolean flag, dim, compared by value.
 */
package com.zallelix.yodayo.services.events

data class DimBackgroundEvent(val dim: Boolean)
